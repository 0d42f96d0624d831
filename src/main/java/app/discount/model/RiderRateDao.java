/*
 * Stores and looks up rider rate rows in the RiderRate table through Room. Batch inserts run in
 * one transaction through the insertion adapter. Each of the three lookups filters by plan, by an
 * inclusive age range and by rider id with LIKE; they differ in how the term limits are matched.
 * One needs both rider term bounds to equal the term, one needs the term inside the rider term
 * range, and one also needs the paying term inside the premium term range. All three pass their
 * query to findFirst, which maps the first row to a RiderRate or returns null.
 */
package app.discount.model;

import android.database.Cursor;

import app.model.RiderRate;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class RiderRateDao implements RiderRateAccess {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RiderRate> insertionAdapter;

    public RiderRateDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<RiderRate>(database) {
            // binds one rider rate row to the insert statement
            @Override
            public void bind(SupportSQLiteStatement statement, RiderRate riderRate) {
                statement.bindLong(1, riderRate.getId());
                statement.bindDouble(2, riderRate.getPremiumRate());
                statement.bindLong(3, riderRate.getMaxpremiumterm());
                statement.bindLong(4, riderRate.getMinpremiumterm());
                statement.bindLong(5, riderRate.getMaxriderterm());
                statement.bindLong(6, riderRate.getMinriderterm());
                statement.bindLong(7, riderRate.getMaxage());
                statement.bindLong(8, riderRate.getMinage());
                // The rider id is the only field here that can be null; a null id is bound as SQL
                // NULL instead of being passed to bindString.
                String riderid = riderRate.getRiderId();
                if (riderid == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, riderid);
                }
                statement.bindLong(10, riderRate.getPlanid());
                statement.bindLong(11, riderRate.getRowid());
            }

            @Override
            public String createQuery() {
                // As with product rates, nullif sends an id of 0 as NULL, and a constraint failure
                // aborts the insert with an exception.
                return "INSERT OR ABORT INTO `RiderRate`(`id`,`premiumrate`,`maxpremiumterm`,`minpremiumterm`,`maxriderterm`,`minriderterm`,`maxage`,`minage`,`riderid`,`planid`,`rowid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public RiderRate findRiders(int planid, int age, int term, String riderid) {
        // Both rider term bounds are compared to the same term, so a row matches only when
        // minriderterm and maxriderterm both equal it. For example, age 30 and term 10 match ages
        // 18..50 with rider terms 10..10, but not with rider terms 5..15.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minriderterm =? AND maxriderterm =? AND riderid LIKE ?",
                6);
        query.bindLong(1, planid);
        query.bindLong(2, age);
        query.bindLong(3, age);
        query.bindLong(4, term);
        query.bindLong(5, term);
        // LIKE treats % and _ in the rider id as wildcards, and SQLite's LIKE ignores ASCII case
        // by default.
        query.bindString(6, riderid);
        return findFirst(query);
    }

    @Override
    public void insertRiderPremiums(List<RiderRate> riderRates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A failing row skips setTransactionSuccessful, so endTransaction rolls back every row
            // of the batch.
            insertionAdapter.insert(riderRates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the first rider rate whose age range covers the age, whose rider term range covers
     * the term and whose premium term range covers the paying term, or null.
     */
    @Override
    public RiderRate findRiders(int planid, int age, int term, int payingTerm, String riderid) {
        // Each value is bound twice, once against each bound. For example, age 40, term 15 and
        // paying term 10 match ages 18..60, rider terms 5..20 and premium terms 5..15.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minriderterm <=? AND maxriderterm >=? AND minpremiumterm <=? AND maxpremiumterm >=? AND riderid LIKE ?",
                8);
        query.bindLong(1, planid);
        query.bindLong(2, age);
        query.bindLong(3, age);
        query.bindLong(4, term);
        query.bindLong(5, term);
        query.bindLong(6, payingTerm);
        query.bindLong(7, payingTerm);
        query.bindString(8, riderid);
        return findFirst(query);
    }

    /**
     * Returns the first rider rate whose age range covers the age and whose rider term range
     * covers the term, or null.
     */
    @Override
    public RiderRate findRidersByAgeAndTerm(int planid, int age, int term, String riderid) {
        // Unlike the exact-term lookup, term 15 here matches a row with rider terms 5..20; premium
        // terms are not checked.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minriderterm <=? AND maxriderterm >=? AND riderid LIKE ?",
                6);
        query.bindLong(1, planid);
        query.bindLong(2, age);
        query.bindLong(3, age);
        query.bindLong(4, term);
        query.bindLong(5, term);
        query.bindString(6, riderid);
        return findFirst(query);
    }

    /** Reads the first row of the query, or null; the query is released either way. */
    private RiderRate findFirst(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        RiderRate result;
        try {
            // Indices are resolved before moveToFirst, so a missing column throws even when no row
            // matches.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int premiumRateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "premiumrate");
            int maxPremiumTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxpremiumterm");
            int minPremiumTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minpremiumterm");
            int maxRiderTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxriderterm");
            int minRiderTermIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minriderterm");
            int maxAgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "maxage");
            int minAgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minage");
            int riderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "riderid");
            int planIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "planid");
            int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowid");
            // Only the first matching row is read, and the query sets no order.
            if (cursor.moveToFirst()) {
                result = new RiderRate(cursor.getInt(idIndex), cursor.getDouble(premiumRateIndex),
                        cursor.getInt(maxPremiumTermIndex), cursor.getInt(minPremiumTermIndex),
                        cursor.getInt(maxRiderTermIndex), cursor.getInt(minRiderTermIndex),
                        cursor.getInt(maxAgeIndex), cursor.getInt(minAgeIndex),
                        cursor.getString(riderIdIndex), cursor.getInt(planIdIndex),
                        cursor.getInt(rowIdIndex));
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The result is returned only after the finally block has closed the cursor and released
        // the query.
        return result;
    }
}
