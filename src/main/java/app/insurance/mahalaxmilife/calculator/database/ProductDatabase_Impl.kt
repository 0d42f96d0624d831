/*
 * Builds and opens the SQLite store holding the single ProductRate table and hands out one shared
 * ProductRateDao for it. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * checks the table and stamps the schema hash, then asks the configured factory for the real
 * helper; Room calls the delegate's hooks as the file is created, opened or migrated. The DAO is
 * made lazily on first use, and clearAllTables empties the table off the main thread.
 */
package app.insurance.mahalaxmilife.calculator.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.discount.model.ProductRateDao

/**
 * What Room's compiler generates for [ProductDatabase]: the `ProductRate` table (app.model.PolicyPlan), its schema check,
 * the invalidation tracker and the DAO. Room.databaseBuilder loads this class by its name.
 */
class ProductDatabase_Impl : ProductDatabase() {

    /**
     * Volatile so the lock-free first read in productDao sees an instance that another thread
     * published inside the synchronized block.
     */
    @Volatile
    private var daoInstance: ProductRateDao? = null

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The 1 is the schema version Room compares with the version stored in the database file.
        val openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ProductRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rowId` INTEGER NOT NULL, `planID` INTEGER NOT NULL, `age` INTEGER NOT NULL, `term` INTEGER NOT NULL, `payingTerm` INTEGER NOT NULL, `rate` REAL NOT NULL, `isActive` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Row 42 carries IDENTITY_HASH; on later opens RoomOpenHelper compares the stored
                // value with the hash passed in below, so the two must stay equal.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `ProductRate`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set before the invalidation tracker starts and before user
                // callbacks run, since both work through the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {}

            // Rebuilds the expected ProductRate shape: id is primary-key position 1, every other
            // column position 0, all eight NOT NULL with no default. A mismatch returns false with
            // both shapes in the message, and Room then refuses to open the database.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>()
                columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                columns["rowId"] = TableInfo.Column("rowId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["planID"] = TableInfo.Column("planID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["age"] = TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["term"] = TableInfo.Column("term", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["payingTerm"] = TableInfo.Column("payingTerm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["rate"] = TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                columns["isActive"] = TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // The two empty sets mean the table is expected to have no foreign keys and no
                // indices.
                val expected = TableInfo("ProductRate", columns, HashSet(), HashSet())
                val existing = TableInfo.read(db, "ProductRate")
                if (expected != existing) {
                    return RoomOpenHelper.ValidationResult(false,
                        "ProductRate(app.model.PolicyPlan).\n Expected:\n$expected\n Found:\n$existing")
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
        // The empty maps mean no shadow tables and no views, so only changes to ProductRate are
        // tracked.
        return InvalidationTracker(this, HashMap<String, String>(), HashMap<String, Set<String>>(), "ProductRate")
    }

    override fun clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        val db = super.getOpenHelper().writableDatabase
        try {
            super.beginTransaction()
            db.execSQL("DELETE FROM `ProductRate`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in finally even if the DELETE failed: the checkpoint flushes the write-ahead
            // log, and VACUUM, which SQLite refuses inside a transaction, runs only once no outer
            // transaction is still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Double-checked: the fast path returns an existing DAO without locking; inside the lock the
     * field is read again so two racing callers end up with the same instance.
     */
    override fun productDao(): ProductRateDao {
        daoInstance?.let { return it }
        synchronized(this) {
            return daoInstance ?: ProductRateDao(this).also { daoInstance = it }
        }
    }

    private companion object {
        /** Hash of the schema, kept in room_master_table so a changed schema is noticed. */
        const val IDENTITY_HASH = "3798ea702d8f1ed82a3566cddd3789f4"
        const val LEGACY_HASH = "391307ce2d2e93b43d1b18fe6e355762"
    }
}
