/*
 * Backs the regions database on Room. createOpenHelper describes the schema and how to create,
 * drop and validate both tables, lists which callbacks to run, and hands all of this to the
 * configured SQLite open-helper factory. The invalidation tracker watches TopRegions and
 * DatabaseConfig so that observers learn of writes. clearAllTables empties both tables in one
 * transaction and then compacts the file, and topRegionDao lazily builds a single DAO that all
 * callers share.
 */
package com.daltelin.top.regions.data.datasources.local;

import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class TopRegionsDatabase_Impl extends TopRegionsDatabase {
  /**
   * volatile, so a thread that reads it outside the lock in topRegionDao sees a fully built DAO.
   */
  private volatile TopRegionDao dao;

  @Override
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration config) {
    // RoomOpenHelper uses the schema version 5 given to the delegate, together with the strings
    // passed after the delegate, to decide whether to create, migrate or accept an existing
    // database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopRegions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flagName` TEXT NOT NULL, `federation` TEXT NOT NULL, `hero_image_id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the identity string that later opens check against; the same
        // string is passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f9a27c9bc08994bd4f3bff112133d468')");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Drops only the two entity tables; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `TopRegions`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (TopRegionsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TopRegionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TopRegionsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before the registered
        // callbacks run, so a callback's onOpen can already use the database.
        TopRegionsDatabase_Impl.this.mDatabase = _db;
        TopRegionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (TopRegionsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = TopRegionsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            TopRegionsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run. The schema here declares
        // no FTS tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The last argument of each Column is its primary-key position: 1 for id and 0 for columns
        // outside the key. The expected TableInfo is compared with what TableInfo.read finds in
        // the file. Any difference in columns, types, nullability, keys or indices aborts with an
        // IllegalStateException that lists both.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTopRegions = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsTopRegions.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTopRegions.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0));
        _columnsTopRegions.put("flagName", new androidx.room.util.TableInfo.Column("flagName", "TEXT", true, 0));
        _columnsTopRegions.put("federation", new androidx.room.util.TableInfo.Column("federation", "TEXT", true, 0));
        _columnsTopRegions.put("hero_image_id", new androidx.room.util.TableInfo.Column("hero_image_id", "TEXT", true, 0));
        _columnsTopRegions.put("stored_timestamp", new androidx.room.util.TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTopRegions = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTopRegions = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTopRegions = new androidx.room.util.TableInfo("TopRegions", _columnsTopRegions, _foreignKeysTopRegions, _indicesTopRegions);
        final androidx.room.util.TableInfo _existingTopRegions = androidx.room.util.TableInfo.read(_db, "TopRegions");
        if (! _infoTopRegions.equals(_existingTopRegions)) {
          throw new IllegalStateException("Migration didn't properly handle TopRegions(com.daltelin.top.regions.data.datasources.local.TopRegionRM).\n"
                  + " Expected:\n" + _infoTopRegions + "\n"
                  + " Found:\n" + _existingTopRegions);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDatabaseConfig = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsDatabaseConfig.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDatabaseConfig.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDatabaseConfig = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesDatabaseConfig = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoDatabaseConfig = new androidx.room.util.TableInfo("DatabaseConfig", _columnsDatabaseConfig, _foreignKeysDatabaseConfig, _indicesDatabaseConfig);
        final androidx.room.util.TableInfo _existingDatabaseConfig = androidx.room.util.TableInfo.read(_db, "DatabaseConfig");
        if (! _infoDatabaseConfig.equals(_existingDatabaseConfig)) {
          throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                  + " Expected:\n" + _infoDatabaseConfig + "\n"
                  + " Found:\n" + _existingDatabaseConfig);
        }
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "f9a27c9bc08994bd4f3bff112133d468", "77b5cd8fe3f513d4654039a062e4ac9c");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views depend on the tracked tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "TopRegions","DatabaseConfig");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TopRegions`");
      _db.execSQL("DELETE FROM `DatabaseConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The FULL checkpoint moves the write-ahead log back into the main file before VACUUM. The
      // cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction. If the caller already holds an outer
      // transaction, endTransaction above did not close it, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopRegionDao topRegionDao() {
    // Double-checked locking: the unsynchronised read serves the common case, and the second null
    // check inside the lock stops two threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new TopRegionsDao_Impl(this);
        }
        return dao;
      }
    }
  }
}
