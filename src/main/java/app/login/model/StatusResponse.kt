/*
 * Generic reply that carries a result code and its text. Both change-password calls return it, and
 * handleChangeResponse treats code "100" as success and shows responseDescription otherwise.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusResponse(

	@SerializedName("responseCode")
	@Expose
	var responseCode: String?,
	@SerializedName("responseDescription")
	@Expose
	var responseDescription: String?,

	) : Parcelable {
	/**
	 * Builds an instance with both fields null, the same as a reply that carries neither key.
	 */
	constructor() : this(null, null)

	/**
	 * Code is written first, then description; createFromParcel reads them back in that order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(responseCode)
		dest.writeString(responseDescription)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StatusResponse> {
		override fun createFromParcel(parcel: Parcel): StatusResponse {
			return StatusResponse(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<StatusResponse?> {
			return arrayOfNulls(size)
		}
	}

}
