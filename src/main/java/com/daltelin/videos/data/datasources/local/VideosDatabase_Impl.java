/*
 * Room database with a single Videos table, whose DAO is created lazily on first request.
 * createOpenHelper builds a RoomOpenHelper delegate and hands it to the configured SQLite helper
 * factory. The delegate creates or drops the table, and after a migration it checks that the
 * Videos schema on disk equals the expected one. On open it records the database and starts
 * invalidation tracking before running registered callbacks. clearAllTables empties Videos inside
 * a transaction.
 */
package com.daltelin.videos.data.datasources.local;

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

/**
 * Room database holding one Videos table. The id sets of a video are stored as ",1,2," text, so a
 * LIKE pattern such as "%,2,%" finds the videos related to one id.
 */
public final class VideosDatabase_Impl extends VideosDatabase {
  /**
   * Volatile so that the unlocked first check in getVideoDao sees a DAO fully published by another
   * thread.
   */
  private volatile VideoDao _videoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first string after the delegate is the same identity hash that
    // createAllTables writes into room_master_table, and Room compares the two on open.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL, and competition_ids, team_ids and match_ids are TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Videos` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `title` TEXT NOT NULL, `source` TEXT NOT NULL, `video_key` TEXT NOT NULL, `video_type` TEXT NOT NULL, `published_date` INTEGER NOT NULL, `competition_ids` TEXT NOT NULL, `team_ids` TEXT NOT NULL, `match_ids` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6e0d7bbb0f5bd43e9a4f9b3e2b0c1a57')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops Videos only and leaves room_master_table in place.
        _db.execSQL("DROP TABLE IF EXISTS `Videos`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Records the open database and starts invalidation tracking before any registered
        // callback's onOpen runs.
        mDatabase = _db;
        VideosDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before a migration runs; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: ten NOT NULL columns, with id at primary key position 1 and every other
        // column at 0, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsVideos = new HashMap<String, TableInfo.Column>(10);
        _columnsVideos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideos.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsVideos.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsVideos.put("source", new TableInfo.Column("source", "TEXT", true, 0));
        _columnsVideos.put("video_key", new TableInfo.Column("video_key", "TEXT", true, 0));
        _columnsVideos.put("video_type", new TableInfo.Column("video_type", "TEXT", true, 0));
        _columnsVideos.put("published_date", new TableInfo.Column("published_date", "INTEGER", true, 0));
        _columnsVideos.put("competition_ids", new TableInfo.Column("competition_ids", "TEXT", true, 0));
        _columnsVideos.put("team_ids", new TableInfo.Column("team_ids", "TEXT", true, 0));
        _columnsVideos.put("match_ids", new TableInfo.Column("match_ids", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideos = new TableInfo("Videos", _columnsVideos, _foreignKeysVideos, _indicesVideos);
        final TableInfo _existingVideos = TableInfo.read(_db, "Videos");
        // Any difference from the table on disk, such as a missing column or a changed type, stops
        // the open with an exception that prints both forms.
        if (! _infoVideos.equals(_existingVideos)) {
          throw new IllegalStateException("Migration didn't properly handle Videos(com.daltelin.videos.data.datasources.local.VideoRecord).\n"
                  + " Expected:\n" + _infoVideos + "\n"
                  + " Found:\n" + _existingVideos);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6e0d7bbb0f5bd43e9a4f9b3e2b0c1a57", "0c3e6d8a4f2b1e9d7a5c3b1f8e6d4c2a");
    // The SQLite helper takes its context and name from the Room configuration and uses
    // RoomOpenHelper as its lifecycle callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so observers are told only about changes to Videos.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Videos");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete, the checkpoint and VACUUM all run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Videos`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; otherwise the delete is
      // rolled back.
      super.endTransaction();
      // A full WAL checkpoint runs first, then VACUUM. SQLite cannot VACUUM inside a transaction,
      // hence the inTransaction check for callers that are already inside an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public VideoDao getVideoDao() {
    // Double-checked locking: once a DAO exists, the fast path skips the lock, and the second
    // check under the lock stops two threads from each building one.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
