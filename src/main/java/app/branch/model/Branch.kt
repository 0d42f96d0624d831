/*
 * Holds one branch record that Gson reads from JSON, with each property bound to a snake_case key,
 * and passes it between Android components as a Parcelable. writeToParcel writes the fourteen
 * strings in declared order, and BranchCreator rebuilds a Branch by reading them back by position.
 * Both lists must therefore keep the same order and length.
 */
package app.branch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON keep the empty string, while an explicit JSON null stores null, which the nullable
 * types allow.
 */
data class Branch(
    @Expose
    @SerializedName("branch_id")
    var branchId: String? = "",
    @Expose
    @SerializedName("branch_name")
    var branchName: String? = "",
    @Expose
    @SerializedName("branch_name_nep")
    var branchNameNep: String? = "",
    @Expose
    @SerializedName("branch_add")
    var branchAdd: String? = "",
    @Expose
    @SerializedName("branch_add_nep")
    var branchAddNep: String? = "",
    @Expose
    @SerializedName("tel")
    var tel: String? = "",
    @Expose
    @SerializedName("tel_nep")
    var telNep: String? = "",
    @Expose
    @SerializedName("tel2")
    var tel2: String? = "",
    @Expose
    @SerializedName("tel_nep2")
    var telNep2: String? = "",
    @Expose
    @SerializedName("branch_mng")
    var branchMng: String? = "",
    @Expose
    @SerializedName("branch_mng_nep")
    var branchMngNep: String? = "",
    @Expose
    @SerializedName("email")
    var email: String? = "",
    @Expose
    @SerializedName("branch_latitude")
    var branchLatitude: String? = "",
    @Expose
    @SerializedName("branch_longitude")
    var branchLongitude: String? = ""
) : Parcelable {

    /**
     * Parcel strings carry no names, so this order is the format. Adding, removing or reordering a
     * property here without the same change in createFromParcel shifts every later value into the
     * wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchId)
        parcel.writeString(branchName)
        parcel.writeString(branchNameNep)
        parcel.writeString(branchAdd)
        parcel.writeString(branchAddNep)
        parcel.writeString(tel)
        parcel.writeString(telNep)
        parcel.writeString(tel2)
        parcel.writeString(telNep2)
        parcel.writeString(branchMng)
        parcel.writeString(branchMngNep)
        parcel.writeString(email)
        parcel.writeString(branchLatitude)
        parcel.writeString(branchLongitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Branch> = BranchCreator()
    }

    class BranchCreator : Parcelable.Creator<Branch> {

        /**
         * The fourteen reads are positional constructor arguments: the first fills branchId and
         * the last fills branchLongitude. Null strings written earlier come back as null.
         */
        override fun createFromParcel(parcel: Parcel): Branch {
            return Branch(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }

    }


}
