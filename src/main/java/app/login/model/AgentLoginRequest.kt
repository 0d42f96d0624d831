/*
 * Login body for an agent, with the capitalised JSON keys "AgentCode" and "UserPwd", unlike the
 * lower-case keys in AgentCredentials. It can also be passed between components as a Parcelable.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AgentLoginRequest (
    @SerializedName("AgentCode")
    @Expose
    var AgentCode : String?,

    @SerializedName("UserPwd")
    @Expose
    var UserPwd : String?,

    ) : Parcelable {
    /**
     * The write order must match the positional reads in createFromParcel: code first, then
     * password.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(AgentCode)
        dest.writeString(UserPwd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AgentLoginRequest> {
        override fun createFromParcel(parcel: Parcel): AgentLoginRequest {
            return AgentLoginRequest(parcel.readString(), parcel.readString())
        }

        /**
         * Returns an array of the given size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<AgentLoginRequest?> {
            return arrayOfNulls(size)
        }
    }

}
