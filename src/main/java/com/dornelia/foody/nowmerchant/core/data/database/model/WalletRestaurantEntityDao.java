/*
 * Maps WalletRestaurantEntity objects to the seven-column wallet_restaurant table under greenDAO's
 * AbstractDao. The base class calls bindValues to fill insert and update statements,
 * updateKeyAfterInsert after an insert, and readEntity or readKey to turn cursor rows into
 * objects. The five text columns are nullable and left unbound when null, while the id and
 * reference are primitive longs bound on every write. The column list in createTable, the
 * Properties ordinals and each bind and read index must stay aligned.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WalletRestaurantEntityDao extends AbstractDao<WalletRestaurantEntity, Long> {
    public static final String TABLENAME = "wallet_restaurant";
    public static class Properties {
        public static final Property Id = new Property(0, Long.TYPE, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        public static final Property Address = new Property(2, String.class, "address", false, "address");
        public static final Property OwnerName = new Property(3, String.class, "ownerName", false, "owner_name");
        /**
         * The property is called mobile but its column is mobile_no, so raw SQL must use the
         * column name.
         */
        public static final Property Mobile = new Property(4, String.class, "mobile", false, "mobile_no");
        public static final Property Email = new Property(5, String.class, "email", false, "email");
        /**
         * The reference property is stored in the NOT NULL integer column ref and is bound as a
         * plain long.
         */
        public static final Property Reference = new Property(6, Long.TYPE, "reference", false, "ref");
    }

    public WalletRestaurantEntityDao(DaoConfig config) {
        super(config);
    }

    public WalletRestaurantEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // Only _id and ref are NOT NULL; the five text columns accept NULL, which readEntity maps
        // back to null strings.
        database.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"wallet_restaurant\" (\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"name\" TEXT,\"address\" TEXT,\"owner_name\" TEXT,\"mobile_no\" TEXT,\"email\" TEXT,\"ref\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        StringBuilder append = new StringBuilder("DROP TABLE ");
        append.append(ifExists ? "IF EXISTS " : "");
        append.append("\"wallet_restaurant\"");
        database.execSQL(append.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WalletRestaurantEntity entity) {
        // Clearing first matters because null strings are skipped; without it, a reused statement
        // would keep the previous row's text in slots 2 to 6.
        stmt.clearBindings();
        // An id of 0 from an entity never given one is bound as is, so the row is stored with _id
        // 0, and a second such insert collides with it on the primary key.
        stmt.bindLong(1, entity.getId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(4, ownerName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        // Bound last at index 7, which is its ordinal 6 plus one, because statement indices start
        // at 1 while Property ordinals and cursor offsets start at 0.
        stmt.bindLong(7, entity.getReference());
    }

    @Override
    public final Long updateKeyAfterInsert(WalletRestaurantEntity entity, long rowId) {
        entity.setId(rowId);
        return Long.valueOf(rowId);
    }

    @Override
    public Long getKey(WalletRestaurantEntity entity) {
        if (entity != null) {
            return Long.valueOf(entity.getId());
        }
        return null;
    }

    @Override
    public boolean hasKey(WalletRestaurantEntity entity) {
        // Always throws, so greenDAO's key check cannot be used for this entity.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public WalletRestaurantEntity readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+6 follow the Properties ordinals. For example, a row with
        // NULL email and ref 5 read at offset 0 gives a null email from column 5 and a reference
        // of 5 from column 6.
        return new WalletRestaurantEntity(cursor.getLong(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.getLong(offset + 6));
    }

    @Override
    public void readEntity(Cursor cursor, WalletRestaurantEntity entity, int offset) {
        // Refreshes every field of an existing entity in place, in the same order, so no old value
        // survives a reload.
        entity.setId(cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOwnerName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReference(cursor.getLong(offset + 6));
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
     * Must bind the same indices as the DatabaseStatement overload above.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, WalletRestaurantEntity entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        String ownerName = entity.getOwnerName();
        if (ownerName != null) {
            stmt.bindString(4, ownerName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(6, email);
        }
        stmt.bindLong(7, entity.getReference());
    }
}
