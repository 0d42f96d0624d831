/*
 * Maps one discount rule from JSON keys such as ValueType and Percent into Kotlin properties
 * through Gson, and passes it between Android components as a Parcelable. writeToParcel and
 * DiscountOverloadCreator.createFromParcel form a matched pair: eleven strings and one double go
 * out and come back strictly by position.
 */
package app.discount.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parcelable discount model.
 */
data class DiscountOverload(
    @Expose
    @SerializedName("ValueType")
    var valueType: String = "",
    @Expose
    @SerializedName("IsActive")
    var isactive: String? = "",
    @Expose
    @SerializedName("CreatedDate")
    var createddate: String? = "",
    @Expose
    @SerializedName("CreatedBy")
    var createdby: String? = "",
    @Expose
    @SerializedName("Unit")
    var unit: String? = "",
    @Expose
    @SerializedName("MaxAmount")
    var maxAmount: String? = "",
    @Expose
    @SerializedName("MinAmount")
    var minAmount: String? = "",
    @Expose
    @SerializedName("Type")
    var type: String = "",
    @Expose
    @SerializedName("DiscountBasedOn")
    var discountbasedon: String? = "",
    @Expose
    @SerializedName("Percent")
    var percent: Double = 0.0,
    @Expose
    @SerializedName("PayMode")
    var payMode: String? = "",
    @Expose
    @SerializedName("PlanID")
    var planId: String? = ""
) : Parcelable {

    /**
     * percent is the tenth value and is written as a double, so the reader must call readDouble at
     * exactly the same point. A string read there would misalign every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valueType)
        parcel.writeString(isactive)
        parcel.writeString(createddate)
        parcel.writeString(createdby)
        parcel.writeString(unit)
        parcel.writeString(maxAmount)
        parcel.writeString(minAmount)
        parcel.writeString(type)
        parcel.writeString(discountbasedon)
        parcel.writeDouble(percent)
        parcel.writeString(payMode)
        parcel.writeString(planId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DiscountOverload> = DiscountOverloadCreator()
    }


    class DiscountOverloadCreator : Parcelable.Creator<DiscountOverload> {

        /**
         * valueType and type are non-null in the constructor, so their reads use !!. A parcel
         * holding null in the first or eighth slot makes this throw NullPointerException instead
         * of building an object.
         */
        override fun createFromParcel(parcel: Parcel): DiscountOverload {
            return DiscountOverload(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * unparcelling lists.
         */
        override fun newArray(size: Int): Array<DiscountOverload?> {
            return arrayOfNulls(size)
        }

    }


}
