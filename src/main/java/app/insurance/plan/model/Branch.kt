/*
 * Branch record that Gson fills by the serialized names and that moves between Android components
 * as a Parcelable.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Branch(

	@Expose
	@SerializedName("branchId")
	var branchId: String? = null,

	@Expose
	@SerializedName("branchName")
	var branchName: String? = null,

	@Expose
	@SerializedName("branchNameNep")
	var branchNameNep: String? = null,

	@Expose
	@SerializedName("branchType")
	var branchType: String? = null

) : Parcelable {
	/**
	 * The parcel keeps no names, so this write order must match the four positional reads in
	 * createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(branchId)
		parcel.writeString(branchName)
		parcel.writeString(branchNameNep)
		parcel.writeString(branchType)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Branch>{
		override fun createFromParcel(parcel: Parcel): Branch =
			Branch(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)


		/**
		 * Supplies the typed array the framework needs when reading arrays of branches.
		 */
		override fun newArray(size: Int): Array<Branch?> = arrayOfNulls(size)
	}

}
