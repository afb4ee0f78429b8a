/*
 * Room database implementation holding the Seasons table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and validates the schema and forwards create and open events to
 * registered callbacks, then passes it to the configured SQLite open helper factory. The
 * invalidation tracker watches only Seasons, clearAllTables empties it, and seasonDao lazily
 * builds one SeasonsDao_Impl shared by all callers of this database instance.
 */
package com.daltelin.seasons.data.datasources.local;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeasonsDatabase_Impl extends SeasonsDatabase {
  // volatile so the unlocked first check in seasonDao sees a DAO fully published by another
  // thread.
  private volatile SeasonDao _seasonsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1, and the first string after it is the same value
    // that createAllTables writes into room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds the tables without
        // failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Seasons` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity that RoomOpenHelper compares against when the file is opened
        // later.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7e51d7b2419abc6438ea43db943d17a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Seasons`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The callback list may be null, in which case nothing is notified.
        if (SeasonsDatabase_Impl.this.mCallbacks != null) {
          int _size = SeasonsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open handle is stored and the invalidation tracker initialised before user callbacks
        // run, so those callbacks find the database already assigned.
        SeasonsDatabase_Impl.this.mDatabase = _db;
        SeasonsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (SeasonsDatabase_Impl.this.mCallbacks != null) {
          int _size = SeasonsDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            SeasonsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected Seasons layout, five NOT NULL columns with id at primary key
      // position 1 and no foreign keys or indices, and compares it with the table actually found
      // after a migration; any difference throws with both layouts in the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSeasons = new HashMap<String, TableInfo.Column>(5);
        _columnsSeasons.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSeasons.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsSeasons.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSeasons.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0));
        _columnsSeasons.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeasons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeasons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeasons = new TableInfo("Seasons", _columnsSeasons, _foreignKeysSeasons, _indicesSeasons);
        final TableInfo _existingSeasons = TableInfo.read(_db, "Seasons");
        if (! _infoSeasons.equals(_existingSeasons)) {
          throw new IllegalStateException("Migration didn't properly handle Seasons(com.daltelin.seasons.data.datasources.local.SeasonRM).\n"
                  + " Expected:\n" + _infoSeasons + "\n"
                  + " Found:\n" + _existingSeasons);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "c7e51d7b2419abc6438ea43db943d17a", "3602dad1edeb9c945612783de76baec4");
    // The SQLite helper receives the RoomOpenHelper as its callback, so create, upgrade and open
    // events from SQLite flow into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables and no views, only changes to the Seasons table are reported to
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Seasons");
  }

  // Deletes every row in one transaction, then in finally forces a full WAL checkpoint and runs
  // VACUUM to shrink the file; VACUUM is skipped while an outer transaction is still open, since
  // SQLite cannot vacuum inside one.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Seasons`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public SeasonDao seasonDao() {
    // Double-checked locking: the fast path returns the cached DAO without locking, and the second
    // check inside the lock stops two threads from each creating one.
    if (_seasonsDao != null) {
      return _seasonsDao;
    } else {
      synchronized(this) {
        if(_seasonsDao == null) {
          _seasonsDao = new SeasonsDao_Impl(this);
        }
        return _seasonsDao;
      }
    }
  }
}
