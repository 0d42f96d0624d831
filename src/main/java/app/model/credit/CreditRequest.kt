/*
 * Holds the fields of a credit request, which Gson writes to JSON under the key names given by
 * SerializedName and which travel between Android components as a Parcelable. writeToParcel writes
 * the eight strings in constructor order, and CREATOR reads them back in that same order into the
 * constructor. The two sequences must stay aligned, because reordering one side silently swaps
 * values between fields.
 */
package app.model.credit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string but also accepts null, which is what readString
 * returns for a field that was written as null.
 */
class CreditRequest(
    agentCode: String? = "",
    creditAmount: String? = "",
    creditMode: String? = "",
    bankName: String? = "",
    bankAcNo: String? = "",
    base64File: String? = "",
    extension: String? = "",
    user: String? = ""
) : Parcelable {
    @Expose
    @SerializedName("agentCode")
    var agentCode: String? = agentCode
    @Expose
    @SerializedName("creditAmount")
    var creditAmount: String? = creditAmount
    @Expose
    @SerializedName("creditMode")
    var creditMode: String? = creditMode
    @Expose
    @SerializedName("bankName")
    var bankName: String? = bankName
    @Expose
    @SerializedName("bankAcNo")
    var bankAcNo: String? = bankAcNo
    @Expose
    @SerializedName("base64File")
    var base64File: String? = base64File
    @Expose
    @SerializedName("extension")
    var extension: String? = extension
    @Expose
    @SerializedName("user")
    var user: String? = user

    /**
     * Null fields survive the round trip because writeString records the null and readString
     * returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentCode)
        parcel.writeString(creditAmount)
        parcel.writeString(creditMode)
        parcel.writeString(bankName)
        parcel.writeString(bankAcNo)
        parcel.writeString(base64File)
        parcel.writeString(extension)
        parcel.writeString(user)
    }

    /**
     * Returns 0 because only plain strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditRequest> {
        override fun createFromParcel(parcel: Parcel): CreditRequest {
            // Each readString consumes the next value in the parcel, so this argument order must
            // match the write order in writeToParcel line by line.
            return CreditRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CreditRequest?> {
            return arrayOfNulls(size)
        }
    }

}
