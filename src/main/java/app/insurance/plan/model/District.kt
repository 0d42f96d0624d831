/*
 * District with its local units, filled from JSON by Gson and parcelled together with every
 * LocalUnit it holds.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class District(

	@Expose
	@SerializedName("districtName")
	var districtName: String? = null,

	@Expose
	@SerializedName("localUnits")
	var localUnits: List<LocalUnit>? = null

) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(districtName)
		// A presence flag and the size precede the units; a lone 0 marks a null list
		localUnits?.let {
			dest.writeInt(1)
			dest.writeInt(it.size)
			// Each unit writes its own fields inline after the count.
			for (unit in it) unit.writeToParcel(dest,0)
		} ?:run { dest.writeInt(0) }
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<District>{
		override fun createFromParcel(parcel: Parcel): District {
			// Reads the layout writeToParcel produces: flag 0 gives a null list; otherwise the
			// count n drives the 1..n reads, so count 2 reads two units and count 0 gives an
			// empty, non-null list.
			return District(parcel.readString(), ArrayList<LocalUnit>().run {
				if (parcel.readInt() != 0){
					for (i in 1..parcel.readInt()) add(LocalUnit.CREATOR.createFromParcel(parcel))
					return@run this
				} else return@run null
			})
		}

		override fun newArray(size: Int): Array<District?> = arrayOfNulls(size)
	}

}
