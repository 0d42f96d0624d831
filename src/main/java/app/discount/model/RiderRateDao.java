package app.discount.model;

import android.database.Cursor;

import app.model.RiderRate;

import k.r.g_2;
import k.r.i_2;

public final class RiderRateDao implements RiderRateAccess {
    public final g_2 database;
    public final k.r.b insertionAdapter;

    public RiderRateDao(g_2 database) {
        this.database = database;
        insertionAdapter = new k.r.b(database) {
            // binds one rider rate row to the insert statement
            @Override
            public void a(k.t.a.f.e statement, Object entity) {
                RiderRate riderRate = (RiderRate) entity;
                // Positions 1 to 11 must follow the column list in the INSERT below. An id of 0
                // becomes NULL through nullif.
                statement.e.bindLong(1, riderRate.id);
                statement.e.bindDouble(2, riderRate.premiumrate);
                statement.e.bindLong(3, riderRate.maxpremiumterm);
                statement.e.bindLong(4, riderRate.minpremiumterm);
                statement.e.bindLong(5, riderRate.maxriderterm);
                statement.e.bindLong(6, riderRate.minriderterm);
                statement.e.bindLong(7, riderRate.maxage);
                statement.e.bindLong(8, riderRate.minage);
                String riderid = riderRate.riderid;
                // bindString rejects null, so a missing rider id is bound as SQL NULL instead.
                if (riderid == null) {
                    statement.e.bindNull(9);
                } else {
                    statement.e.bindString(9, riderid);
                }
                statement.e.bindLong(10, riderRate.planid);
                statement.e.bindLong(11, riderRate.rowid);
            }

            @Override
            public String c() {
                return "INSERT OR ABORT INTO `RiderRate`(`id`,`premiumrate`,`maxpremiumterm`,`minpremiumterm`,`maxriderterm`,`minriderterm`,`maxage`,`minage`,`riderid`,`planid`,`rowid`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns the first rider rate whose age range covers the given age and whose two rider term
     * bounds both equal the term. Returns null when no row matches.
     */
    @Override
    public RiderRate findRiders(int planid, int age, int term, String riderid) {
        i_2 query = i_2.h("SELECT * FROM riderrate where planid =? AND minage <=? AND maxage >=? AND minriderterm =? AND maxriderterm =? AND riderid LIKE ?",
                6);
        query.i(1, planid);
        // Age is bound twice, once against minage and once against maxage. Age 30 matches a row
        // with minage 18 and maxage 60.
        query.i(2, age);
        query.i(3, age);
        // Term is bound twice, so both minriderterm and maxriderterm must equal it exactly.
        query.i(4, term);
        query.i(5, term);
        // riderid is compared with LIKE, so % and _ inside it act as wildcards.
        query.n(6, riderid);
        Cursor cursor = k.r.k.a.b(database, query, false);
        RiderRate result;
        try {
            int idIndex = j.a.a.a.a.A(cursor, "id");
            int premiumRateIndex = j.a.a.a.a.A(cursor, "premiumrate");
            int maxPremiumTermIndex = j.a.a.a.a.A(cursor, "maxpremiumterm");
            int minPremiumTermIndex = j.a.a.a.a.A(cursor, "minpremiumterm");
            int maxRiderTermIndex = j.a.a.a.a.A(cursor, "maxriderterm");
            int minRiderTermIndex = j.a.a.a.a.A(cursor, "minriderterm");
            int maxAgeIndex = j.a.a.a.a.A(cursor, "maxage");
            int minAgeIndex = j.a.a.a.a.A(cursor, "minage");
            int riderIdIndex = j.a.a.a.a.A(cursor, "riderid");
            int planIdIndex = j.a.a.a.a.A(cursor, "planid");
            int rowIdIndex = j.a.a.a.a.A(cursor, "rowid");
            // Only the first matching row is read; later matches are ignored.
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
            // Runs even when reading the row throws, so the cursor never stays open.
            cursor.close();
            query.r();
        }
        return result;
    }
}
