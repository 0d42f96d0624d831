/*
 * Wraps a single client id, which Gson writes under the key ClientId and which travels between
 * components as a Parcelable. The id may be null, and writeString and readString carry that null
 * unchanged through a parcel round trip.
 */
package app.ui.policies

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClientRequest(clientId: String? = null) : Parcelable {
    @Expose
    @SerializedName("ClientId")
    var clientId:String? = clientId

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClientRequest> {
        override fun createFromParcel(parcel: Parcel): ClientRequest {
            return ClientRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<ClientRequest?> {
            return arrayOfNulls(size)
        }
    }
}
