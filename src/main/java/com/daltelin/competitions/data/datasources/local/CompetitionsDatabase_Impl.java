/*
 * Implements the Room database holding the Competitions and DatabaseConfig tables.
 * createOpenHelper supplies the callbacks Room runs to create, open and check the schema at
 * version 7. createInvalidationTracker names the tables whose changes observers follow, and
 * clearAllTables empties both tables. competitionsDao hands out one lazily built DAO per database
 * instance, and that DAO runs all its statements through this object.
 */
package com.daltelin.competitions.data.datasources.local;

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

public final class CompetitionsDatabase_Impl extends CompetitionsDatabase {
  /**
   * volatile so that a DAO set by one thread is fully visible to another thread that reads the
   * field without taking the lock.
   */
  private volatile CompetitionsDao _competitionsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 7 is the schema version; Room compares it with the version stored on disk to decide whether
    // to create, migrate or just open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables key on id and mark every column NOT NULL; validateMigration below must
        // describe exactly these columns or opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Competitions` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `flag_name` TEXT NOT NULL, `has_stats` INTEGER NOT NULL, `has_league_table` INTEGER NOT NULL, `current_season_id` INTEGER NOT NULL, `season_ids` TEXT NOT NULL, `sub_region_id` INTEGER NOT NULL, `has_organisation` INTEGER NOT NULL, `organisation_id` INTEGER NOT NULL, `ordering` INTEGER NOT NULL, `is_domestic_league` INTEGER NOT NULL, `is_amateur` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room keeps the schema identity hash in this table and compares it on later opens to
        // detect a schema that changed without a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f97364fa32cab0f68df8f7af989486a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the app tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Competitions`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the database builder, if any, run in registration order after
        // the tables are created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened handle is stored before the invalidation tracker is set up, since the tracker
        // works on this database.
        mDatabase = _db;
        CompetitionsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected layout of each table and compares it with what TableInfo.read
        // finds on disk; any difference in a column's name, type, NOT NULL flag or primary key
        // position throws.
        final HashMap<String, TableInfo.Column> _columnsCompetitions = new HashMap<String, TableInfo.Column>(14);
        // The last argument is the column's position in the primary key: 1 for id, 0 for every
        // column outside it.
        _columnsCompetitions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCompetitions.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsCompetitions.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsCompetitions.put("flag_name", new TableInfo.Column("flag_name", "TEXT", true, 0));
        _columnsCompetitions.put("has_stats", new TableInfo.Column("has_stats", "INTEGER", true, 0));
        _columnsCompetitions.put("has_league_table", new TableInfo.Column("has_league_table", "INTEGER", true, 0));
        _columnsCompetitions.put("current_season_id", new TableInfo.Column("current_season_id", "INTEGER", true, 0));
        _columnsCompetitions.put("season_ids", new TableInfo.Column("season_ids", "TEXT", true, 0));
        _columnsCompetitions.put("sub_region_id", new TableInfo.Column("sub_region_id", "INTEGER", true, 0));
        _columnsCompetitions.put("has_organisation", new TableInfo.Column("has_organisation", "INTEGER", true, 0));
        _columnsCompetitions.put("organisation_id", new TableInfo.Column("organisation_id", "INTEGER", true, 0));
        _columnsCompetitions.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsCompetitions.put("is_domestic_league", new TableInfo.Column("is_domestic_league", "INTEGER", true, 0));
        _columnsCompetitions.put("is_amateur", new TableInfo.Column("is_amateur", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompetitions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompetitions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompetitions = new TableInfo("Competitions", _columnsCompetitions, _foreignKeysCompetitions, _indicesCompetitions);
        final TableInfo _existingCompetitions = TableInfo.read(_db, "Competitions");
        // The message prints both layouts so the column that differs can be found.
        if (! _infoCompetitions.equals(_existingCompetitions)) {
          throw new IllegalStateException("Migration didn't properly handle Competitions(com.daltelin.competitions.data.datasources.local.CompetitionRM).\n"
                  + " Expected:\n" + _infoCompetitions + "\n"
                  + " Found:\n" + _existingCompetitions);
        }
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
    }, "3f97364fa32cab0f68df8f7af989486a", "b5324d04a9f2d089e2f0950cdd44f221");
    // The helper built by the configured factory gets _openHelper as its callback, which is how
    // the delegate above is invoked on create, open and upgrade.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so both maps are empty; only writes to these two tables
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Competitions","DatabaseConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Competitions`");
      _db.execSQL("DELETE FROM `DatabaseConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, so the write-ahead log is folded into the main file
      // before vacuuming.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CompetitionsDao competitionsDao() {
    // Double-checked: the fast path reads the volatile field without locking, and the synchronized
    // block checks again so two threads cannot both build a DAO.
    if (_competitionsDao != null) {
      return _competitionsDao;
    } else {
      synchronized(this) {
        if(_competitionsDao == null) {
          _competitionsDao = new CompetitionsDao_Impl(this);
        }
        return _competitionsDao;
      }
    }
  }
}
