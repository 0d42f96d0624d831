/*
 * Client login body that doLogin fills straight from the username and password fields, untrimmed.
 * Gson sends the username under "policyNo" and the password under "userPwd".
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PolicyLoginRequest(
	@SerializedName("policyNo")
	@Expose
	var policyNo: String?,

	@SerializedName("userPwd")
	@Expose
	var userPwd: String?) : Parcelable {

	/**
	 * Policy number is written first, then password, matching the read order below.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(policyNo)
		dest.writeString(userPwd)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PolicyLoginRequest> {
		override fun createFromParcel(parcel: Parcel): PolicyLoginRequest {
			return PolicyLoginRequest(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<PolicyLoginRequest?> {
			return arrayOfNulls(size)
		}
	}


}
