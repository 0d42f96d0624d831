/*
 * Wraps the possibly null mainProduct list of a product response and parcels it behind a presence
 * flag. The parcel holds a flag int and, when the flag is 1, the group count followed by each
 * MainProduct written by its own writeToParcel.
 */
package app.insurance.plan.model2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductResponse(@SerializedName(value = "mainProduct")
                      @Expose var mainProduct:List<MainProduct>?):  Parcelable {
    constructor() : this(null)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
            // 1 marks a present list (followed by its size and items), 0 a null one
            if (mainProduct!=null)
            {
                parcel.writeInt(1)
                parcel.writeInt(mainProduct!!.size)
                for (product in mainProduct!!){
                    product.writeToParcel(parcel,0)
                }
                
            }else{
                parcel.writeInt(0)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {

            // Any nonzero flag is read as present; a 0 flag yields a null list rather than an
            // empty one, which keeps null and empty distinct across the parcel.
            var mainProducts  =    if (parcel.readInt()!=0){
                var size = parcel.readInt()
                val items = arrayListOf<MainProduct>()
                while (size!=0){
                    items.add(MainProduct.createFromParcel(parcel))
                    size-=1


                }
                items
            }else{
                null
            }


            return ProductResponse(mainProducts)

        }
                
                

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
