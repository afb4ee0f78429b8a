/*
 * Defines the Room schema and open behaviour for the sub-region database. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops and validates the SubRegions and DatabaseConfig
 * tables and runs registered callbacks, then passes it to the configured SQLite open-helper
 * factory. The invalidation tracker watches the same two tables, clearAllTables empties both, and
 * subRegionDao lazily builds one SubRegionsDaoImpl bound to this database.
 */
package com.daltelin.subregions.data.datasources.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class SubRegionsDatabase_Impl extends SubRegionsDatabase {
  /**
   * Marked volatile so that a DAO set by one thread inside the lock is seen fully built by threads
   * that read it without locking.
   */
  private volatile SubRegionDao _subRegionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column names, types and NOT NULL flags here must match the TableInfo built in
        // validateMigration, or opening after a migration throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubRegions` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `flag_name` TEXT NOT NULL, `competition_ids` TEXT NOT NULL, `number_of_competitions` INTEGER NOT NULL, `top_region_id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table; it holds the schema identity string that the open
        // helper compares on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dd732cc7a8e52041d2507ffa30e5963d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; the bookkeeping table stays.
        _db.execSQL("DROP TABLE IF EXISTS `SubRegions`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are optional. A null list skips them; otherwise each one runs in registration
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before any user callback
        // sees the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of SubRegions: id is the only primary-key column (position 1), all seven
        // columns are NOT NULL, and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsSubRegions = new HashMap<String, TableInfo.Column>(7);
        _columnsSubRegions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubRegions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSubRegions.put("flag_name", new TableInfo.Column("flag_name", "TEXT", true, 0));
        _columnsSubRegions.put("competition_ids", new TableInfo.Column("competition_ids", "TEXT", true, 0));
        _columnsSubRegions.put("number_of_competitions", new TableInfo.Column("number_of_competitions", "INTEGER", true, 0));
        _columnsSubRegions.put("top_region_id", new TableInfo.Column("top_region_id", "INTEGER", true, 0));
        _columnsSubRegions.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubRegions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubRegions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubRegions = new TableInfo("SubRegions", _columnsSubRegions, _foreignKeysSubRegions, _indicesSubRegions);
        final TableInfo _existingSubRegions = TableInfo.read(_db, "SubRegions");
        // Any difference between the expected table and the table on disk fails the open, and the
        // message shows both descriptions.
        if (! _infoSubRegions.equals(_existingSubRegions)) {
          throw new IllegalStateException("Migration didn't properly handle SubRegions(com.daltelin.subregions.data.datasources.local.SubRegionRM).\n"
                  + " Expected:\n" + _infoSubRegions + "\n"
                  + " Found:\n" + _existingSubRegions);
        }
        // Same check for DatabaseConfig: two NOT NULL columns with id as the primary key.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConfig = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDatabaseConfig.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseConfig = new TableInfo("DatabaseConfig", _columnsDatabaseConfig, _foreignKeysDatabaseConfig, _indicesDatabaseConfig);
        final TableInfo _existingDatabaseConfig = TableInfo.read(_db, "DatabaseConfig");
        if (! _infoDatabaseConfig.equals(_existingDatabaseConfig)) {
          throw new IllegalStateException("Migration didn't properly handle DatabaseConfig(com.daltelin.roomcommon.DatabaseConfigRM).\n"
                  + " Expected:\n" + _infoDatabaseConfig + "\n"
                  + " Found:\n" + _existingDatabaseConfig);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "dd732cc7a8e52041d2507ffa30e5963d", "d0d77f83cc50647fda8d0bf21c5f50eb");
    // The RoomOpenHelper is installed as the callback so that the platform helper runs its create,
    // open and migrate logic.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SubRegions","DatabaseConfig");
  }

  @Override
  public void clearAllTables() {
    // Bulk deletion blocks, so it is refused on the main thread.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SubRegions`");
      _db.execSQL("DELETE FROM `DatabaseConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletions into the main
      // database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SubRegionDao subRegionDao() {
    // Double-checked locking. The unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each building a DAO.
    if (_subRegionsDao != null) {
      return _subRegionsDao;
    } else {
      synchronized(this) {
        if(_subRegionsDao == null) {
          _subRegionsDao = new SubRegionsDaoImpl(this);
        }
        return _subRegionsDao;
      }
    }
  }
}
