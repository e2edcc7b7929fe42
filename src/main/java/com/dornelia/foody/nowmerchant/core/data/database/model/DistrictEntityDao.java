/*
 * Maps DistrictEntity objects to rows of the "district" table for greenDAO's base DAO. The static
 * methods create and drop the table. bindValues writes an entity's fields into a statement by
 * 1-based parameter index, and readKey and readEntity read them back from a cursor by 0-based
 * column offset. The column order is kept in step across the Properties ordinals, the CREATE TABLE
 * column list, the bind indexes (ordinal + 1) and the cursor offsets, so adding or moving a column
 * means changing all four together.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;


import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;


/**
 * DAO for table "district".
 */
public class DistrictEntityDao extends AbstractDao<DistrictEntity, Long> {

    public static final String TABLENAME = "district";

    /**
     * Properties of entity DistrictEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the column "_id", and QueryBuilder conditions
         * use these column names.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "name");
        public final static Property CityId = new Property(2, long.class, "cityId", false, "city_id");
    }

    public DistrictEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DistrictEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "district" (...),
        // which does nothing on an existing table. With false it fails if the table is already
        // there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"district\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"city_id\" INTEGER NOT NULL );"); // 2: cityId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"district\"").toString();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, DistrictEntity entity) {
        // A reused statement keeps earlier bindings, so clearing first makes a null name go in as
        // SQL NULL instead of the previous entity's name.
        stmt.clearBindings();
        // The id is bound on every call, so _id is never left for SQLite to pick; an id of 0 is
        // stored as 0.
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // cityId has bind index 3 and its column is NOT NULL, so it is always bound.
        stmt.bindLong(3, entity.getCityId());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DistrictEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getCityId());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets rows carrying other columns first be read. For example, offset 5 reads
        // id from column 5, name from 6 and cityId from 7.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public DistrictEntity readEntity(Cursor cursor, int offset) {
        // A NULL name column becomes a null name. id and cityId come from NOT NULL columns and are
        // read directly.
        DistrictEntity entity = new DistrictEntity( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getLong(offset + 2) // cityId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DistrictEntity entity, int offset) {
        // Refills an existing entity in place, using the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCityId(cursor.getLong(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DistrictEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id value, so writing rowId
        // back keeps the entity matched to its stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DistrictEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** The key is never null, so this check is not supported. */
    @Override
    public boolean hasKey(DistrictEntity entity) {
        // Any call throws, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update these entities in place, which the
        // three-argument readEntity supports.
        return true;
    }
    
}
