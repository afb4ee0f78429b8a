/*
 * Implements the Room database that holds the MatchPlayers table. createOpenHelper wires a
 * version-1 delegate that creates, drops and validates that table and runs registered callbacks.
 * createInvalidationTracker watches the same table, and clearAllTables empties it. matchPlayersDao
 * lazily builds one DAO bound to this database and returns it on every later call.
 */
package com.daltelin.match.players.data.datasources.local;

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

public final class MatchPlayersDatabase_Impl extends MatchPlayersDatabase {
  /**
   * Volatile so a DAO published by one thread is seen fully built by others reading it outside the
   * lock.
   */
  private volatile MatchPlayersDao _matchPlayersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed here is the schema version; the two strings at the end of this call are the
    // identity and legacy hashes the helper checks against what createAllTables records.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column definitions here must match the expected TableInfo in validateMigration and the
        // column lists used by the DAO, or validation or queries fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchPlayers` (`id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `number` TEXT NOT NULL, `is_starting` INTEGER NOT NULL, `is_bench` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16537e2d349bde14cb355a141776b7bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MatchPlayers`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so it is already set when the invalidation tracker and
        // callbacks run.
        mDatabase = _db;
        MatchPlayersDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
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
        // Compare the expected table schema with the one found on disk
        final HashMap<String, TableInfo.Column> _columnsMatchPlayers = new HashMap<String, TableInfo.Column>(8);
        // The last argument is the column's position in the primary key: 1 for id, 0 for columns
        // outside it.
        _columnsMatchPlayers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMatchPlayers.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("number", new TableInfo.Column("number", "TEXT", true, 0));
        _columnsMatchPlayers.put("is_starting", new TableInfo.Column("is_starting", "INTEGER", true, 0));
        _columnsMatchPlayers.put("is_bench", new TableInfo.Column("is_bench", "INTEGER", true, 0));
        _columnsMatchPlayers.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchPlayers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchPlayers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchPlayers = new TableInfo("MatchPlayers", _columnsMatchPlayers, _foreignKeysMatchPlayers, _indicesMatchPlayers);
        final TableInfo _existingMatchPlayers = TableInfo.read(_db, "MatchPlayers");
        // Any difference in columns, types, nullability, keys or indices between this expected
        // table and the one read from disk throws, naming both.
        if (!_infoMatchPlayers.equals(_existingMatchPlayers)) {
          throw new IllegalStateException("Migration didn't properly handle MatchPlayers(com.daltelin.match.players.data.datasources.local.MatchPlayerRM).\n"
              + " Expected:\n" + _infoMatchPlayers + "\n"
              + " Found:\n" + _existingMatchPlayers);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "16537e2d349bde14cb355a141776b7bc", "55a4a2d74b7d4c19a9d344113c8de33a");
    // The Room configuration's own helper factory builds the SQLite helper, with the
    // RoomOpenHelper above as its callback for create, open and upgrade events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow or view tables exist; only MatchPlayers is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MatchPlayers");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MatchPlayers`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // wal_checkpoint(FULL) copies write-ahead log content into the main database file once the
      // transaction has ended.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MatchPlayersDao matchPlayersDao() {
    // Double-checked locking: the unsynchronized read serves the common case, and the second check
    // inside the lock stops two threads each creating a DAO.
    if (_matchPlayersDao != null) {
      return _matchPlayersDao;
    } else {
      synchronized(this) {
        if(_matchPlayersDao == null) {
          _matchPlayersDao = new MatchPlayersDao_Impl(this);
        }
        return _matchPlayersDao;
      }
    }
  }
}
