/*
 * Maps OrderNumberEntity to the SQLite table "order_number" through greenDAO's AbstractDao, keyed
 * by the String code. It uses a five-column layout: Properties defines ordinals 0 to 4, and
 * createTable declares the columns in that order. bindValues writes ordinal n to parameter n + 1,
 * and readEntity reads ordinal n from cursor column offset + n, so all four must change together.
 */
package com.dornelia.foody.nowmerchant.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


/**
 * DAO for table "order_number".
 */
public class OrderNumberEntityDao extends AbstractDao<OrderNumberEntity, String> {

    public static final String TABLENAME = "order_number";

    /**
     * Properties of entity OrderNumberEntity.
     */
    public static class Properties {
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property OrderIndex = new Property(1, int.class, "orderIndex", false, "order_index");
        public final static Property TimeLeft = new Property(2, int.class, "timeLeft", false, "time_left");
        /**
         * Field status maps to the column "status" of this table, which is separate from the
         * same-named column of the order table.
         */
        public final static Property Status = new Property(3, int.class, "status", false, "status");
        public final static Property IsAsap = new Property(4, boolean.class, "isAsap", false, "is_asap");
    }

    public OrderNumberEntityDao(DaoConfig config) {
        super(config);
    }

    public OrderNumberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // All five columns are NOT NULL. code is the TEXT primary key and isAsap is stored as
        // INTEGER 1 or 0.
        db.d("CREATE TABLE " + constraint + "\"order_number\" (" + //
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"order_index\" INTEGER NOT NULL ," + // 1: orderIndex
                "\"time_left\" INTEGER NOT NULL ," + // 2: timeLeft
                "\"status\" INTEGER NOT NULL ," + // 3: status
                "\"is_asap\" INTEGER NOT NULL );"); // 4: isAsap
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite rejects the statement when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"order_number\"";
        db.d(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderNumberEntity entity) {
        stmt.e();

        // A null code is left unbound, and the NOT NULL primary key then refuses the insert.
        String code = entity.getCode();
        if (code != null) {
            stmt.b(1, code);
        }
        stmt.d(2, entity.getOrderIndex());
        stmt.d(3, entity.getTimeLeft());
        stmt.d(4, entity.getStatus());
        stmt.d(5, entity.getIsAsap() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderNumberEntity entity) {
        // Clearing stops a binding from an earlier use of this statement from surviving when code
        // is null and parameter 1 is skipped.
        stmt.clearBindings();

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getOrderIndex());
        stmt.bindLong(3, entity.getTimeLeft());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getIsAsap() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OrderNumberEntity readEntity(Cursor cursor, int offset) {
        // With offset 0, code is cursor column 0 and isAsap is column 4. Any nonzero isAsap reads
        // as true.
        OrderNumberEntity entity = new OrderNumberEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
                cursor.getInt(offset + 1), // orderIndex
                cursor.getInt(offset + 2), // timeLeft
                cursor.getInt(offset + 3), // status
                cursor.getShort(offset + 4) != 0 // isAsap
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OrderNumberEntity entity, int offset) {
        // Overwrites all five fields, code included, on an existing instance.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderIndex(cursor.getInt(offset + 1));
        entity.setTimeLeft(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setIsAsap(cursor.getShort(offset + 4) != 0);
    }

    @Override
    public final String updateKeyAfterInsert(OrderNumberEntity entity, long rowId) {
        // rowId is ignored because the key is the code string the entity already carries.
        return entity.getCode();
    }

    @Override
    public String getKey(OrderNumberEntity entity) {
        if (entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderNumberEntity entity) {
        // Requires a non-null entity; a null code means no key.
        return entity.getCode() != null;
    }

    /**
     * Returning true lets the in-place readEntity above refresh existing instances.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
