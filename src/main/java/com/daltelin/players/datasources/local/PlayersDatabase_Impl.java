/*
 * Implements the players database on top of Room's open-helper machinery. createOpenHelper wires a
 * RoomOpenHelper delegate that builds four tables and Room's bookkeeping table on a fresh file,
 * and drops them for destructive rebuilds. After migrations, the delegate checks each table's
 * columns and primary key against the expected layout, and on every open it starts change
 * tracking. createInvalidationTracker lists the same four tables as observable, and playerDao
 * lazily builds one shared DAO bound to this database. The CREATE statements and the
 * validateMigration expectations describe one schema and must be edited together.
 */
package com.daltelin.players.datasources.local;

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
 * Concrete subclass that holds the schema, the open callbacks and the DAO instance.
 */
public final class PlayersDatabase_Impl extends PlayersDatabase {
  /**
   * Volatile, so a thread that sees a non-null value in playerDao also sees a fully constructed
   * DAO without taking the lock.
   */
  private volatile PlayerDao _playerDao;

  /**
   * Builds the SQLite helper whose callback, the RoomOpenHelper below, decides whether to create,
   * migrate or just open the file, and then calls back into the delegate methods.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 6 is the schema version: an older file goes through the configured migrations, or through
    // dropAllTables then createAllTables if destructive fallback applies. The two strings after
    // the delegate are the identity hash, also written by createAllTables, and a legacy hash; on
    // open, a stored hash matching neither makes RoomOpenHelper throw.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // PlayerProfiles has 32 columns, all NOT NULL, with id as the sole primary key. A type or
        // nullability change here must be mirrored in the matching validateMigration block, or
        // migrated databases fail that check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerProfiles` (`id` INTEGER NOT NULL, `short_name` TEXT NOT NULL, `name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `given_name` TEXT NOT NULL, `family_name` TEXT NOT NULL, `weight` TEXT NOT NULL, `height` TEXT NOT NULL, `gender` TEXT NOT NULL, `number` TEXT NOT NULL, `date_of_birth` INTEGER NOT NULL, `birth_subregion_id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `national_team_subregion_id` INTEGER NOT NULL, `email` TEXT NOT NULL, `postcode` TEXT NOT NULL, `phone_number` TEXT NOT NULL, `house_name_or_number` TEXT NOT NULL, `is_goalkeeper` INTEGER NOT NULL, `is_defender` INTEGER NOT NULL, `is_midfielder` INTEGER NOT NULL, `is_forward` INTEGER NOT NULL, `is_right_foot_dominant` INTEGER NOT NULL, `is_left_foot_dominant` INTEGER NOT NULL, `is_both_foots_dominant` INTEGER NOT NULL, `photo_scraped_url` TEXT NOT NULL, `photo_uploader_user_id` INTEGER NOT NULL, `photo_scraped_author` TEXT NOT NULL, `photo_scraped_source_url` TEXT NOT NULL, `photo_name` TEXT NOT NULL, `amateur` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The counters such as goals_scored are TEXT columns, and validateMigration expects TEXT
        // for them as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerStats` (`id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `competition_id` INTEGER NOT NULL, `goals_scored` TEXT NOT NULL, `goals_assisted` TEXT NOT NULL, `appearances` TEXT NOT NULL, `starting_eleven_appearances` TEXT NOT NULL, `bench_appearances` TEXT NOT NULL, `substitutions_on` TEXT NOT NULL, `substitutions_off` TEXT NOT NULL, `yellow_card_count` TEXT NOT NULL, `red_card_count` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MatchPlayers` (`id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `number` TEXT NOT NULL, `position` TEXT NOT NULL, `is_starting` INTEGER NOT NULL, `is_bench` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConfig` (`id` INTEGER NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table holds the schema identity, and dropAllTables leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single identity row, so running again after
        // a destructive rebuild overwrites the row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"eb63db184a0482e061f3ddaf802f991b\")");
      }

      // Called for destructive rebuilds; it drops the four entity tables but keeps
      // room_master_table, whose row createAllTables then replaces.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PlayerProfiles`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayerStats`");
        _db.execSQL("DROP TABLE IF EXISTS `MatchPlayers`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseConfig`");
      }

      // Runs after createAllTables on a brand-new file. mCallbacks is null when no callbacks were
      // registered on the builder, hence the check.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase first, so the tracker setup and the callbacks work
        // against this connection.
        mDatabase = _db;
        // Sets up change tracking for the tables listed in createInvalidationTracker, and does it
        // before user callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes Room's FTS content-sync triggers; none of the four tables
      // here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and checks the tables in the order PlayerProfiles, PlayerStats,
      // MatchPlayers, DatabaseConfig. For each table it builds the expected layout, reads the
      // actual one, and throws IllegalStateException with both layouts at the first mismatch.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity of 32 matches the column count.
        final HashMap<String, TableInfo.Column> _columnsPlayerProfiles = new HashMap<String, TableInfo.Column>(32);
        // The arguments are name, type, NOT NULL, and position in the primary key: 1 marks id as
        // the first and only key column, and 0 puts every other column outside the key.
        _columnsPlayerProfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayerProfiles.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("given_name", new TableInfo.Column("given_name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("family_name", new TableInfo.Column("family_name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("weight", new TableInfo.Column("weight", "TEXT", true, 0));
        _columnsPlayerProfiles.put("height", new TableInfo.Column("height", "TEXT", true, 0));
        _columnsPlayerProfiles.put("gender", new TableInfo.Column("gender", "TEXT", true, 0));
        _columnsPlayerProfiles.put("number", new TableInfo.Column("number", "TEXT", true, 0));
        _columnsPlayerProfiles.put("date_of_birth", new TableInfo.Column("date_of_birth", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("birth_subregion_id", new TableInfo.Column("birth_subregion_id", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("national_team_subregion_id", new TableInfo.Column("national_team_subregion_id", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsPlayerProfiles.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0));
        _columnsPlayerProfiles.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0));
        _columnsPlayerProfiles.put("house_name_or_number", new TableInfo.Column("house_name_or_number", "TEXT", true, 0));
        _columnsPlayerProfiles.put("is_goalkeeper", new TableInfo.Column("is_goalkeeper", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_defender", new TableInfo.Column("is_defender", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_midfielder", new TableInfo.Column("is_midfielder", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_forward", new TableInfo.Column("is_forward", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_right_foot_dominant", new TableInfo.Column("is_right_foot_dominant", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_left_foot_dominant", new TableInfo.Column("is_left_foot_dominant", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("is_both_foots_dominant", new TableInfo.Column("is_both_foots_dominant", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("photo_scraped_url", new TableInfo.Column("photo_scraped_url", "TEXT", true, 0));
        _columnsPlayerProfiles.put("photo_uploader_user_id", new TableInfo.Column("photo_uploader_user_id", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("photo_scraped_author", new TableInfo.Column("photo_scraped_author", "TEXT", true, 0));
        _columnsPlayerProfiles.put("photo_scraped_source_url", new TableInfo.Column("photo_scraped_source_url", "TEXT", true, 0));
        _columnsPlayerProfiles.put("photo_name", new TableInfo.Column("photo_name", "TEXT", true, 0));
        _columnsPlayerProfiles.put("amateur", new TableInfo.Column("amateur", "INTEGER", true, 0));
        _columnsPlayerProfiles.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        // Empty sets mean the expected table has no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerProfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerProfiles = new TableInfo("PlayerProfiles", _columnsPlayerProfiles, _foreignKeysPlayerProfiles, _indicesPlayerProfiles);
        // Reads the actual columns, keys and indices of the migrated file.
        final TableInfo _existingPlayerProfiles = TableInfo.read(_db, "PlayerProfiles");
        // Equality covers column names, types, NOT NULL flags and key positions, so a migration
        // that leaves weight as INTEGER instead of TEXT throws here.
        if (! _infoPlayerProfiles.equals(_existingPlayerProfiles)) {
          throw new IllegalStateException("Migration didn't properly handle PlayerProfiles(com.daltelin.players.model.profiles.PlayerProfileRM).\n"
                  + " Expected:\n" + _infoPlayerProfiles + "\n"
                  + " Found:\n" + _existingPlayerProfiles);
        }
        // The same check for PlayerStats, with 13 expected columns.
        final HashMap<String, TableInfo.Column> _columnsPlayerStats = new HashMap<String, TableInfo.Column>(13);
        _columnsPlayerStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayerStats.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0));
        _columnsPlayerStats.put("goals_scored", new TableInfo.Column("goals_scored", "TEXT", true, 0));
        _columnsPlayerStats.put("goals_assisted", new TableInfo.Column("goals_assisted", "TEXT", true, 0));
        _columnsPlayerStats.put("appearances", new TableInfo.Column("appearances", "TEXT", true, 0));
        _columnsPlayerStats.put("starting_eleven_appearances", new TableInfo.Column("starting_eleven_appearances", "TEXT", true, 0));
        _columnsPlayerStats.put("bench_appearances", new TableInfo.Column("bench_appearances", "TEXT", true, 0));
        _columnsPlayerStats.put("substitutions_on", new TableInfo.Column("substitutions_on", "TEXT", true, 0));
        _columnsPlayerStats.put("substitutions_off", new TableInfo.Column("substitutions_off", "TEXT", true, 0));
        _columnsPlayerStats.put("yellow_card_count", new TableInfo.Column("yellow_card_count", "TEXT", true, 0));
        _columnsPlayerStats.put("red_card_count", new TableInfo.Column("red_card_count", "TEXT", true, 0));
        _columnsPlayerStats.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerStats = new TableInfo("PlayerStats", _columnsPlayerStats, _foreignKeysPlayerStats, _indicesPlayerStats);
        final TableInfo _existingPlayerStats = TableInfo.read(_db, "PlayerStats");
        if (! _infoPlayerStats.equals(_existingPlayerStats)) {
          throw new IllegalStateException("Migration didn't properly handle PlayerStats(com.daltelin.players.model.stats.PlayerStatsRM).\n"
                  + " Expected:\n" + _infoPlayerStats + "\n"
                  + " Found:\n" + _existingPlayerStats);
        }
        // The same check for MatchPlayers, with 9 expected columns.
        final HashMap<String, TableInfo.Column> _columnsMatchPlayers = new HashMap<String, TableInfo.Column>(9);
        _columnsMatchPlayers.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMatchPlayers.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("number", new TableInfo.Column("number", "TEXT", true, 0));
        _columnsMatchPlayers.put("position", new TableInfo.Column("position", "TEXT", true, 0));
        _columnsMatchPlayers.put("is_starting", new TableInfo.Column("is_starting", "INTEGER", true, 0));
        _columnsMatchPlayers.put("is_bench", new TableInfo.Column("is_bench", "INTEGER", true, 0));
        _columnsMatchPlayers.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatchPlayers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatchPlayers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatchPlayers = new TableInfo("MatchPlayers", _columnsMatchPlayers, _foreignKeysMatchPlayers, _indicesMatchPlayers);
        final TableInfo _existingMatchPlayers = TableInfo.read(_db, "MatchPlayers");
        if (! _infoMatchPlayers.equals(_existingMatchPlayers)) {
          throw new IllegalStateException("Migration didn't properly handle MatchPlayers(com.daltelin.players.model.matchPlayers.MatchPlayerRM).\n"
                  + " Expected:\n" + _infoMatchPlayers + "\n"
                  + " Found:\n" + _existingMatchPlayers);
        }
        // DatabaseConfig is checked last, so a failure in an earlier table throws before this one
        // is read.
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

      // Nothing is restored after migrating, because this schema defines no FTS tables whose
      // triggers would need recreating.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "eb63db184a0482e061f3ddaf802f991b", "4add3fdff235881c512e10fe038a9a5f");
    // Passes the builder's name through; with SupportSQLiteOpenHelper, a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite implementation is
    // chosen there.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because this schema has no FTS shadow tables and no views to map onto
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // room_master_table is not listed, so writes to it notify no observers. A new entity table
    // must be added here as well as in createAllTables and validateMigration.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PlayerProfiles","PlayerStats","MatchPlayers","DatabaseConfig");
  }

  /**
   * Lazily creates one PlayerDaoImpl per database and returns that same instance on every later
   * call.
   */
  @Override
  public PlayerDao playerDao() {
    // Once the DAO exists, this fast path returns it without locking.
    if (_playerDao != null) {
      return _playerDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because two threads can both pass the first check; without
        // this check, each could create its own DAO.
        if(_playerDao == null) {
          _playerDao = new PlayerDaoImpl(this);
        }
        return _playerDao;
      }
    }
  }
}
