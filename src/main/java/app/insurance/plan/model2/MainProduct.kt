/*
 * Holds one product group, read from JSON by Gson through the serialized names and passed between
 * Android components as a Parcelable. writeToParcel writes the three strings, then the product
 * count, then each Product in order. createFromParcel reads them back in that same order, so both
 * sides must change together.
 */
package app.insurance.plan.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MainProduct( @SerializedName(value = "title")
                   @Expose var title:String,
                   @SerializedName(value = "title_nep")
                   @Expose var titleNep:String,
                   @SerializedName("image")
                   @Expose var image:String,
                   @SerializedName("productList")
                   @Expose var productList:List<Product>): Parcelable {
    /**
     * Defaults to empty strings and an empty product list.
     */
    constructor():this("","","", arrayListOf())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(title)
            writeString(titleNep)
            writeString(image)
            // The count tells createFromParcel how many Product entries follow; for 2 products it
            // writes 2, then both products.
            writeInt(productList.size)
            for (product in productList){
                product.writeToParcel(this,0)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainProduct> {
        override fun createFromParcel(parcel: Parcel): MainProduct {

            var title = parcel.readString()
            var titleNep = parcel.readString()
            var image =  parcel.readString()
            var size = parcel.readInt()
            var products = arrayListOf<Product>()
            // Counts down from the written size, so a size of 0 yields an empty list.
            while (size!=0){
                products.add(Product.createFromParcel(parcel))
                size-=1

            }
            return MainProduct(title,titleNep,image,products)



        }

        override fun newArray(size: Int): Array<MainProduct?> {
            return arrayOfNulls(size)
        }
    }
}
