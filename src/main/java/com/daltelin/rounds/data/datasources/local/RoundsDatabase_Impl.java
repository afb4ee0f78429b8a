/*
 * Room database implementation backing the Rounds and DatabaseConfig tables. createOpenHelper
 * wires a RoomOpenHelper delegate at schema version 4. The delegate creates or drops both tables,
 * checks after a migration that each table has the expected columns and keys, and on open stores
 * the database and starts invalidation tracking. The invalidation tracker watches the same two
 * tables, and clearAllTables empties both. getRoundsDao lazily builds one RoundsDaoImpl that every
 * caller shares.
 */
package com.daltelin.rounds.data.datasources.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundsDatabase_Impl extends RoundsDatabase {
  // volatile so that the unlocked first check in getRoundsDao sees a dao fully built by another
  // thread.
  private volatile RoundsDao _roundsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 given to the delegate is the schema version. The two strings passed after the delegate
    // are the identity hash and legacy hash that RoomOpenHelper checks on open; the first must
    // equal the value written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must match validateMigration exactly. Otherwise
        // every open fails with an IllegalStateException.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Rounds` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `stage_name` TEXT NOT NULL, `competition_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `has_league_table` INTEGER NOT NULL, `is_in_current_season` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table holds the identity hash that RoomOpenHelper compares against on later
        // opens; it is not one of the entity tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c4eab3e28452acdbaa2b21fd5808a8d8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `Rounds`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null when none were registered, so the loop is guarded.
        // Otherwise each callback is notified in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Assigned before internalInitInvalidationTracker and the callbacks so that both see the
        // open database.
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
        // Drops any FTS content-sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape of Rounds: every column is NOT NULL (the true flag), and id alone is
        // primary key at position 1. TableInfo.read fetches the live shape, and any difference in
        // columns, foreign keys or indices throws.
        final HashMap<String, TableInfo.Column> _columnsRounds = new HashMap<String, TableInfo.Column>(8);
        _columnsRounds.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRounds.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsRounds.put("stage_name", new TableInfo.Column("stage_name", "TEXT", true, 0));
        _columnsRounds.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0));
        _columnsRounds.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsRounds.put("has_league_table", new TableInfo.Column("has_league_table", "INTEGER", true, 0));
        _columnsRounds.put("is_in_current_season", new TableInfo.Column("is_in_current_season", "INTEGER", true, 0));
        _columnsRounds.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRounds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRounds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRounds = new TableInfo("Rounds", _columnsRounds, _foreignKeysRounds, _indicesRounds);
        final TableInfo _existingRounds = TableInfo.read(_db, "Rounds");
        if (! _infoRounds.equals(_existingRounds)) {
          throw new IllegalStateException("Migration didn't properly handle Rounds(com.daltelin.rounds.data.datasources.local.RoundRM).\n"
                  + " Expected:\n" + _infoRounds + "\n"
                  + " Found:\n" + _existingRounds);
        }
        // DatabaseConfig is checked the same way, and only once Rounds has passed.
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
    }, "c4eab3e28452acdbaa2b21fd5808a8d8", "4dd1b977b7abf79d35c4a0b79984a7ce");
    // The SQLite helper is configured from the builder's context and database name plus the
    // callback above; the open helper factory set on the builder creates it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only writes to
    // Rounds or DatabaseConfig notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Rounds","DatabaseConfig");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database here can trigger creation or migration before the deletes run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Rounds`");
      _db.execSQL("DELETE FROM `DatabaseConfig`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint writes pending pages into the main
      // file, and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RoundsDao getRoundsDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // re-check under synchronized ensures this instance creates only one RoundsDaoImpl.
    if (_roundsDao != null) {
      return _roundsDao;
    } else {
      synchronized(this) {
        if(_roundsDao == null) {
          _roundsDao = new RoundsDaoImpl(this);
        }
        return _roundsDao;
      }
    }
  }
}
