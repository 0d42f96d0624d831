/*
 * Holds an agent code and password that Gson writes under "agentCode" and "userPwd". As a
 * Parcelable, it can travel in an Intent or Bundle.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgentCredentials(


	@SerializedName("agentCode")
	@Expose
	var agentCode: String?,


	@SerializedName("userPwd")
	@Expose
	var userPassword: String?,

	) : Parcelable {
	/**
	 * Fields are written in declaration order, and createFromParcel reads them back in that same
	 * order, so the two must change together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(agentCode)
		dest.writeString(userPassword)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AgentCredentials> {
		override fun createFromParcel(parcel: Parcel): AgentCredentials {
			return AgentCredentials(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<AgentCredentials?> {
			return arrayOfNulls(size)
		}
	}

}
