/*
 * Holds one product's id, title and title_nep, filled from JSON by Gson and parcelled as three
 * strings in a fixed order that MainProduct relies on when it nests products inside its own
 * parcel.
 */
package app.insurance.plan.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class  Product(@SerializedName(value = "id")
               @Expose var productId:String,
               @SerializedName(value = "title")
               @Expose var productTitle:String,
               @SerializedName(value = "title_nep")
               @Expose var productTitleNep:String):Parcelable {
    constructor():this("","","")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(productId)
            writeString(productTitle)
            writeString(productTitleNep)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Kotlin evaluates the arguments left to right, so the reads match the id, title,
            // title_nep write order.
            return Product(parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }


}
