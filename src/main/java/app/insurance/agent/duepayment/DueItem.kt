/*
 * Holds one pending renewal row with JSON keys taken from the @SerializedName names, including the
 * capitalised "MobileNo" and the all-lowercase "dayselapsedsincelastduedate". As a Parcelable it
 * can be passed between Android components. writeToParcel and the CREATOR's createFromParcel must
 * use the same order of fourteen strings, because a parcel stores values by position and not by
 * name.
 */
package app.insurance.agent.duepayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter is also a mutable nullable property, and createFromParcel fills this
 * parameter order by position.
 */
class DueItem(@SerializedName("policyNumber") @Expose var policyNumber: String? = null,
              @SerializedName("clientId")  @Expose var clientId: String? = null,
              @SerializedName("agentCode")  @Expose var agentCode: String? = null,
              @SerializedName("renewalDeadlineDate")  @Expose var renewalDeadlineDate: String? = null,
              @SerializedName("MobileNo")  @Expose var mobileNo: String? = "",
              @SerializedName("productName")  @Expose var productName: String? = null,
              @SerializedName("premiumAmount")  @Expose var premiumAmount: String? = null,
              @SerializedName("installment")  @Expose var installment: String? = null,
              @SerializedName("lateFee")  @Expose var lateFee: String? = null,
              @SerializedName("dayselapsedsincelastduedate")  @Expose var daysElapsedSinceLastDueDate: String? = null,
              @SerializedName("responseCode")  @Expose var responseCode: String? = null,
              @SerializedName("responseDescription")  @Expose var responseDescription: String? = null,
              @SerializedName("id")  @Expose var id: String? = null,
              @SerializedName("extras")  @Expose var extras: String? = null
) : Parcelable{

    /**
     * Writes the fields in declaration order. Parcel.writeString accepts null, and readString
     * later returns that null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNumber)
        parcel.writeString(clientId)
        parcel.writeString(agentCode)
        parcel.writeString(renewalDeadlineDate)
        parcel.writeString(mobileNo)
        parcel.writeString(productName)
        parcel.writeString(premiumAmount)
        parcel.writeString(installment)
        parcel.writeString(lateFee)
        parcel.writeString(daysElapsedSinceLastDueDate)
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(id)
        parcel.writeString(extras)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DueItem> = object : Parcelable.Creator<DueItem> {
            // Reads the fourteen strings in the order they were written and passes them by
            // position, so reordering either side would move values into the wrong fields.
            override fun createFromParcel(`in`: Parcel): DueItem {
                return DueItem(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString())
            }

            // Returns an array of the requested size filled with nulls, which the framework then
            // fills.
            override fun newArray(size: Int): Array<DueItem?> {
                return arrayOfNulls(size)
            }
        }
    }


}
