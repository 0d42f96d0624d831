/*
 * Sets up the SQLite store for the RiderRate table, where each row gives a rider premium rate for
 * a plan, a rider id and ranges of age, rider term and premium term, and hands out one shared
 * RiderRateDao. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and checks
 * the table and records the schema hash, then obtains the real helper from the configured factory.
 * Room drives the delegate's hooks when the file is created, opened or migrated; the DAO is
 * created on first request and reused, and clearAllTables wipes the table off the main thread.
 */
package app.insurance.mahalaxmilife.calculator.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.discount.model.RiderRateDao

/**
 * What Room's compiler generates for [RiderDatabase]: the `RiderRate` table (app.model.RiderRate), its schema check,
 * the invalidation tracker and the DAO. Room.databaseBuilder loads this class by its name.
 */
class RiderDatabase_Impl : RiderDatabase() {

    /**
     * Volatile so riderDao's unlocked read sees a DAO that another thread stored inside the lock.
     */
    @Volatile
    private var daoInstance: RiderRateDao? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Age, rider term and premium term are each stored as a min and max pair so
                // lookups can test a value against a range. riderid is the only column that may be
                // NULL. Because a column named rowid is declared, rowid in queries on this table
                // means that column, not SQLite's hidden row id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `RiderRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `premiumrate` REAL NOT NULL, `maxpremiumterm` INTEGER NOT NULL, `minpremiumterm` INTEGER NOT NULL, `maxriderterm` INTEGER NOT NULL, `minriderterm` INTEGER NOT NULL, `maxage` INTEGER NOT NULL, `minage` INTEGER NOT NULL, `riderid` TEXT, `planid` INTEGER NOT NULL, `rowid` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores IDENTITY_HASH under id 42; RoomOpenHelper checks the stored value against
                // the hash passed in below on each open, so the two must match.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `RiderRate`")
            }

            // Forwards creation to any callbacks added on the database builder; mCallbacks may be
            // null when none were added.
            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored first because the invalidation tracker and user callbacks
                // read it.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // The expected shape lists eleven columns, with id at primary-key position 1 and
            // riderid as the only nullable column. If riderid turned NOT NULL, or any numeric
            // column became nullable, the comparison fails and Room will not open the database.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>()
                columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["premiumrate"] = TableInfo.Column("premiumrate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["maxpremiumterm"] = TableInfo.Column("maxpremiumterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["minpremiumterm"] = TableInfo.Column("minpremiumterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["maxriderterm"] = TableInfo.Column("maxriderterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["minriderterm"] = TableInfo.Column("minriderterm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["maxage"] = TableInfo.Column("maxage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["minage"] = TableInfo.Column("minage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["riderid"] = TableInfo.Column("riderid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["planid"] = TableInfo.Column("planid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["rowid"] = TableInfo.Column("rowid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // Empty sets: no foreign keys and no indices are expected on RiderRate.
                val expected = TableInfo("RiderRate", columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, "RiderRate")
                if (expected != existing) {
                    return RoomOpenHelper.ValidationResult(false,
                        "RiderRate(app.model.RiderRate).\n Expected:\n$expected\n Found:\n$existing")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, LEGACY_HASH)
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(openCallback)
            .build()
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow tables or views are mapped, so only RiderRate is watched for changes.
        return InvalidationTracker(this, HashMap<String, String>(), HashMap<String, Set<String>>(), "RiderRate")
    }

    override fun clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed on the builder.
        super.assertNotMainThread()
        val db = super.getOpenHelper().writableDatabase
        try {
            super.beginTransaction()
            // Runs inside the transaction begun above; endTransaction in finally rolls it back if
            // setTransactionSuccessful was not reached.
            db.execSQL("DELETE FROM `RiderRate`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint moves logged pages into the main file; VACUUM is skipped while an
            // outer transaction is open because SQLite rejects it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked creation: return the cached DAO if present, otherwise lock and check again so
     * concurrent callers share a single RiderRateDao.
     */
    override fun riderDao(): RiderRateDao {
        daoInstance?.let { return it }
        synchronized(this) {
            return daoInstance ?: RiderRateDao(this).also { daoInstance = it }
        }
    }

    private companion object {
        /** Hash of the schema, kept in room_master_table so a changed schema is noticed. */
        const val IDENTITY_HASH = "1a125e3c811acd3be7320ad2de200398"
        const val LEGACY_HASH = "190f47ca29a681e8e216c58e4776c105"
    }
}
