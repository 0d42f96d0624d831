/*
 * Stores and looks up PolicyPlan rows in the ProductRate table through Room. A batch insert runs
 * through the insertion adapter inside one transaction. Two lookups match plan, age and term, and
 * one of them also matches paying term. Both pass their query to findFirst, which turns the first
 * matching row into a PolicyPlan or returns null.
 */
package app.discount.model;

import app.model.PolicyPlan;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class ProductRateDao implements ProductRateAccess {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PolicyPlan> insertionAdapter;

    public ProductRateDao(RoomDatabase database) {
        this.database = database;
        // Room compiles the statement from createQuery once and calls bind once per entity, so the
        // 1-based positions in bind must follow the column order in createQuery.
        insertionAdapter = new EntityInsertionAdapter<PolicyPlan>(database) {
            // binds one product rate row to the insert statement
            @Override
            public void bind(SupportSQLiteStatement statement, PolicyPlan product) {
                statement.bindLong(1, product.getId());
                statement.bindLong(2, product.getRowId());
                statement.bindLong(3, product.getPlanID());
                statement.bindLong(4, product.getAge());
                statement.bindLong(5, product.getTerm());
                statement.bindLong(6, product.getPayingTerm());
                statement.bindDouble(7, product.getRate());
                statement.bindLong(8, product.isActive());
            }

            @Override
            public String createQuery() {
                // nullif sends an id of 0 as NULL, so a new entity with id 0 is not stored under
                // key 0; OR ABORT makes a constraint failure throw.
                return "INSERT OR ABORT INTO `ProductRate`(`id`,`rowId`,`planID`,`age`,`term`,`payingTerm`,`rate`,`isActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insertProductRates(List<PolicyPlan> productRates) {
        // This is Room's check that this blocking call is not made inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back
            // the whole batch, so the insert is all or nothing.
            insertionAdapter.insert(productRates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public PolicyPlan findProductRate(String planId, int age, int term) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ProductRate WHERE planID = ? AND age = ? AND term = ?", 3);
        query.bindString(1, planId);
        query.bindLong(2, age);
        query.bindLong(3, term);
        // When several rows match, only the one the cursor returns first is used, because the
        // query sets no order.
        return findFirst(query);
    }

    @Override
    public PolicyPlan findProductRate(String planId, int age, int term, int payingTerm) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ProductRate WHERE planID = ? AND age = ? AND term = ? AND payingTerm = ?", 4);
        query.bindString(1, planId);
        query.bindLong(2, age);
        query.bindLong(3, term);
        query.bindLong(4, payingTerm);
        return findFirst(query);
    }

    /**
     * Runs the query and reads its first row, or returns null when none matches. The query is
     * released either way.
     */
    private PolicyPlan findFirst(RoomSQLiteQuery query) {
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // When no row matches, this returns null and the finally block still closes the cursor
            // and releases the query.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Columns are looked up by name, so a missing column throws instead of reading a wrong
            // one; the argument order must match the PolicyPlan constructor.
            return new PolicyPlan(
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "rowId")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "planID")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "age")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "term")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "payingTerm")),
                    cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "rate")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isActive")));
        } finally {
            cursor.close();
            query.release();
        }
    }
}
