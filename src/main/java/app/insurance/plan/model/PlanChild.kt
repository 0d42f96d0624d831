/*
 * Holds one insurance plan's limits, riders, pay modes and term options as parsed from JSON by
 * Gson, and lets the plan travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: eleven strings, the rider list,
 * the pay modes, url, plantype, then the term list. Nested RiderList and TermList records are
 * written inline through their own writeToParcel and read back through their CREATOR objects.
 */
package app.insurance.plan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanChild @JvmOverloads constructor(
    @SerializedName("id") @Expose
    var id: String? = "",

    @SerializedName("title") @Expose
    var title: String? = "",

    @SerializedName("title_nep") @Expose
    var titleNep: String? = "",

    @SerializedName("minSumAssured") @Expose
    var minSumAssured: String? = "",

    @SerializedName("maxSumAssured") @Expose
    var maxSumAssured: String? = "",

    @SerializedName("minTerm") @Expose
    var minTerm: String? = "",

    @SerializedName("maxTerm") @Expose
    var maxTerm: String? = "",

    @SerializedName("minAgeAtEntry") @Expose
    var minAgeAtEntry: String? = "",

    @SerializedName("maxAgeAtEntry") @Expose
    var maxAgeAtEntry: String? = "",

    @SerializedName("maxAgeAtMaturity") @Expose
    var maxAgeAtMaturity: String? = "",

    @SerializedName("fixedTerm") @Expose
    var fixedTerm: String? = "",

    @SerializedName("riderList") @Expose
    var riderList: List<RiderList>? = null,

    @SerializedName("payMode") @Expose
    var payMode: List<String>? = null,

    @SerializedName("url") @Expose
    var url: String? = "",

    @SerializedName("plantype") @Expose
    var plantype: String? = "",

    @SerializedName("termList") @Expose
    var termList: List<TermList>? = null

) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeString(titleNep)
            writeString(minSumAssured)
            writeString(maxSumAssured)
            writeString(minTerm)
            writeString(maxTerm)
            writeString(minAgeAtEntry)
            writeString(maxAgeAtEntry)
            writeString(maxAgeAtMaturity)
            writeString(fixedTerm)
            // 1 marks a non-null list, followed by its size
            riderList?.let {
                writeInt(1)
                writeInt(it.size)
                // Each rider is written inline with no per-item null marker. A list of two riders
                // therefore adds 1, then 2, then fourteen strings, since each RiderList writes
                // seven.
                it.forEach {
                    it.writeToParcel(this, 0)
                }
            } ?: run { writeInt(0) }
            // writeStringList records a null list as a length of -1, and createStringArrayList
            // turns that back into null.
            writeStringList(payMode)
            writeString(url)
            writeString(plantype)
            // This uses the same layout as riderList. A null list writes only 0, while an empty
            // list writes 1 and then 0.
            termList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { child ->
                    child.writeToParcel(this, 0)
                }
            } ?: run { writeInt(0) }
        }

    }

    companion object CREATOR : Parcelable.Creator<PlanChild> {
        override fun createFromParcel(parcel: Parcel): PlanChild {
            // Arguments are read by position in the order writeToParcel wrote them. Adding a field
            // means inserting a read and a write at the same position, or every later value
            // shifts.
            return PlanChild(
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
                if (parcel.readInt() != 0) {
                    // A nonzero flag means a list follows, and the next int is its size, so repeat
                    // reads that many rider records. A null list comes back as null, not as an
                    // empty list.
                    ArrayList<RiderList>().apply {
                        repeat(parcel.readInt()) {
                            add(RiderList.createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ArrayList<TermList>().apply {
                        repeat(parcel.readInt()) {
                            add(TermList.createFromParcel(parcel))
                        }
                    }
                } else null
            )
        }

        /**
         * Returns an array of nulls, as Parcelable.Creator expects when building typed arrays.
         */
        override fun newArray(size: Int): Array<PlanChild?> {
            return arrayOfNulls(size)
        }
    }
}
