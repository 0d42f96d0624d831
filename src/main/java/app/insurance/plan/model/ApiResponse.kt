/*
 * Carries a server reply's code, description, request id and extra text, which Gson fills from the
 * JSON keys in the annotations, so "id" lands in requestId and "extra" in extraData. It moves
 * between Android components as a Parcelable, and the parcel constructor must read the four
 * strings in the same order writeToParcel writes them.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse(
    @SerializedName("responseCode")
    @Expose
    var responseCode: String?="",

    @SerializedName("responseDescription")
    @Expose
    var responseDescription: String?="",
    @SerializedName("id")
    @Expose
    var requestId:String?="",

    @SerializedName("extra")
    @Expose
    var extraData: String?=""
) : Parcelable {
    /**
     * Reads the strings back in declaration order, so any field may come back null even though the
     * defaults are empty strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(responseCode)
        parcel.writeString(responseDescription)
        parcel.writeString(requestId)
        parcel.writeString(extraData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiResponse> {
        override fun createFromParcel(parcel: Parcel): ApiResponse {
            return ApiResponse(parcel)
        }

        override fun newArray(size: Int): Array<ApiResponse?> {
            return arrayOfNulls(size)
        }
    }


}
