/*
 * Pairs a main term with the paying terms allowed for it, and is parcelled inside PlanChild's term
 * list. writeToParcel emits the string and then the string list, and createFromParcel reads them
 * back in that order.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TermList @JvmOverloads constructor(
    @SerializedName("mainTerm") @Expose
    var mainTerm: String? = "",
    @SerializedName("payingTerm") @Expose
    var payingTerm: List<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(mainTerm)
            // A null payingTerm is written as length -1 and read back as null by
            // createStringArrayList.
            writeStringList(payingTerm)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermList> {
        override fun createFromParcel(parcel: Parcel): TermList {
            return TermList(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TermList?> {
            return arrayOfNulls(size)
        }
    }
}
