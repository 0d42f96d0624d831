/*
 * Declares a Room database that hands out the product rate DAO; its companion holds one shared,
 * volatile instance reference.
 */
package app.insurance.mahalaxmilife.calculator.database

import androidx.room.RoomDatabase
import app.discount.model.ProductRateDao

abstract class ProductDatabase : RoomDatabase() {
    abstract fun productDao(): ProductRateDao

    companion object {
        @Volatile
        @JvmField
        var instance: ProductDatabase? = null

    }
}
