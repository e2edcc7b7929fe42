/*
 * Maps CityEntity objects to rows of the city table for greenDAO, with a primitive long key in _id
 * and a nullable name text column. Each Property ordinal is its column's offset, which the read
 * methods add to the cursor offset. Bind positions are those ordinals plus one.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


public class CityEntityDao extends AbstractDao<CityEntity, Long> {
    public static final String TABLENAME = "city";

    public static class Properties {

        public static final Property Id = new Property(0, Long.TYPE, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
    }

    public CityEntityDao(DaoConfig config) {
        super(config);
    }

    public CityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "city" (...), so creating
        // the table again is harmless; with false a second create raises an SQL error.
        db.execSQL("CREATE TABLE " + constraint + "\"city\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," +
                "\"name\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"city\"");
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityEntity entity) {
        // Bindings are cleared first so that a null name leaves parameter 2 unbound, which SQLite
        // stores as NULL, and a reused statement cannot keep the previous entity's name.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    @Override
    public CityEntity readEntity(Cursor cursor, int offset) {
        // The name column is checked for NULL first, so a NULL in the database gives a null name
        // on the entity.
        CityEntity entity = new CityEntity(
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // name
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CityEntity entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public final Long updateKeyAfterInsert(CityEntity entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id, so after an insert the object
        // carries its own key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CityEntity entity) {
        // A null entity gives a null key; otherwise the primitive id is boxed into a Long.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityEntity entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
