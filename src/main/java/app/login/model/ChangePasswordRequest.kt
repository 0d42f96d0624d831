/*
 * Agent password-change body that submitChange builds from the stored "agent_code" and the trimmed
 * form fields. The JSON keys are mixed: "AgentCode", "oldPassword", and "UserPwd" for the new
 * password.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(

	@SerializedName("AgentCode")
	@Expose
	var agentCode: String?,

	@SerializedName("oldPassword")
	@Expose
	val oldPassword: String?,

	@SerializedName("UserPwd")
	@Expose
	val newPassword: String?,
	) : Parcelable {
	/**
	 * Order is agent code, old password, new password.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(agentCode)
		dest.writeString(oldPassword)
		dest.writeString(newPassword)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ChangePasswordRequest> {
		override fun createFromParcel(parcel: Parcel): ChangePasswordRequest {
			// The three reads fill the constructor by position, so they must follow
			// writeToParcel's order exactly.
			return ChangePasswordRequest(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<ChangePasswordRequest?> {
			return arrayOfNulls(size)
		}
	}

}
