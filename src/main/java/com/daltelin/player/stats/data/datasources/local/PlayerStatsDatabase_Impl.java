/*
 * Holds the Room schema for the player-stats database and opens it. createOpenHelper supplies a
 * delegate that creates or drops the PlayerStats table, records the schema identity, and checks
 * the table shape after any migration. onOpen stores the live database before the invalidation
 * tracker and the callbacks run. clearAllTables wipes the table, checkpoints the log and vacuums.
 * getPlayerStatsDao lazily builds one DAO per database instance.
 */
package com.daltelin.player.stats.data.datasources.local;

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
public final class PlayerStatsDatabase_Impl extends PlayerStatsDatabase {
  /**
   * Volatile so that a DAO published by one thread is fully visible to others on the unlocked fast
   * path in getPlayerStatsDao.
   */
  private volatile PlayerStatsDao _playerStatsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 2; RoomOpenHelper compares the version and the two hash
    // strings passed after the delegate with what the file records, to decide between creating,
    // migrating or rejecting it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must agree with validateMigration's expected columns and with the DAO's
        // INSERT and cursor reads; id is the only primary key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerStats` (`id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `season_id` INTEGER NOT NULL, `competition_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `goals_scored` INTEGER NOT NULL, `goals_assisted` INTEGER NOT NULL, `appearances` INTEGER NOT NULL, `starting_eleven_appearances` INTEGER NOT NULL, `bench_appearances` INTEGER NOT NULL, `substitutions_on` INTEGER NOT NULL, `substitutions_off` INTEGER NOT NULL, `yellow_card_count` INTEGER NOT NULL, `red_card_count` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in room_master_table so that later opens can tell
        // whether the on-disk schema still matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e579fdb4667f6e77b1949a4f604ab13f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only PlayerStats; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `PlayerStats`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are optional, so a null list is skipped rather than iterated.
        if (PlayerStatsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PlayerStatsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PlayerStatsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the invalidation tracker is initialised and callbacks are
        // notified, so both see an open database.
        PlayerStatsDatabase_Impl.this.mDatabase = _db;
        PlayerStatsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PlayerStatsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PlayerStatsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PlayerStatsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Describes the expected table: all 15 columns INTEGER NOT NULL, with only id carrying
        // primary-key position 1, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsPlayerStats = new HashMap<String, TableInfo.Column>(15);
        _columnsPlayerStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayerStats.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("season_id", new TableInfo.Column("season_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("goals_scored", new TableInfo.Column("goals_scored", "INTEGER", true, 0));
        _columnsPlayerStats.put("goals_assisted", new TableInfo.Column("goals_assisted", "INTEGER", true, 0));
        _columnsPlayerStats.put("appearances", new TableInfo.Column("appearances", "INTEGER", true, 0));
        _columnsPlayerStats.put("starting_eleven_appearances", new TableInfo.Column("starting_eleven_appearances", "INTEGER", true, 0));
        _columnsPlayerStats.put("bench_appearances", new TableInfo.Column("bench_appearances", "INTEGER", true, 0));
        _columnsPlayerStats.put("substitutions_on", new TableInfo.Column("substitutions_on", "INTEGER", true, 0));
        _columnsPlayerStats.put("substitutions_off", new TableInfo.Column("substitutions_off", "INTEGER", true, 0));
        _columnsPlayerStats.put("yellow_card_count", new TableInfo.Column("yellow_card_count", "INTEGER", true, 0));
        _columnsPlayerStats.put("red_card_count", new TableInfo.Column("red_card_count", "INTEGER", true, 0));
        _columnsPlayerStats.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerStats = new TableInfo("PlayerStats", _columnsPlayerStats, _foreignKeysPlayerStats, _indicesPlayerStats);
        final TableInfo _existingPlayerStats = TableInfo.read(_db, "PlayerStats");
        // Any mismatch in columns, types, nullability, keys or indices throws with both layouts
        // printed, so a bad migration fails when the database opens rather than at the first
        // query.
        if (! _infoPlayerStats.equals(_existingPlayerStats)) {
          throw new IllegalStateException("Migration didn't properly handle PlayerStats(com.daltelin.player.stats.data.datasources.local.PlayerStatsRM).\n"
                  + " Expected:\n" + _infoPlayerStats + "\n"
                  + " Found:\n" + _existingPlayerStats);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "e579fdb4667f6e77b1949a4f604ab13f", "9dde091896d35a9dde90f7ea9bed9b03");
    // Only the database name and the callback are passed on; the concrete helper comes from
    // whichever factory the configuration carries.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker watches just PlayerStats.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlayerStats");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the work below is blocking disk I/O.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs in a transaction so the table is either fully emptied or left untouched.
      _db.execSQL("DELETE FROM `PlayerStats`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file;
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses to vacuum
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public PlayerStatsDao getPlayerStatsDao() {
    // Unlocked fast path once the DAO exists; the synchronized block below rechecks so that racing
    // threads create only one PlayerStatsDao_Impl.
    if (_playerStatsDao != null) {
      return _playerStatsDao;
    } else {
      synchronized(this) {
        if(_playerStatsDao == null) {
          _playerStatsDao = new PlayerStatsDao_Impl(this);
        }
        return _playerStatsDao;
      }
    }
  }
}
