/*
 * Declares a Room database that hands out the rider rate DAO, with a companion field holding one
 * shared instance.
 */
package app.insurance.mahalaxmilife.calculator.database

import androidx.room.RoomDatabase
import app.discount.model.RiderRateDao

abstract class RiderDatabase : RoomDatabase() {
    abstract fun riderDao(): RiderRateDao

    companion object {

        @JvmField
        var instance: RiderDatabase? = null

    }

}
