/*
 * Carries a province name and its districts, parsed from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel holds the name, then a presence flag, then the district
 * count and each district written by District.writeToParcel. createFromParcel reads that same
 * sequence back.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Province @JvmOverloads constructor(
    @SerializedName("name") @Expose
    var name: String? = null,
    @SerializedName("districts") @Expose
    var districts: List<District>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {

            writeString(name)
            // 1 marks a non-null list, followed by its size
            districts?.let {
                writeInt(1)
                writeInt(it.size)
                // Districts follow with no per-item marker, so createFromParcel must consume
                // exactly what District.writeToParcel produced for each one.
                it.forEach { district ->
                    district.writeToParcel(parcel, 0)
                }
            }
                ?: run {
                    writeInt(0)
                }
        }
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            return Province(
                parcel.readString(),
                if(parcel.readInt() != 0) {
                    ArrayList<District>().apply {
                        repeat(parcel.readInt()){
                            add(District.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }
}
