/*
 * Document record with an id, purpose, file payload string, extension, name, type and path, filled
 * from JSON by Gson and parcelled field by field. Every field defaults to an empty string except
 * docPath, which defaults to null.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Documents(
	@Expose
	@SerializedName("id")
	var id: String? = "",

	@Expose
	@SerializedName("docFor")
	var docFor: String? = "",

	@Expose
	@SerializedName("base64File")
	var base64File: String? = "",

	@Expose
	@SerializedName("extension")
	var extension: String? = "",

	@Expose
	@SerializedName("docName")
	var docName: String? = "",

	@Expose
	@SerializedName("docType")
	var docType: String? = "",

	@Expose
	@SerializedName("docPath")
	var docPath: String? = null
) : Parcelable {
    /**
     * Writes the seven fields in declaration order; createFromParcel reads them back by position,
     * so adding or reordering a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(docFor)
            writeString(base64File)
            writeString(extension)
            writeString(docName)
            writeString(docType)
            writeString(docPath)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Documents>{
		override fun createFromParcel(parcel: Parcel): Documents {
			// The read values are passed explicitly, so a null that was written stays null rather
			// than falling back to the empty-string default.
			return with(parcel) {
				Documents(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
				)
			}
		}

        override fun newArray(size: Int): Array<Documents?> = arrayOfNulls(size)


    }
}
