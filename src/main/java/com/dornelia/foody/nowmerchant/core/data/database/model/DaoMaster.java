/*
 * Defines a greenDAO schema at version 17 with ten entity tables, and creates and drops them as
 * one group. It registers every DAO class so that new sessions get a config for each one.
 * OpenHelper creates all tables when the database file is first made. DevOpenHelper adds an
 * upgrade that discards all tables and rebuilds them empty. newDevSession chains these steps: it
 * opens a writable database through DevOpenHelper, wraps it in a DaoMaster and returns a session.
 */
package com.dornelia.foody.nowmerchant.core.data.database.model;


import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helpers hand this to SQLite; a stored database with a lower version triggers
     * onUpgrade, so any change to a table layout needs this number raised.
     */
    public static final int SCHEMA_VERSION = 17;

    public static void createAllTables(Database db, boolean ifNotExists) {
        CityEntityDao.createTable(db, ifNotExists);
        DistrictEntityDao.createTable(db, ifNotExists);
        FeedbackReasonEntityDao.createTable(db, ifNotExists);
        OrderDetailEntityDao.createTable(db, ifNotExists);
        OrderEntityDao.createTable(db, ifNotExists);
        OrderNumberEntityDao.createTable(db, ifNotExists);
        PinnedOrderEntityDao.createTable(db, ifNotExists);
        PushEventEntityDao.createTable(db, ifNotExists);
        RestaurantEntityDao.createTable(db, ifNotExists);
        WalletRestaurantEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        CityEntityDao.dropTable(db, ifExists);
        DistrictEntityDao.dropTable(db, ifExists);
        FeedbackReasonEntityDao.dropTable(db, ifExists);
        OrderDetailEntityDao.dropTable(db, ifExists);
        OrderEntityDao.dropTable(db, ifExists);
        OrderNumberEntityDao.dropTable(db, ifExists);
        PinnedOrderEntityDao.dropTable(db, ifExists);
        PushEventEntityDao.dropTable(db, ifExists);
        RestaurantEntityDao.dropTable(db, ifExists);
        WalletRestaurantEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Both constructors pass SCHEMA_VERSION, so the version stored in the file is always
            // compared with this class's schema.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate only runs for a new, empty database, where no
            // table exists yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all tables on upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true lets the drop succeed for tables the old schema lacked; every row is
            // lost, and onCreate then rebuilds empty tables, so a version 16 file opened at 17
            // keeps no city rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // A DAO class must be registered here for sessions to find its config in daoConfigMap,
        // even if its table is created above.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CityEntityDao.class);
        registerDaoClass(DistrictEntityDao.class);
        registerDaoClass(FeedbackReasonEntityDao.class);
        registerDaoClass(OrderDetailEntityDao.class);
        registerDaoClass(OrderEntityDao.class);
        registerDaoClass(OrderNumberEntityDao.class);
        registerDaoClass(PinnedOrderEntityDao.class);
        registerDaoClass(PushEventEntityDao.class);
        registerDaoClass(RestaurantEntityDao.class);
        registerDaoClass(WalletRestaurantEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The no-argument form uses IdentityScopeType.Session as the type.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The type decides whether the session caches loaded entities by key, so repeated loads
        // return the same object.
        return new DaoSession(db, type, daoConfigMap);
    }

    public static DaoSession newDevSession(Context context, String name) {
        OpenHelper devHelper = new DevOpenHelper(context, name);
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade as needed before
        // the session is built.
        Database sqLiteDatabase = devHelper.getWritableDb();
        return new DaoMaster(sqLiteDatabase).newSession();
    }

}
