/*
 * Maps OrderNumberEntity objects to the SQLite table "order_number" with greenDAO, keyed by the
 * String code. Each of its five fields has one ordinal, shared by the Properties entries, the
 * createTable column order, the cursor offsets in readEntity and, plus one, the bind indexes in
 * bindValues. The bindValues pair write an entity into a statement, and the readEntity pair either
 * build a new entity or refill an existing one from a cursor row.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "order_number".
*/
public class OrderNumberEntityDao extends AbstractDao<OrderNumberEntity, String> {

    public static final String TABLENAME = "order_number";

    /**
     * Properties of entity OrderNumberEntity.
    */
    public static class Properties {
        /**
         * The ordinal (first argument) must match the column's position in createTable. The last
         * argument is the column name, for example order_index for the orderIndex field.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property OrderIndex = new Property(1, int.class, "orderIndex", false, "order_index");
        public final static Property TimeLeft = new Property(2, int.class, "timeLeft", false, "time_left");
        public final static Property Status = new Property(3, int.class, "status", false, "status");
        public final static Property IsAsap = new Property(4, boolean.class, "isAsap", false, "is_asap");
    }


    public OrderNumberEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderNumberEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so creating the table again does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All five columns are NOT NULL. A row therefore always has a code, and the int and
        // boolean fields never read back as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"order_number\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"order_index\" INTEGER NOT NULL ," + // 1: orderIndex
                "\"time_left\" INTEGER NOT NULL ," + // 2: timeLeft
                "\"status\" INTEGER NOT NULL ," + // 3: status
                "\"is_asap\" INTEGER NOT NULL );"); // 4: isAsap
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"order_number\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderNumberEntity entity) {
        // Clears earlier bindings so that, when the code is null and skipped, no previous entity's
        // code is left in slot 1.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        // Bind index = ordinal + 1. For example, orderIndex has ordinal 1, so it is bound at 2 and
        // read back at offset + 1.
        stmt.bindLong(2, entity.getOrderIndex());
        stmt.bindLong(3, entity.getTimeLeft());
        stmt.bindLong(4, entity.getStatus());
        // isAsap is stored as 1 or 0, and readEntity reads any nonzero value as true.
        stmt.bindLong(5, entity.getIsAsap() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderNumberEntity entity) {
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getOrderIndex());
        stmt.bindLong(3, entity.getTimeLeft());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getIsAsap() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OrderNumberEntity readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor order (code, orderIndex, timeLeft, status, isAsap).
        // The three middle ones are all ints, so a swap would compile without complaint.
        OrderNumberEntity entity = new OrderNumberEntity(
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
        // Refills an existing instance, code included, using the same offsets as the constructor
        // overload above.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOrderIndex(cursor.getInt(offset + 1));
        entity.setTimeLeft(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setIsAsap(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    public final String updateKeyAfterInsert(OrderNumberEntity entity, long rowId) {
        // The key is the code, not the SQLite rowId, so rowId goes unused.
        return entity.getCode();
    }
    
    @Override
    public String getKey(OrderNumberEntity entity) {
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderNumberEntity entity) {
        // Requires a non-null entity, since getCode() is called on it directly.
        return entity.getCode() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
