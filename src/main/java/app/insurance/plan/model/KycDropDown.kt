/*
 * Holds the option lists for a KYC form: fourteen lists keyed by the JSON names in the
 * annotations, each defaulting to null when Gson sets nothing. It is parcelled by sending every
 * list through writeNullableList and rebuilding it through readNullableList with the element
 * type's Creator, so writeToParcel and the parcel constructor must visit the fields in the same
 * order. equals, hashCode and toString cover all fourteen fields, and list equality rests on each
 * element type's own equals.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KycDropDown(
    @SerializedName("branch")
    @Expose
    var branches: List<Branch>? = null,

    @SerializedName("salutation")
    @Expose
    var salutations: List<StaticDetail>? = null,

    @SerializedName("relation")
    @Expose
    var relations: List<StaticDetail>? = null,

    @SerializedName("sex")
    @Expose
    var sexes: List<StaticDetail>? = null,

    @SerializedName("ageDocProof")
    @Expose
    var ageDocProofs: List<StaticDetail>? = null,

    @SerializedName("profession")
    @Expose
    var professions: List<StaticDetail>? = null,

    @SerializedName("incomeMode")
    @Expose
    var incomeModes: List<StaticDetail>? = null,

    @SerializedName("religion")
    @Expose
    var religions: List<StaticDetail>? = null,

    @SerializedName("maritalStatus")
    @Expose
    var maritalStatus: List<StaticDetail>? = null,

    @SerializedName("nationality")
    @Expose
    var nationalities: List<StaticDetail>? = null,

    @SerializedName("qualification")
    @Expose
    var qualifications: List<StaticDetail>? = null,

    @SerializedName("payModes")
    @Expose
    var payModes: List<PayMode>? = null,

    @SerializedName("handicappeds")
    @Expose
    var handicappeds: List<Handicapped>? = null,

    @SerializedName("provinces")
    @Expose
    var provinces: List<Province>? = null
    ) : Parcelable {

    /**
     * Each element type's companion is passed as its Creator, and the argument order mirrors
     * writeToParcel. Swapping two StaticDetail entries would put values in the wrong field without
     * any error, because those lists share one format.
     */
    constructor(parcel: Parcel) : this(
        readNullableList(parcel, Branch),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, StaticDetail),
        readNullableList(parcel, PayMode),
        readNullableList(parcel, Handicapped),
        readNullableList(parcel, Province)
    ) {
    }

    /**
     * No type marker is written for a list, so the reader knows each list's element type only from
     * its position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        writeNullableList(parcel, branches)
        writeNullableList(parcel, salutations)
        writeNullableList(parcel, relations)
        writeNullableList(parcel, sexes)
        writeNullableList(parcel, ageDocProofs)
        writeNullableList(parcel, professions)
        writeNullableList(parcel, incomeModes)
        writeNullableList(parcel, religions)
        writeNullableList(parcel, maritalStatus)
        writeNullableList(parcel, nationalities)
        writeNullableList(parcel, qualifications)
        writeNullableList(parcel, payModes)
        writeNullableList(parcel, handicappeds)
        writeNullableList(parcel, provinces)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycDropDown> {
        override fun createFromParcel(parcel: Parcel): KycDropDown {
            return KycDropDown(parcel)
        }

        override fun newArray(size: Int): Array<KycDropDown?> {
            return arrayOfNulls(size)
        }

        // Writes a presence flag (1 or 0), then the size and each element when the list is present
        private fun writeNullableList(parcel: Parcel, list: List<Parcelable>?) {
            if (list != null) {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    // Elements are non-null by the list's type, so no per-element marker is
                    // written. A two-item list lays out as 1, 2, then the first item's fields and
                    // the second item's fields, while an empty list is just 1, 0.
                    item.writeToParcel(parcel, 0)
                }
            } else {
                // A null list takes a single int, which readNullableList turns back into null
                // rather than an empty list.
                parcel.writeInt(0)
            }
        }

        // Reads a list in the format written by writeNullableList
        private fun <T> readNullableList(parcel: Parcel, creator: Parcelable.Creator<T>): List<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size presizes the ArrayList and counts down the loop. The next list's flag is
            // read correctly only if each createFromParcel consumes just what that element's
            // writeToParcel wrote.
            var size = parcel.readInt()
            val list = ArrayList<T>(size)
            while (size != 0) {
                list.add(creator.createFromParcel(parcel))
                size--
            }
            return list
        }
    }


    /**
     * Combines the fields in declaration order with a 31 multiplier, and a null list adds 0, so
     * objects that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = branches?.hashCode() ?: 0
        result = 31 * result + (salutations?.hashCode() ?: 0)
        result = 31 * result + (relations?.hashCode() ?: 0)
        result = 31 * result + (sexes?.hashCode() ?: 0)
        result = 31 * result + (ageDocProofs?.hashCode() ?: 0)
        result = 31 * result + (professions?.hashCode() ?: 0)
        result = 31 * result + (incomeModes?.hashCode() ?: 0)
        result = 31 * result + (religions?.hashCode() ?: 0)
        result = 31 * result + (maritalStatus?.hashCode() ?: 0)
        result = 31 * result + (nationalities?.hashCode() ?: 0)
        result = 31 * result + (qualifications?.hashCode() ?: 0)
        result = 31 * result + (payModes?.hashCode() ?: 0)
        result = 31 * result + (handicappeds?.hashCode() ?: 0)
        result = 31 * result + (provinces?.hashCode() ?: 0)
        return result
    }



    /**
     * Compares every list with ==, which is null-safe and checks contents element by element. Any
     * argument that is not a KycDropDown is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is KycDropDown) {
            if (branches != other.branches) return false
            if (salutations != other.salutations) return false
            if (relations != other.relations) return false
            if (sexes != other.sexes) return false
            if (ageDocProofs != other.ageDocProofs) return false
            if (professions != other.professions) return false
            if (incomeModes != other.incomeModes) return false
            if (religions != other.religions) return false
            if (maritalStatus != other.maritalStatus) return false
            if (nationalities != other.nationalities) return false
            if (qualifications != other.qualifications) return false
            if (payModes != other.payModes) return false
            if (handicappeds != other.handicappeds) return false
            if (provinces != other.provinces) return false
            return true
        }
        return false
    }

    /**
     * Prints each list through its own toString, so the element text depends on the element
     * classes.
     */
    override fun toString(): String {
        return "KycDropDown(branches=$branches, " +
                "salutations=$salutations, " +
                "relations=$relations, " +
                "sexes=$sexes, " +
                "ageDocProofs=$ageDocProofs, " +
                "professions=$professions, " +
                "incomeModes=$incomeModes, " +
                "religions=$religions, " +
                "maritalStatus=$maritalStatus, " +
                "nationalities=$nationalities, " +
                "qualifications=$qualifications, " +
                "payModes=$payModes, " +
                "handicappeds=$handicappeds, " +
                "provinces=$provinces)"
    }


}
