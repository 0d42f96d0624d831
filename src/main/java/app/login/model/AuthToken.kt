/*
 * Holds a token string and its expiry, read by Gson from "tokenString" and "expiryDate". The
 * expiry stays a plain String and is never parsed into a date.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AuthToken(
	@SerializedName("tokenString")
	@Expose
	var token: String?,
	@SerializedName("expiryDate")
	@Expose
	var expiryDate: String?,

	) : Parcelable {

	/**
	 * Builds an empty token with both fields null.
	 */
	constructor() : this(null,null)

	/**
	 * Written token first, then expiry; createFromParcel reads them back in that order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(token)
		dest.writeString(expiryDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AuthToken> {
		override fun createFromParcel(parcel: Parcel): AuthToken {
			return AuthToken(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<AuthToken?> {
			return arrayOfNulls(size)
		}
	}

}
