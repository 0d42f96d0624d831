/*
 * Holds a rider's chosen ID, sum assured, term and paying term, parsed from JSON by Gson and
 * passed between Android components as a Parcelable. All four values are strings, written in field
 * order and read back in that same order by CREATOR.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models here, every constructor argument is required, so callers must pass all
 * four values, though each may be null.
 */
class RiderDetail(
    @SerializedName("RiderID") @Expose
    var riderId: String?,
    @SerializedName("RiderSA") @Expose
    var riderSa: String?,
    @SerializedName("RiderTerm") @Expose
    var riderTerm: String?,
    @SerializedName("RiderPayingTerm") @Expose
    var riderPayingTerm: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(riderId)
            writeString(riderSa)
            writeString(riderTerm)
            writeString(riderPayingTerm)
        }
    }

    companion object CREATOR : Parcelable.Creator<RiderDetail> {
        override fun createFromParcel(parcel: Parcel): RiderDetail {
            // The read order must match writeToParcel; swapping the last two reads would silently
            // exchange riderTerm and riderPayingTerm.
            return RiderDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RiderDetail?> {
            return arrayOfNulls(size)
        }
    }
}
