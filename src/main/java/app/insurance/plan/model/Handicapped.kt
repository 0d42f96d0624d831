/*
 * Handicapped category row filled from JSON by Gson and parcelled as two strings, rowId and then
 * handicappedCategory.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Handicapped(

	@Expose
	@SerializedName("rowId")
	var rowId: String? = null,

	@Expose
	@SerializedName("handicappedCategory")
	var handicappedCategory: String? = null

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(rowId)
			writeString(handicappedCategory)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Handicapped>{
		override fun createFromParcel(parcel: Parcel): Handicapped {
			// Kotlin evaluates the arguments left to right, so the first read fills rowId to match
			// the write order; swapping the two reads would mix up the fields.
			return with(parcel){ Handicapped(readString(), readString())}
		}

		override fun newArray(size: Int): Array<Handicapped?> = arrayOfNulls(size)
	}


}
