/*
 * Wraps one rider id parsed from the JSON key riderid and parcels it as a single string.
 */
package app.insurance.mahalaxmilife.calculator.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Rider(
	@Expose @SerializedName(value = "riderid")
	var riderid: String
) : Parcelable{

	private constructor(parcel: Parcel) : this(
		parcel.readString()!!
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(riderid)
	}

	companion object CREATOR : Parcelable.Creator<Rider> {
		override fun createFromParcel(parcel: Parcel): Rider {
			return Rider(parcel)
		}

		override fun newArray(size: Int): Array<Rider?> {
			return arrayOfNulls(size)
		}
	}


}
