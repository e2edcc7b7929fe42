/*
 * Maps PinnedOrderEntity objects to the SQLite table "pinned_order" with greenDAO, keyed by the
 * String code. The three Properties ordinals fix the column order shared by createTable,
 * readEntity's cursor offsets and, plus one, the bind indexes in bindValues. Writing goes through
 * a bindValues overload and reading through a readEntity overload. Changing a field means editing
 * all of these places together.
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
 * DAO for table "pinned_order".
*/
public class PinnedOrderEntityDao extends AbstractDao<PinnedOrderEntity, String> {

    public static final String TABLENAME = "pinned_order";

    /**
     * Properties of entity PinnedOrderEntity.
    */
    public static class Properties {
        /**
         * Code is the only property flagged as primary key. RestaurantId and PinnedTime are stored
         * as long values in INTEGER columns.
         */
        public final static Property Code = new Property(0, String.class, "code", true, "CODE");
        public final static Property RestaurantId = new Property(1, long.class, "restaurantId", false, "restaurant_id");
        public final static Property PinnedTime = new Property(2, long.class, "pinnedTime", false, "pinned_time");
    }


    public PinnedOrderEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PinnedOrderEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gets IF NOT EXISTS, so it is harmless when the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"pinned_order\" (" +
                "\"CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: code
                "\"restaurant_id\" INTEGER NOT NULL ," + // 1: restaurantId
                "\"pinned_time\" INTEGER NOT NULL );"); // 2: pinnedTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is already missing does not fail.
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"pinned_order\"").toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PinnedOrderEntity entity) {
        // Without this clear, a reused statement would keep the previous entity's code whenever
        // the current code is null and goes unbound.
        stmt.clearBindings();
 
        String code = entity.getCode();
        // A null code leaves slot 1 NULL, and the NOT NULL primary key rejects that on insert.
        if (code != null) {
            stmt.bindString(1, code);
        }
        // Bind index = ordinal + 1. restaurantId has ordinal 1, so it goes to index 2 and is read
        // back at offset + 1.
        stmt.bindLong(2, entity.getRestaurantId());
        stmt.bindLong(3, entity.getPinnedTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PinnedOrderEntity entity) {
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(1, code);
        }
        stmt.bindLong(2, entity.getRestaurantId());
        stmt.bindLong(3, entity.getPinnedTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PinnedOrderEntity readEntity(Cursor cursor, int offset) {
        // The arguments must keep the constructor order (code, restaurantId, pinnedTime). The two
        // longs have the same type, so swapping them would compile silently.
        PinnedOrderEntity entity = new PinnedOrderEntity(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.getLong(offset + 1), // restaurantId
            cursor.getLong(offset + 2) // pinnedTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PinnedOrderEntity entity, int offset) {
        // Overwrites all three fields of an existing entity, using the same offsets as the
        // constructor overload.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRestaurantId(cursor.getLong(offset + 1));
        entity.setPinnedTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(PinnedOrderEntity entity, long rowId) {
        // The code is the key, so the SQLite rowId passed in is ignored.
        return entity.getCode();
    }
    
    @Override
    public String getKey(PinnedOrderEntity entity) {
        if(entity != null) {
            return entity.getCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PinnedOrderEntity entity) {
        // Calls getCode() directly, so the entity must be non-null, unlike getKey, which tolerates
        // null.
        return entity.getCode() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
