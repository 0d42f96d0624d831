/*
 * Describes one plan parsed by Gson from the named JSON keys, with sum-assured and term limits
 * kept as strings, and parcels it between screens. Nullable ints and the rider list are written
 * behind a 1/0 presence flag, so null survives the round trip. Strings are written directly. The
 * private parcel constructor reads fields in exactly the writeToParcel order.
 */
package app.insurance.mahalaxmilife.calculator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanChilds(
	@Expose @SerializedName(value = "id")
	var planID: Int? = null,
	@Expose @SerializedName(value = "title")
	var planName: String? = null,
	@Expose @SerializedName(value = "title_nep")
	var nepPlanName: String? = null,
	@Expose @SerializedName(value = "MinSumAssured")
	var minSumAssured: String? = null,
	@Expose @SerializedName(value = "MaxSumAssured")
	var maxSumAssured: String? = null,
	@Expose @SerializedName(value = "MinTerm")
	var minTerm: String? = null,
	@Expose @SerializedName(value = "MaxTerm")
	var maxTerm: String? = null,
	@Expose @SerializedName(value = "FixedTerm")
	var fixedTerm: String? = null,
	@Expose @SerializedName(value = "MaxAgeAtMaturity")
	var maxAgeAtMaturity: Int? = null,

	@Expose @SerializedName(value = "RiderList")
	var riderList : List<Rider>? = null

) : Parcelable{

	private constructor(parcel: Parcel) : this(
		parcel.run{
			// The flag comes first. 0 means planID was null and no value follows; otherwise the
			// next int is the id.
			if (readInt() != 0) readInt() else null},
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.run{
			if (readInt() != 0) readInt() else null},
		parcel.run{
			// The list layout is flag, count, then each Rider's own data. For example, two riders
			// write 1, 2, then two rider strings.
			if (readInt() != 0) {
				var n = readInt()
				ArrayList<Rider>(n).apply {
					// n counts down to zero as riders are added, so exactly the written count is
					// consumed.
					while (n != 0) {
						add(Rider.CREATOR.createFromParcel(parcel))
						n--
					}
				}
			} else null
		}
	)

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (planID != null) {
			parcel.writeInt(1)
			parcel.writeInt(planID!!)
		} else {
			parcel.writeInt(0)
		}

		parcel.writeString(planName)
		parcel.writeString(nepPlanName)

		parcel.writeString(minSumAssured)
		parcel.writeString(maxSumAssured)
		parcel.writeString(minTerm)
		parcel.writeString(maxTerm)
		parcel.writeString(fixedTerm)

		if (maxAgeAtMaturity != null) {
			parcel.writeInt(1)
			parcel.writeInt(maxAgeAtMaturity!!)
		} else {
			parcel.writeInt(0)
		}

		if (riderList != null){
			parcel.writeInt(1)
			parcel.writeInt(riderList!!.size)
			with(parcel){
				for (i in riderList!!){
					// Each rider is written inline with Rider.writeToParcel, matching the
					// Rider.CREATOR reads in the constructor.
					i.writeToParcel(this, 0)
				}
			}
		}else{
			parcel.writeInt(0)
		}

	}
	companion object CREATOR : Parcelable.Creator<PlanChilds> {
		override fun createFromParcel(parcel: Parcel): PlanChilds {
			return PlanChilds(parcel)
		}

		override fun newArray(size: Int): Array<PlanChilds?> {
			return arrayOfNulls(size)
		}
	}
}
