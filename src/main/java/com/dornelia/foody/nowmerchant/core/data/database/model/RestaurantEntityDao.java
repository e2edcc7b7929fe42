/*
 * Maps RestaurantEntity objects to the eight-column restaurants table under greenDAO's
 * AbstractDao, which calls bindValues on writes, updateKeyAfterInsert after an insert, and
 * readEntity or readKey on reads. Text columns are nullable and skipped when null, int fields are
 * widened to long, and the two flags are stored as 0 or 1. The column order in createTable, the
 * Properties ordinals and every bind and read index must change together when a column is added or
 * moved.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class RestaurantEntityDao extends AbstractDao<RestaurantEntity, Long> {
    public static final String TABLENAME = "restaurants";
    public static class Properties {
        /**
         * The primary key flag is set and _id is INTEGER PRIMARY KEY, so this value is also the
         * SQLite rowid.
         */
        public static final Property RestaurantId = new Property(0, Long.TYPE, "restaurantId", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        public static final Property Address = new Property(2, String.class, "address", false, "address");
        public static final Property Timeout = new Property(3, Integer.TYPE, "timeout", false, "time_out");
        public static final Property CityId = new Property(4, Integer.TYPE, "cityId", false, "city_id");
        public static final Property IsHead = new Property(5, Boolean.TYPE, "isHead", false, "is_head");
        /**
         * The field and column names differ here (isUsePartner against is_use_partner_app), so raw
         * SQL must use the column name.
         */
        public static final Property IsUsePartner = new Property(6, Boolean.TYPE, "isUsePartner", false, "is_use_partner_app");
        public static final Property LastNewOrder = new Property(7, Long.TYPE, "lastNewOrder", false, "last_new_order");
    }

    public RestaurantEntityDao(DaoConfig config) {
        super(config);
    }

    public RestaurantEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // Only name and address may hold NULL; every other column is NOT NULL, which matches the
        // primitive getters bound below.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"restaurants\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"name\" TEXT,\"address\" TEXT,\"time_out\" INTEGER NOT NULL ,\"city_id\" INTEGER NOT NULL ,\"is_head\" INTEGER NOT NULL ,\"is_use_partner_app\" INTEGER NOT NULL ,\"last_new_order\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder append = new StringBuilder("DROP TABLE ");
        append.append(ifExists ? "IF EXISTS " : "");
        append.append("\"restaurants\"");
        database.execSQL(append.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RestaurantEntity entity) {
        // clearBindings first resets every slot to NULL, so a reused statement never keeps an
        // earlier row's name or address when the new entity has null there.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRestaurantId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, (long) entity.getTimeout());
        stmt.bindLong(5, (long) entity.getCityId());
        // Flags are stored as 1 for true and 0 for false; readEntity turns any nonzero value back
        // into true.
        stmt.bindLong(6, entity.getIsHead() ? 1 : 0);
        stmt.bindLong(7, entity.getIsUsePartner() ? 1 : 0);
        stmt.bindLong(8, entity.getLastNewOrder());
    }

    @Override
    public final Long updateKeyAfterInsert(RestaurantEntity entity, long rowId) {
        // Because _id aliases the rowid and the id is always bound, the rowid equals the id given,
        // for example 0 for an entity whose id was never set.
        entity.setRestaurantId(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(RestaurantEntity entity) {
        if (entity != null) {
            return Long.valueOf(entity.getRestaurantId());
        }
        return null;
    }

    @Override
    public boolean hasKey(RestaurantEntity entity) {
        // Always throws, so no caller can use it to tell saved entities from new ones.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public RestaurantEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 to offset+7 in Properties order. With offset 0 and is_head stored
        // as 1, getShort returns 1 and the flag becomes true, while NULL text columns become null
        // strings, not empty ones.
        return new RestaurantEntity(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.getInt(offset + 4), cursor.getShort(offset + 5) != (short) 0, cursor.getShort(offset + 6) != (short) 0, cursor.getLong(offset + 7));
    }

    @Override
    public void readEntity(Cursor cursor, RestaurantEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order as the
        // constructor path above.
        entity.setRestaurantId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimeout(cursor.getInt(offset + 3));
        entity.setCityId(cursor.getInt(offset + 4));
        entity.setIsHead(cursor.getShort(offset + 5) != (short) 0);
        entity.setIsUsePartner(cursor.getShort(offset + 6) != (short) 0);
        entity.setLastNewOrder(cursor.getLong(offset + 7));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return Long.valueOf(cursor.getLong(offset + 0));
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds exactly as the DatabaseStatement overload above, so both must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, RestaurantEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getRestaurantId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindLong(4, (long) entity.getTimeout());
        stmt.bindLong(5, (long) entity.getCityId());
        stmt.bindLong(6, entity.getIsHead() ? 1 : 0);
        stmt.bindLong(7, entity.getIsUsePartner() ? 1 : 0);
        stmt.bindLong(8, entity.getLastNewOrder());
    }
}
