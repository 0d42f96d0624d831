package app.insurance.mahalaxmilife.calculator.database

import androidx.room.RoomDatabase
import app.discount.model.DiscountMarker

abstract class ProductDatabase : RoomDatabase() {
    abstract fun productDao(): DiscountMarker

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads at once.
         */
        @Volatile
        @JvmField
        var instance: ProductDatabase? = null

    }
}
