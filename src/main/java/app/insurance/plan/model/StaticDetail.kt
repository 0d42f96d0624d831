/*
 * Holds one static lookup entry, a code with its value and nepValue grouped under a staticCode,
 * parsed from JSON by Gson and passed between Android components as a Parcelable. The five strings
 * are written in declaration order and read back in the same order, so the two methods must change
 * together.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, unlike PlanChild and RiderList, whose string fields default to empty
 * strings.
 */
data class StaticDetail @JvmOverloads constructor(
    @SerializedName("id") @Expose
    var id: String? = null,
    @SerializedName("staticCode") @Expose
    var staticCode: String? = null,
    @SerializedName("code") @Expose
    var code: String? = null,
    @SerializedName("value") @Expose
    var value: String? = null,
    @SerializedName("nepValue") @Expose
    var nepValue: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(staticCode)
            writeString(code)
            writeString(value)
            writeString(nepValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StaticDetail> {
        override fun createFromParcel(parcel: Parcel): StaticDetail {
            // Reads are positional: the first string becomes id and the fifth becomes nepValue,
            // matching writeToParcel.
            return StaticDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaticDetail?> {
            return arrayOfNulls(size)
        }
    }
}
