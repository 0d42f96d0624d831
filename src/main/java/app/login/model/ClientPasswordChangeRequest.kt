/*
 * Client password-change body that submitChange builds from the stored "client_id" and the trimmed
 * old and new passwords. JSON keys are "clientId", "oldPassword", and "userPwd"; the last carries
 * the new password.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClientPasswordChangeRequest(

	@SerializedName("clientId")
	@Expose
	var clientId: String?,

	@SerializedName("oldPassword")
	@Expose
	var oldPassword: String?,

	@SerializedName("userPwd")
	@Expose
	var userPwd: String?,
) : Parcelable {
	/**
	 * Written as id, old password, new password, the same order createFromParcel reads them.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(clientId)
		dest.writeString(oldPassword)
		dest.writeString(userPwd)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ClientPasswordChangeRequest> {
		override fun createFromParcel(parcel: Parcel): ClientPasswordChangeRequest {
			return ClientPasswordChangeRequest(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<ClientPasswordChangeRequest?> {
			return arrayOfNulls(size)
		}
	}

}
