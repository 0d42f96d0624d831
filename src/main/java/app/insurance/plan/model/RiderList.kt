/*
 * Describes one rider offered with a plan: its ID, sum-assured limits, term limits and age limits,
 * all kept as strings from the JSON. PlanChild writes each rider inline through writeToParcel and
 * rebuilds it through CREATOR.createFromParcel, so the seven strings here form a fixed-size block
 * inside the parent's parcel.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RiderList @JvmOverloads constructor(

    @SerializedName("riderid") @Expose
    var riderid: String? = "",

    @SerializedName("minimumSA") @Expose
    var minimumSA: String? = "",

    @SerializedName("maximumSA") @Expose
    var maximumSA: String? = "",

    @SerializedName("riderMinTerm") @Expose
    var riderMinTerm: String? = "",

    @SerializedName("riderMaxTerm") @Expose
    var riderMaxTerm: String? = "",

    @SerializedName("minAge") @Expose
    var minAge: String? = "",

    @SerializedName("maxAge") @Expose
    var maxAge: String? = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Seven strings are written with no count or flag. PlanChild relies on this fixed
            // width when it reads riders one after another.
            writeString(riderid)
            writeString(minimumSA)
            writeString(maximumSA)
            writeString(riderMinTerm)
            writeString(riderMaxTerm)
            writeString(minAge)
            writeString(maxAge)
        }
    }

    companion object CREATOR : Parcelable.Creator<RiderList> {
        override fun createFromParcel(parcel: Parcel): RiderList {
            // Values are read back in the write order; an extra or missing read here would
            // misalign every later field in the PlanChild parcel.
            return RiderList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiderList?> {
            return arrayOfNulls(size)
        }
    }
}
