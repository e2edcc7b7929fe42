/*
 * Maps FeedbackReasonEntity objects to rows of the "feedback_reason" table for greenDAO's base
 * DAO. createTable and dropTable manage the table. bindValues fills insert and update statements
 * by 1-based parameter index, and readKey and readEntity rebuild entities from cursor columns at
 * 0-based offsets. The order id, type, name is shared by the Properties ordinals, the CREATE TABLE
 * column list, the bind indexes and the cursor offsets, so a schema change must touch all of them
 * in step.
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
 * DAO for table "feedback_reason".
 */
public class FeedbackReasonEntityDao extends AbstractDao<FeedbackReasonEntity, Long> {

    public static final String TABLENAME = "feedback_reason";

    /**
     * Properties of entity FeedbackReasonEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, kept in the column "_id". type is an int, and name is the
         * only column that may hold NULL.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "type");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
    }

    public FeedbackReasonEntityDao(DaoConfig config) {
        super(config);
    }
    
    public FeedbackReasonEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op. With false, SQLite reports
        // an error if "feedback_reason" already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"feedback_reason\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"type\" INTEGER NOT NULL ," + // 1: type
                "\"name\" TEXT);"); // 2: name
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"feedback_reason\"").toString();
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, FeedbackReasonEntity entity) {
        // Clearing first matters because statements are reused: without it, a null name would
        // leave the prior entity's name bound at index 3.
        stmt.clearBindings();
        // id and type are bound on every call. Their columns are NOT NULL, and _id is never left
        // for SQLite to assign.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
 
        // name is last, at bind index 3, and is skipped when null, so after clearBindings it is
        // stored as SQL NULL.
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FeedbackReasonEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getType());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice. For example, with offset 2 the id is
        // column 2, type column 3 and name column 4.
        return cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public FeedbackReasonEntity readEntity(Cursor cursor, int offset) {
        // Only name is null-checked, giving a null field for a NULL column. id and type come from
        // NOT NULL columns.
        FeedbackReasonEntity entity = new FeedbackReasonEntity( //
            cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // name
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FeedbackReasonEntity entity, int offset) {
        // Overwrites all three fields of an existing entity from the same offsets the constructor
        // path uses.
        entity.setId(cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(FeedbackReasonEntity entity, long rowId) {
        // rowId is the new row's _id, because an INTEGER PRIMARY KEY column is SQLite's rowid.
        // Storing it keeps the entity matched to its row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FeedbackReasonEntity entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** The key is never null, so this check is not supported. */
    @Override
    public boolean hasKey(FeedbackReasonEntity entity) {
        // Every call throws, whatever entity is passed.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // true tells the base DAO these entities may be updated in place, matching the in-place
        // readEntity above.
        return true;
    }
    
}
