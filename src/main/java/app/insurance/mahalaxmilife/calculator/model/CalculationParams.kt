/*
 * Carries a calculation's inputs and premiums from the calculator to the result screen as a
 * Parcelable. writeToParcel and CalculationParamsCreator must agree on one field order: four
 * doubles, then four ints, then three strings.
 */
package app.insurance.mahalaxmilife.calculator.model

import android.os.Parcel
import android.os.Parcelable

class CalculationParams(
        var premium: Double = 0.0,
        var halfYearlyPremium: Double = 0.0,
        var quarterlyPremium: Double = 0.0,
        var monthlyPremium: Double = 0.0,
        var age: Int = 0,
        var planId: Int = 0,
        var coverTerm: Int = 0,
        var payingTerm: Int = 0,
        var riders: String = "",
        var planName: String = "",
        var sumAssured: String = ""

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the parcel layout. Reordering or adding a field needs the same change in
     * createFromParcel, or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(this.premium)
        dest.writeDouble(this.halfYearlyPremium)
        dest.writeDouble(this.quarterlyPremium)
        dest.writeDouble(this.monthlyPremium)
        dest.writeInt(this.age)
        dest.writeInt(this.planId)
        dest.writeInt(this.coverTerm)
        dest.writeInt(this.payingTerm)
        dest.writeString(this.riders)
        dest.writeString(this.planName)
        dest.writeString(this.sumAssured)
    }

    class CalculationParamsCreator : Parcelable.Creator<CalculationParams> {
        override fun createFromParcel(source: Parcel): CalculationParams {
            // Arguments are read by position in the write order. The !! on each string relies on
            // writeToParcel writing the non-null String fields.
            return CalculationParams(source.readDouble(), source.readDouble(),source.readDouble(),source.readDouble(),source.readInt(),
                    source.readInt(), source.readInt(),source.readInt(),source.readString()!!,source.readString()!!,source.readString()!!)
        }

        override fun newArray(size: Int): Array<CalculationParams?> {
            return arrayOfNulls(size)
        }


    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CalculationParams> = CalculationParamsCreator()
    }

}
