/*
 * Describes one payment mode as five nullable strings filled by Gson, with the JSON key planID
 * landing in planId. It is parcelled field by field in declaration order and rebuilt through
 * CREATOR, which KycDropDown uses when reading its payModes list. Because equals and hashCode
 * compare all five fields, list equality in KycDropDown works value by value.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PayMode(
    @SerializedName("payMode")
    @Expose
    var payMode: String? = null,
    @SerializedName("payModeDescription")
    @Expose
    var payModeDescription: String? = null,
    @SerializedName("nepPayMode")
    @Expose
    var nepPayMode: String? = null,
    @SerializedName("planID")
    @Expose
    var planId: String? = null,
    @SerializedName("rowId")
    @Expose
    var rowId: String? = null
) : Parcelable {
    /**
     * Field order here must stay in step with writeToParcel, because the strings carry no names in
     * the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payMode)
        parcel.writeString(payModeDescription)
        parcel.writeString(nepPayMode)
        parcel.writeString(planId)
        parcel.writeString(rowId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same five fields as equals with a 31 multiplier, and a null field adds 0. So two
     * instances with every field null both hash to 0.
     */
    override fun hashCode(): Int {
        var result = payMode?.hashCode() ?: 0
        result = 31 * result + (payModeDescription?.hashCode() ?: 0)
        result = 31 * result + (nepPayMode?.hashCode() ?: 0)
        result = 31 * result + (planId?.hashCode() ?: 0)
        result = 31 * result + (rowId?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field comparison is null-safe, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is PayMode) {
            if (payMode != other.payMode) return false
            if (payModeDescription != other.payModeDescription) return false
            if (nepPayMode != other.nepPayMode) return false
            if (planId != other.planId) return false
            if (rowId != other.rowId) return false
            return true
        }
        return false
    }

    override fun toString(): String {
        return "PayMode(payMode=$payMode, " +
                "payModeDescription=$payModeDescription, " +
                "nepPayMode=$nepPayMode, " +
                "planID=$planId, " +
                "rowId=$rowId)"
    }

    companion object CREATOR : Parcelable.Creator<PayMode> {
        override fun createFromParcel(parcel: Parcel): PayMode {
            return PayMode(parcel)
        }

        override fun newArray(size: Int): Array<PayMode?> {
            return arrayOfNulls(size)
        }
    }
}
