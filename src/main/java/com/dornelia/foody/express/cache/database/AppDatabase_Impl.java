/*
 * Implements AppDatabase as a Room database at schema version 3 with nine tables, creating them on
 * first open, checking them against an expected layout, and emptying or dropping them on request.
 * createOpenHelper wraps a RoomOpenHelper delegate in the SQLite open helper, so creation,
 * validation and user callbacks all run inside the platform's open sequence. Two foreign keys tie
 * metaRatingDetail to metaRating and metaMerchantGroupChildStatus to metaMerchantGroupStatus, so
 * parents are created before children and children are cleared before parents. The invalidation
 * tracker watches the same nine tables, and the other overrides report no auto-migrations and no
 * type converters.
 */
package com.dornelia.foody.express.cache.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CancelReasonDao;
import unnamed.ChatSuggestionDao;
import unnamed.CityDao;
import unnamed.MerchantGroupStatusDao;
import unnamed.MetaDataDao;
import unnamed.MetaRatingDao;
import unnamed.ServiceTypeDao;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) sets the schema version. The two strings after the delegate are the identity
    // hash and a legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table when the file is opened. The first string is the same value that
    // createAllTables writes, so a changed schema needs both places changed together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns backed by primitive fields are NOT NULL and the rest are nullable. This
        // statement must match the expected columns in onValidateSchema exactly, including type
        // and nullability, or validation rejects the database.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`id` INTEGER NOT NULL, `lastUpdateTime` TEXT, `travelMode` TEXT, `codUploadImage` REAL, `disableCancelPaymentTimeRange` INTEGER NOT NULL, `appKeys` TEXT, `airpayMaxShipFeeDebit` INTEGER NOT NULL, `maxParkingFee` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaRating` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))");
        // Once onOpen enables foreign keys, NO ACTION means that deleting or rekeying a metaRating
        // row that still has detail rows fails when the statement ends. It does not cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaRatingDetail` (`id` INTEGER NOT NULL, `name` TEXT, `ratingId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`ratingId`) REFERENCES `metaRating`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // The index on the child key column speeds up the parent-side foreign key checks.
        // onValidateSchema expects this exact index name and column, so renaming it breaks
        // validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_metaRatingDetail_ratingId` ON `metaRatingDetail` (`ratingId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaCancelReason` (`id` INTEGER NOT NULL, `noteContent` TEXT, `forService` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaChatSuggestion` (`id` INTEGER NOT NULL, `noteContent` TEXT, `forService` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaMerchantGroupStatus` (`groupStatus` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`groupStatus`))");
        // The parent key here is metaMerchantGroupStatus.groupStatus rather than an id column.
        // groupStatusId must hold an existing groupStatus value whenever foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaMerchantGroupChildStatus` (`id` INTEGER NOT NULL, `name` TEXT, `statuses` TEXT, `groupStatusId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`groupStatusId`) REFERENCES `metaMerchantGroupStatus`(`groupStatus`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_metaMerchantGroupChildStatus_groupStatusId` ON `metaMerchantGroupChildStatus` (`groupStatusId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaServiceType` (`bookingType` INTEGER NOT NULL, `bookingServiceType` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`bookingType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `metaCity` (`provinceId` INTEGER NOT NULL, `name` TEXT, `tags` TEXT, PRIMARY KEY(`provinceId`))");
        // room_master_table is Room's own bookkeeping table. It is not one of the nine entity
        // tables, so dropAllTables and clearAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. INSERT OR REPLACE overwrites that row on a repeated
        // create, so the table never gets a second hash row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd1270d9817a14889bd278da10a63513')");
      }

      // Drops the nine entity tables, then tells every registered callback about the destructive
      // migration. Data in these tables is lost. Drop order differs from creation order; foreign
      // key enforcement is only switched on in onOpen.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `metadata`");
        _db.execSQL("DROP TABLE IF EXISTS `metaRating`");
        _db.execSQL("DROP TABLE IF EXISTS `metaRatingDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `metaCancelReason`");
        _db.execSQL("DROP TABLE IF EXISTS `metaChatSuggestion`");
        _db.execSQL("DROP TABLE IF EXISTS `metaMerchantGroupStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `metaMerchantGroupChildStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `metaServiceType`");
        _db.execSQL("DROP TABLE IF EXISTS `metaCity`");
        // mCallbacks stays null when no callbacks were registered, so each loop checks it before
        // iterating. Callbacks run in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // By this point createAllTables has already built the tables, so this method only forwards
      // the event to user callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection first, so RoomDatabase methods called from the callbacks below
        // already see an open database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before any user callback can write to the
        // tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations to remove any FTS sync triggers. No table here is listed as an
        // FTS shadow table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table in creation order, builds the expected TableInfo (columns, foreign keys,
      // indices), reads the real one with TableInfo.read, and compares them. It returns on the
      // first mismatch with an invalid result whose message names the table and entity and prints
      // both layouts. Room then refuses to use the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsMetadata = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, notNull, primary-key position, default value
        // and origin. Here id is an INTEGER, NOT NULL, and first (position 1) in the primary key.
        // Columns with position 0 are not part of the key.
        _columnsMetadata.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("lastUpdateTime", new TableInfo.Column("lastUpdateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("travelMode", new TableInfo.Column("travelMode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("codUploadImage", new TableInfo.Column("codUploadImage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("disableCancelPaymentTimeRange", new TableInfo.Column("disableCancelPaymentTimeRange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("appKeys", new TableInfo.Column("appKeys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("airpayMaxShipFeeDebit", new TableInfo.Column("airpayMaxShipFeeDebit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetadata.put("maxParkingFee", new TableInfo.Column("maxParkingFee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetadata = new TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata);
        final TableInfo _existingMetadata = TableInfo.read(_db, "metadata");
        // equals compares names, columns, foreign keys and indices. For example, a device file
        // whose metadata table lacks maxParkingFee fails here, and no later table is checked.
        if (! _infoMetadata.equals(_existingMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "metadata(com.dornelia.foody.express.cache.database.entities.ExMetaDataEntity).\n"
                  + " Expected:\n" + _infoMetadata + "\n"
                  + " Found:\n" + _existingMetadata);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaRating = new HashMap<String, TableInfo.Column>(2);
        _columnsMetaRating.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaRating.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaRating = new TableInfo("metaRating", _columnsMetaRating, _foreignKeysMetaRating, _indicesMetaRating);
        final TableInfo _existingMetaRating = TableInfo.read(_db, "metaRating");
        if (! _infoMetaRating.equals(_existingMetaRating)) {
          return new RoomOpenHelper.ValidationResult(false, "metaRating(com.dornelia.foody.express.cache.database.entities.ExMetaRatingEntity).\n"
                  + " Expected:\n" + _infoMetaRating + "\n"
                  + " Found:\n" + _existingMetaRating);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaRatingDetail = new HashMap<String, TableInfo.Column>(3);
        _columnsMetaRatingDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaRatingDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaRatingDetail.put("ratingId", new TableInfo.Column("ratingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaRatingDetail = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the child columns and the parent columns. These must repeat the FOREIGN KEY
        // clause in createAllTables.
        _foreignKeysMetaRatingDetail.add(new TableInfo.ForeignKey("metaRating", "NO ACTION", "NO ACTION", Arrays.asList("ratingId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMetaRatingDetail = new HashSet<TableInfo.Index>(1);
        // The index is non-unique and covers ratingId in ascending order, matching the CREATE
        // INDEX statement.
        _indicesMetaRatingDetail.add(new TableInfo.Index("index_metaRatingDetail_ratingId", false, Arrays.asList("ratingId"), Arrays.asList("ASC")));
        final TableInfo _infoMetaRatingDetail = new TableInfo("metaRatingDetail", _columnsMetaRatingDetail, _foreignKeysMetaRatingDetail, _indicesMetaRatingDetail);
        final TableInfo _existingMetaRatingDetail = TableInfo.read(_db, "metaRatingDetail");
        if (! _infoMetaRatingDetail.equals(_existingMetaRatingDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "metaRatingDetail(com.dornelia.foody.express.cache.database.entities.ExMetaRatingDetailEntity).\n"
                  + " Expected:\n" + _infoMetaRatingDetail + "\n"
                  + " Found:\n" + _existingMetaRatingDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaCancelReason = new HashMap<String, TableInfo.Column>(3);
        _columnsMetaCancelReason.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaCancelReason.put("noteContent", new TableInfo.Column("noteContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaCancelReason.put("forService", new TableInfo.Column("forService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaCancelReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaCancelReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaCancelReason = new TableInfo("metaCancelReason", _columnsMetaCancelReason, _foreignKeysMetaCancelReason, _indicesMetaCancelReason);
        final TableInfo _existingMetaCancelReason = TableInfo.read(_db, "metaCancelReason");
        if (! _infoMetaCancelReason.equals(_existingMetaCancelReason)) {
          return new RoomOpenHelper.ValidationResult(false, "metaCancelReason(com.dornelia.foody.express.cache.database.entities.ExCustomerReasonNoteEntity).\n"
                  + " Expected:\n" + _infoMetaCancelReason + "\n"
                  + " Found:\n" + _existingMetaCancelReason);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaChatSuggestion = new HashMap<String, TableInfo.Column>(3);
        _columnsMetaChatSuggestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaChatSuggestion.put("noteContent", new TableInfo.Column("noteContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaChatSuggestion.put("forService", new TableInfo.Column("forService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaChatSuggestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaChatSuggestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaChatSuggestion = new TableInfo("metaChatSuggestion", _columnsMetaChatSuggestion, _foreignKeysMetaChatSuggestion, _indicesMetaChatSuggestion);
        final TableInfo _existingMetaChatSuggestion = TableInfo.read(_db, "metaChatSuggestion");
        if (! _infoMetaChatSuggestion.equals(_existingMetaChatSuggestion)) {
          return new RoomOpenHelper.ValidationResult(false, "metaChatSuggestion(com.dornelia.foody.express.cache.database.entities.ExChatSuggestionEntity).\n"
                  + " Expected:\n" + _infoMetaChatSuggestion + "\n"
                  + " Found:\n" + _existingMetaChatSuggestion);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaMerchantGroupStatus = new HashMap<String, TableInfo.Column>(2);
        // groupStatus is both the primary key and the target of the child table's foreign key.
        _columnsMetaMerchantGroupStatus.put("groupStatus", new TableInfo.Column("groupStatus", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaMerchantGroupStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaMerchantGroupStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaMerchantGroupStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaMerchantGroupStatus = new TableInfo("metaMerchantGroupStatus", _columnsMetaMerchantGroupStatus, _foreignKeysMetaMerchantGroupStatus, _indicesMetaMerchantGroupStatus);
        final TableInfo _existingMetaMerchantGroupStatus = TableInfo.read(_db, "metaMerchantGroupStatus");
        if (! _infoMetaMerchantGroupStatus.equals(_existingMetaMerchantGroupStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "metaMerchantGroupStatus(com.dornelia.foody.express.cache.database.entities.ExMetaMerchantGroupStatusEntity).\n"
                  + " Expected:\n" + _infoMetaMerchantGroupStatus + "\n"
                  + " Found:\n" + _existingMetaMerchantGroupStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaMerchantGroupChildStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsMetaMerchantGroupChildStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaMerchantGroupChildStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaMerchantGroupChildStatus.put("statuses", new TableInfo.Column("statuses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaMerchantGroupChildStatus.put("groupStatusId", new TableInfo.Column("groupStatusId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaMerchantGroupChildStatus = new HashSet<TableInfo.ForeignKey>(1);
        // Maps child column groupStatusId to parent column groupStatus. It checks the non-id
        // parent key that createAllTables declares.
        _foreignKeysMetaMerchantGroupChildStatus.add(new TableInfo.ForeignKey("metaMerchantGroupStatus", "NO ACTION", "NO ACTION", Arrays.asList("groupStatusId"), Arrays.asList("groupStatus")));
        final HashSet<TableInfo.Index> _indicesMetaMerchantGroupChildStatus = new HashSet<TableInfo.Index>(1);
        _indicesMetaMerchantGroupChildStatus.add(new TableInfo.Index("index_metaMerchantGroupChildStatus_groupStatusId", false, Arrays.asList("groupStatusId"), Arrays.asList("ASC")));
        final TableInfo _infoMetaMerchantGroupChildStatus = new TableInfo("metaMerchantGroupChildStatus", _columnsMetaMerchantGroupChildStatus, _foreignKeysMetaMerchantGroupChildStatus, _indicesMetaMerchantGroupChildStatus);
        final TableInfo _existingMetaMerchantGroupChildStatus = TableInfo.read(_db, "metaMerchantGroupChildStatus");
        if (! _infoMetaMerchantGroupChildStatus.equals(_existingMetaMerchantGroupChildStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "metaMerchantGroupChildStatus(com.dornelia.foody.express.cache.database.entities.ExMetaMerchantGroupChildStatusEntity).\n"
                  + " Expected:\n" + _infoMetaMerchantGroupChildStatus + "\n"
                  + " Found:\n" + _existingMetaMerchantGroupChildStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaServiceType = new HashMap<String, TableInfo.Column>(3);
        // bookingType alone is the primary key, so at most one row exists per bookingType.
        _columnsMetaServiceType.put("bookingType", new TableInfo.Column("bookingType", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaServiceType.put("bookingServiceType", new TableInfo.Column("bookingServiceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaServiceType.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaServiceType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaServiceType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaServiceType = new TableInfo("metaServiceType", _columnsMetaServiceType, _foreignKeysMetaServiceType, _indicesMetaServiceType);
        final TableInfo _existingMetaServiceType = TableInfo.read(_db, "metaServiceType");
        if (! _infoMetaServiceType.equals(_existingMetaServiceType)) {
          return new RoomOpenHelper.ValidationResult(false, "metaServiceType(com.dornelia.foody.express.cache.database.entities.ExServiceTypeEntity).\n"
                  + " Expected:\n" + _infoMetaServiceType + "\n"
                  + " Found:\n" + _existingMetaServiceType);
        }
        final HashMap<String, TableInfo.Column> _columnsMetaCity = new HashMap<String, TableInfo.Column>(3);
        _columnsMetaCity.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaCity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMetaCity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMetaCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMetaCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMetaCity = new TableInfo("metaCity", _columnsMetaCity, _foreignKeysMetaCity, _indicesMetaCity);
        final TableInfo _existingMetaCity = TableInfo.read(_db, "metaCity");
        if (! _infoMetaCity.equals(_existingMetaCity)) {
          return new RoomOpenHelper.ValidationResult(false, "metaCity(com.dornelia.foody.express.cache.database.entities.ExMetaCityEntity).\n"
                  + " Expected:\n" + _infoMetaCity + "\n"
                  + " Found:\n" + _existingMetaCity);
        }
        // Reached only when all nine tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd1270d9817a14889bd278da10a63513", "a243f04fe154518c6a18eb0199b1566b");
    // configuration.name selects the database file. A null name yields an in-memory database in
    // SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite helper is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the created tables exactly. Observers registered for any of these nine
    // tables are notified after writes to them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "metadata","metaRating","metaRatingDetail","metaCancelReason","metaChatSuggestion","metaMerchantGroupStatus","metaMerchantGroupChildStatus","metaServiceType","metaCity");
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns an empty list: this database declares no auto-migrations, so any version change
    // relies on migrations supplied elsewhere or on destructive fallback.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Returns an empty set, so no AutoMigrationSpec instances have to be provided when building
    // the database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, because the
    // deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks to commit time, so rows can be removed without a violation
      // partway through the transaction.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `metadata`");
      // Child tables are still emptied before their parents: metaRatingDetail before metaRating,
      // and metaMerchantGroupChildStatus before metaMerchantGroupStatus.
      _db.execSQL("DELETE FROM `metaRatingDetail`");
      _db.execSQL("DELETE FROM `metaRating`");
      _db.execSQL("DELETE FROM `metaCancelReason`");
      _db.execSQL("DELETE FROM `metaChatSuggestion`");
      _db.execSQL("DELETE FROM `metaMerchantGroupChildStatus`");
      _db.execSQL("DELETE FROM `metaMerchantGroupStatus`");
      _db.execSQL("DELETE FROM `metaServiceType`");
      _db.execSQL("DELETE FROM `metaCity`");
      super.setTransactionSuccessful();
    } finally {
      // Commits if setTransactionSuccessful ran and rolls back otherwise, for example when a
      // DELETE threw.
      super.endTransaction();
      // A full WAL checkpoint writes the deletions back into the main file before VACUUM shrinks
      // it. The returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while a caller's outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO to an empty list, so none of the seven DAOs needs a type converter to be
   * supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MetaDataDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MetaRatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CancelReasonDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatSuggestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MerchantGroupStatusDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ServiceTypeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CityDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

}
