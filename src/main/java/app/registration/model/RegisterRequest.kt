/*
 * Registration payload that Gson serialises with the keys policyNo, dob and userPwd, and that can
 * also be passed between Android components as a Parcelable.
 */
package app.registration.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterRequest(

    @Expose @SerializedName("policyNo") val policyNo: String?,
    @Expose @SerializedName("dob") val dob: String?,
    @Expose  @SerializedName("userPwd")  val password: String?
  ) : Parcelable {

    /**
     * The no-argument form fills all three fields with empty strings.
     */
    constructor() : this("", "", "")


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(policyNo)
        parcel.writeString(dob)
        parcel.writeString(password)

    }

    override fun describeContents(): Int {
        return 0
    }



    override fun toString(): String {
        return "RegisterRequest(policyNo=$policyNo, dob=$dob, userPwd=$password)"
    }

    companion object CREATOR : Parcelable.Creator<RegisterRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterRequest {
            // Kotlin evaluates arguments left to right, so these reads match the write order
            // policyNo, dob, password; reordering either side swaps the fields.
            return RegisterRequest(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
