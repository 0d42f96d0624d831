/*
 * Wraps one local unit name, which Gson reads from the localUnitName key, and passes it between
 * components as a Parcelable whose only payload is that nullable string.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalUnit(
    @SerializedName("localUnitName")

    @Expose
    var localUnitName: String? = null
) : Parcelable {
    /**
     * Reads back the single string written by writeToParcel, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localUnitName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalUnit> {
        override fun createFromParcel(parcel: Parcel): LocalUnit {
            return LocalUnit(parcel)
        }

        override fun newArray(size: Int): Array<LocalUnit?> {
            return arrayOfNulls(size)
        }
    }


}
