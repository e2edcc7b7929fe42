/*
 * Maps PushEventEntity objects to the two-column push_event_table under greenDAO's AbstractDao. On
 * a write, the base class calls bindValues to fill a prepared statement, then updateKeyAfterInsert
 * to copy the new row id back into the entity. On a read, it calls readEntity or readKey with the
 * cursor offset where this table's columns begin. The column order in createTable, the Properties
 * ordinals and every bind and read index must match.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PushEventEntityDao extends AbstractDao<PushEventEntity, Long> {
    public static final String TABLENAME = "push_event_table";
    public static class Properties {
        /**
         * The primary key flag is set and the _id column is INTEGER PRIMARY KEY, so this key is
         * also the SQLite rowid.
         */
        public static final Property PushId = new Property(0, Long.TYPE, "pushId", true, "_id");
        public static final Property TimeStamp = new Property(1, Long.TYPE, "timeStamp", false, "timestamp");
    }

    public PushEventEntityDao(DaoConfig config) {
        super(config);
    }

    public PushEventEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"push_event_table\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"timestamp\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder append = new StringBuilder("DROP TABLE ");
        append.append(ifExists ? "IF EXISTS " : "");
        append.append("\"push_event_table\"");
        database.execSQL(append.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PushEventEntity entity) {
        stmt.clearBindings();
        // The key is a primitive, so an entity never given an id binds 0 here and is stored with
        // _id 0 rather than a rowid picked by SQLite.
        stmt.bindLong(1, entity.getPushId());
        stmt.bindLong(2, entity.getTimeStamp());
    }

    @Override
    public final Long updateKeyAfterInsert(PushEventEntity entity, long rowId) {
        entity.setPushId(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(PushEventEntity entity) {
        if (entity != null) {
            return Long.valueOf(entity.getPushId());
        }
        return null;
    }

    @Override
    public boolean hasKey(PushEventEntity entity) {
        // Always throws, whatever the entity, so no caller can use it to tell saved entities from
        // new ones.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public PushEventEntity readEntity(Cursor cursor, int offset) {
        // With offset 0 the cursor starts at this table's columns; with offset 2, _id comes from
        // column 2 and timestamp from column 3.
        return new PushEventEntity(cursor.getLong(offset + 0), cursor.getLong(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, PushEventEntity entity, int offset) {
        entity.setPushId(cursor.getLong(offset + 0));
        entity.setTimeStamp(cursor.getLong(offset + 1));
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
     * This binds the same values as the DatabaseStatement overload. Keep the two in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PushEventEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPushId());
        stmt.bindLong(2, entity.getTimeStamp());
    }
}
