/*
 * Opens and manages the Room database for LeagueTables and LeagueTableRows. createOpenHelper wires
 * a RoomOpenHelper delegate at schema version 1 that creates and drops the tables and runs
 * registered callbacks. After a migration, the delegate checks each table's live schema against
 * the expected columns. createInvalidationTracker watches both tables, clearAllTables empties them
 * in one transaction, and getDao lazily creates a single shared LeagueTablesDaoImpl.
 */
package com.daltelin.league.tables.data.datasources.local;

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
public final class LeagueTablesDatabase_Impl extends LeagueTablesDatabase {
  /**
   * Declared volatile so that a DAO assigned inside the synchronized block in getDao is visible to
   * threads that read it on the unlocked fast path.
   */
  private volatile LeagueTablesDao _leagueTablesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version. The two strings after the delegate are
    // identity hashes that RoomOpenHelper compares with the one stored in room_master_table to
    // spot a schema change.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes rerunning this harmless when the table is already present. In this
        // table only sub_round_name may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueTables` (`id` INTEGER NOT NULL, `round_id` INTEGER NOT NULL, `sub_round_name` TEXT, `row_ids` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LeagueTableRows` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `wins` TEXT NOT NULL, `draws` TEXT NOT NULL, `losses` TEXT NOT NULL, `points` TEXT NOT NULL, `team_rank` TEXT NOT NULL, `goals_for` TEXT NOT NULL, `goals_against` TEXT NOT NULL, `goals_home` TEXT NOT NULL, `goals_away` TEXT NOT NULL, `goal_difference` TEXT NOT NULL, `games_played` TEXT NOT NULL, `team_rank_table_class` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps the schema identity hash so that a later open can check it
        // against the hash this class was built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d4f1b5c9987e4bccb10751f11268f87')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped, and room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `LeagueTables`");
        _db.execSQL("DROP TABLE IF EXISTS `LeagueTableRows`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is started before the registered
        // callbacks run, so tracking is already set up when they do.
        mDatabase = _db;
        LeagueTablesDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the name, SQL type, not-null flag and primary-key position,
        // where 1 marks the first key column and 0 a non-key column. For example, id is INTEGER,
        // not null and key position 1.
        final HashMap<String, TableInfo.Column> _columnsLeagueTables = new HashMap<String, TableInfo.Column>(5);
        _columnsLeagueTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLeagueTables.put("round_id", new TableInfo.Column("round_id", "INTEGER", true, 0));
        _columnsLeagueTables.put("sub_round_name", new TableInfo.Column("sub_round_name", "TEXT", false, 0));
        _columnsLeagueTables.put("row_ids", new TableInfo.Column("row_ids", "TEXT", true, 0));
        _columnsLeagueTables.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagueTables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagueTables = new TableInfo("LeagueTables", _columnsLeagueTables, _foreignKeysLeagueTables, _indicesLeagueTables);
        final TableInfo _existingLeagueTables = TableInfo.read(_db, "LeagueTables");
        // Any difference in columns, types, nullability, keys, foreign keys or indices stops the
        // open with both layouts in the message, instead of running against a mismatched table.
        if (!_infoLeagueTables.equals(_existingLeagueTables)) {
          throw new IllegalStateException("Migration didn't properly handle LeagueTables(com.daltelin.league.tables.data.datasources.local.LeagueTableRM).\n"
                  + " Expected:\n" + _infoLeagueTables + "\n"
                  + " Found:\n" + _existingLeagueTables);
        }
        // The same check for the row table: its 15 columns are all not null, and only the text id
        // is a key.
        final HashMap<String, TableInfo.Column> _columnsLeagueTableRows = new HashMap<String, TableInfo.Column>(15);
        _columnsLeagueTableRows.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLeagueTableRows.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsLeagueTableRows.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
        _columnsLeagueTableRows.put("wins", new TableInfo.Column("wins", "TEXT", true, 0));
        _columnsLeagueTableRows.put("draws", new TableInfo.Column("draws", "TEXT", true, 0));
        _columnsLeagueTableRows.put("losses", new TableInfo.Column("losses", "TEXT", true, 0));
        _columnsLeagueTableRows.put("points", new TableInfo.Column("points", "TEXT", true, 0));
        _columnsLeagueTableRows.put("team_rank", new TableInfo.Column("team_rank", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_for", new TableInfo.Column("goals_for", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_against", new TableInfo.Column("goals_against", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_home", new TableInfo.Column("goals_home", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_away", new TableInfo.Column("goals_away", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goal_difference", new TableInfo.Column("goal_difference", "TEXT", true, 0));
        _columnsLeagueTableRows.put("games_played", new TableInfo.Column("games_played", "TEXT", true, 0));
        _columnsLeagueTableRows.put("team_rank_table_class", new TableInfo.Column("team_rank_table_class", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueTableRows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeagueTableRows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeagueTableRows = new TableInfo("LeagueTableRows", _columnsLeagueTableRows, _foreignKeysLeagueTableRows, _indicesLeagueTableRows);
        final TableInfo _existingLeagueTableRows = TableInfo.read(_db, "LeagueTableRows");
        if (!_infoLeagueTableRows.equals(_existingLeagueTableRows)) {
          throw new IllegalStateException("Migration didn't properly handle LeagueTableRows(com.daltelin.league.tables.data.datasources.local.LeagueTableRowRM).\n"
                  + " Expected:\n" + _infoLeagueTableRows + "\n"
                  + " Found:\n" + _existingLeagueTableRows);
        }
      }
    }, "8d4f1b5c9987e4bccb10751f11268f87", "2b976bbb9d7e55c249f5c13bb4cb7ddd");
    // The helper is built with the configuration's context and file name, and the RoomOpenHelper
    // is set as its callback. Create, open and migrate therefore all go through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty, and only the two table names
    // are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LeagueTables","LeagueTableRows");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure in either leaves both tables unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LeagueTables`");
      _db.execSQL("DELETE FROM `LeagueTableRows`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a delete threw: it ends the transaction, then checkpoints the WAL and vacuums
      // to reclaim space. VACUUM is skipped while an outer transaction is still open, because
      // SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LeagueTablesDao getDao() {
    // Double-checked locking: the unlocked read serves later calls, and the recheck under the lock
    // ensures two racing threads create only one LeagueTablesDaoImpl.
    if (_leagueTablesDao != null) {
      return _leagueTablesDao;
    } else {
      synchronized(this) {
        if(_leagueTablesDao == null) {
          _leagueTablesDao = new LeagueTablesDaoImpl(this);
        }
        return _leagueTablesDao;
      }
    }
  }
}
