package app.discount.model;

import app.model.PolicyPlan;

import k.r.g_2;

public final class ProductRateDao implements ProductRateAccess {
    public final g_2 database;
    public final k.r.b insertionAdapter;

    public ProductRateDao(g_2 database) {
        this.database = database;
        insertionAdapter = new k.r.b(database) {
            // binds one product rate row to the insert statement
            @Override
            public void a(k.t.a.f.e statement, Object entity) {
                PolicyPlan product = (PolicyPlan) entity;
                // Bind positions 1 to 8 must follow the column order in the INSERT text below.
                statement.e.bindLong(1, product.id);
                statement.e.bindLong(2, product.rowId);
                statement.e.bindLong(3, product.planID);
                statement.e.bindLong(4, product.age);
                statement.e.bindLong(5, product.term);
                statement.e.bindLong(6, product.payingTerm);
                statement.e.bindDouble(7, product.rate);
                statement.e.bindLong(8, product.isActive);
            }

            @Override
            public String c() {
                // An id of 0 is written as NULL through nullif, so SQLite assigns a new key for an
                // integer primary key column. A constraint conflict aborts the insert.
                return "INSERT OR ABORT INTO `ProductRate`(`id`,`rowId`,`planID`,`age`,`term`,`payingTerm`,`rate`,`isActive`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }
        };
    }
}
