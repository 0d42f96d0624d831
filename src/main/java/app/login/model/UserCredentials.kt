/*
 * Username and password pair, serialised under the capitalised keys "Username" and "Password". It
 * is Parcelable, so it can be passed in an Intent.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserCredentials(
	@SerializedName("Username")
	@Expose
	var username: String?,

	@SerializedName("Password")
	@Expose
	var password: String?,

):Parcelable {

	/**
	 * Defaults both fields to empty strings rather than null, unlike the no-argument constructors
	 * of AuthToken and StatusResponse.
	 */
	constructor() : this("","")

	/**
	 * Username first, then password, matching the reads in createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(username)
		dest.writeString(password)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserCredentials> {
		override fun createFromParcel(parcel: Parcel): UserCredentials {
			return UserCredentials(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<UserCredentials?> {
			return arrayOfNulls(size)
		}
	}
}
