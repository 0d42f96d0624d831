/*
 * Carries a server status reply, made of a code, a description, an id and an extra string. Gson
 * reads it from JSON under the annotated keys, and it can be placed in an Intent or Bundle as a
 * Parcelable.
 */
package app.agent.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MainResponse(
        @field:Expose
        @field:SerializedName("responseCode")
        var responseCode: String? = "",
        @field:Expose
        @field:SerializedName("responseDescription")
        var responseDescription: String? = "",
        @field:Expose
        @field:SerializedName("id")
        var identifier: String? = "",
        @field:Expose
        @field:SerializedName("extra")
        var extra: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order. createFromParcel reads them back in that same
     * order, so the two methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(identifier)
        parcel.writeString(extra)
    }

    class MainResponseCreator : Parcelable.Creator<MainResponse> {
        override fun createFromParcel(`in`: Parcel): MainResponse =
                MainResponse(`in`.readString(), `in`.readString(), `in`.readString(), `in`.readString())

        override fun newArray(size: Int): Array<MainResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = MainResponseCreator()
    }
}
