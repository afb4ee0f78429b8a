/*
 * Backs MatchEventsDatabase with six SQLite tables of match events and supplies the pieces Room
 * asks a database class for. createOpenHelper wraps a RoomOpenHelper delegate, which creates the
 * tables on a fresh file, drops them when asked, checks each table's shape after a migration and
 * prepares the invalidation tracker when the file opens. createInvalidationTracker names the same
 * six tables so change observers cover them, clearAllTables empties them in one transaction, and
 * eventsDao hands out one lazily built DAO per database instance. The create, drop, validate,
 * tracker and clear steps each list the tables separately, so the names must agree across all of
 * them.
 */
package com.daltelin.matchevents.data.datasources.local;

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
 * Every table has a single INTEGER primary key id, no foreign keys and no indices, and every
 * column is declared INTEGER NOT NULL.
 */
public final class MatchEventsDatabase_Impl extends MatchEventsDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block of eventsDao is seen fully built
   * by threads that read it without taking the lock.
   */
  private volatile MatchEventsDao matchEventsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the schema version Room compares with the file's stored version to decide
    // whether migrations run. The first hash passed at the end must equal the one createAllTables
    // writes into room_master_table, or Room rejects the file when it opens.
    final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column order in a CREATE statement need not match the validation maps below, because
        // TableInfo compares columns by name; the names, types, NOT NULL flags and primary key
        // positions must match.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StateEvents` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `stoppage_minutes` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `happened_at` INTEGER NOT NULL, `number_of_comments` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `home_team_goals` INTEGER NOT NULL, `away_team_goals` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoalEvents` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `stoppage_minutes` INTEGER NOT NULL, `is_home_team_event` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `happened_at` INTEGER NOT NULL, `number_of_comments` INTEGER NOT NULL, `has_scorer_id` INTEGER NOT NULL, `scorer_id` INTEGER NOT NULL, `has_assister_id` INTEGER NOT NULL, `assister_id` INTEGER NOT NULL, `is_own_goal` INTEGER NOT NULL, `is_penalty` INTEGER NOT NULL, `home_team_goals` INTEGER NOT NULL, `away_team_goals` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CardEvents` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `stoppage_minutes` INTEGER NOT NULL, `is_home_team_event` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `happened_at` INTEGER NOT NULL, `number_of_comments` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `is_yellow_card` INTEGER NOT NULL, `is_red_card` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SubstitutionEvents` (`id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `stoppage_minutes` INTEGER NOT NULL, `is_home_team_event` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `happened_at` INTEGER NOT NULL, `number_of_comments` INTEGER NOT NULL, `has_player_on` INTEGER NOT NULL, `player_on_id` INTEGER NOT NULL, `has_player_off` INTEGER NOT NULL, `player_off_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every identifier here is backquoted, which matters for `index` because INDEX is an SQL
        // keyword. hasTaker is camel case unlike the other columns, and validation below expects
        // exactly that spelling.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PenaltyEvents` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `happened_at` INTEGER NOT NULL, `number_of_comments` INTEGER NOT NULL, `is_home_team_event` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, `index` INTEGER NOT NULL, `hasTaker` INTEGER NOT NULL, `taker_id` INTEGER NOT NULL, `is_scored` INTEGER NOT NULL, `home_team_score` INTEGER NOT NULL, `away_team_score` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PlayerOfTheMatchEvents` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds the single row Room reads on each open to confirm the file was built for this
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // IF NOT EXISTS above and OR REPLACE here keep this to one row with id 42. After
        // dropAllTables this table still exists, so recreating the tables overwrites its hash
        // instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '957542f296abd23a645056306041f7f8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the six entity tables are dropped; room_master_table stays in place.
        db.execSQL("DROP TABLE IF EXISTS `StateEvents`");
        db.execSQL("DROP TABLE IF EXISTS `GoalEvents`");
        db.execSQL("DROP TABLE IF EXISTS `CardEvents`");
        db.execSQL("DROP TABLE IF EXISTS `SubstitutionEvents`");
        db.execSQL("DROP TABLE IF EXISTS `PenaltyEvents`");
        db.execSQL("DROP TABLE IF EXISTS `PlayerOfTheMatchEvents`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added, hence the check; the size is read once before the loop.
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open handle in the RoomDatabase field before the tracker and callbacks run,
        // so they see a database that is ready to use.
        mDatabase = db;
        // Prepares the invalidation tracker on this connection so writes to the six tables can be
        // reported to observers.
        MatchEventsDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int i = 0, size = mCallbacks.size(); i < size; i++) {
            mCallbacks.get(i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Clears Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase db) {
        // Each block rebuilds the expected shape of one table and compares it with what is in the
        // migrated file. The first mismatch throws, so later tables are not checked. The HashMap
        // argument is only an initial capacity equal to the column count, for example 10 for
        // StateEvents.
        final HashMap<String, TableInfo.Column> _columnsStateEvents = new HashMap<String, TableInfo.Column>(10);
        // In TableInfo.Column the boolean is NOT NULL and the last number is the position in the
        // primary key, counting from 1; 1 marks id as the only key column and 0 marks a column
        // outside the key.
        _columnsStateEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStateEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsStateEvents.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsStateEvents.put("stoppage_minutes", new TableInfo.Column("stoppage_minutes", "INTEGER", true, 0));
        _columnsStateEvents.put("current_state_code", new TableInfo.Column("current_state_code", "INTEGER", true, 0));
        _columnsStateEvents.put("happened_at", new TableInfo.Column("happened_at", "INTEGER", true, 0));
        _columnsStateEvents.put("number_of_comments", new TableInfo.Column("number_of_comments", "INTEGER", true, 0));
        _columnsStateEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsStateEvents.put("home_team_goals", new TableInfo.Column("home_team_goals", "INTEGER", true, 0));
        _columnsStateEvents.put("away_team_goals", new TableInfo.Column("away_team_goals", "INTEGER", true, 0));
        // The sets are empty because the CREATE statement declares no foreign keys or indices; a
        // key or index added to the table but not here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysStateEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateEvents = new TableInfo("StateEvents", _columnsStateEvents, _foreignKeysStateEvents, _indicesStateEvents);
        // Reads the table's actual definition from the file; a missing table yields a TableInfo
        // with no columns, which fails the comparison.
        final TableInfo _existingStateEvents = TableInfo.read(db, "StateEvents");
        if (! _infoStateEvents.equals(_existingStateEvents)) {
          // The message names the entity class and prints both shapes, so a failed migration can
          // be diagnosed from the exception alone.
          throw new IllegalStateException("Migration didn't properly handle StateEvents(com.daltelin.matchevents.data.datasources.local.models.StateEventRM).\n"
                  + " Expected:\n" + _infoStateEvents + "\n"
                  + " Found:\n" + _existingStateEvents);
        }
        // GoalEvents has 17 columns: the fields it shares with the other event tables, plus scorer
        // and assister ids, each beside its own has_ column, and the own-goal and penalty columns.
        final HashMap<String, TableInfo.Column> _columnsGoalEvents = new HashMap<String, TableInfo.Column>(17);
        _columnsGoalEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsGoalEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsGoalEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsGoalEvents.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsGoalEvents.put("stoppage_minutes", new TableInfo.Column("stoppage_minutes", "INTEGER", true, 0));
        _columnsGoalEvents.put("is_home_team_event", new TableInfo.Column("is_home_team_event", "INTEGER", true, 0));
        _columnsGoalEvents.put("current_state_code", new TableInfo.Column("current_state_code", "INTEGER", true, 0));
        _columnsGoalEvents.put("happened_at", new TableInfo.Column("happened_at", "INTEGER", true, 0));
        _columnsGoalEvents.put("number_of_comments", new TableInfo.Column("number_of_comments", "INTEGER", true, 0));
        _columnsGoalEvents.put("has_scorer_id", new TableInfo.Column("has_scorer_id", "INTEGER", true, 0));
        _columnsGoalEvents.put("scorer_id", new TableInfo.Column("scorer_id", "INTEGER", true, 0));
        _columnsGoalEvents.put("has_assister_id", new TableInfo.Column("has_assister_id", "INTEGER", true, 0));
        _columnsGoalEvents.put("assister_id", new TableInfo.Column("assister_id", "INTEGER", true, 0));
        _columnsGoalEvents.put("is_own_goal", new TableInfo.Column("is_own_goal", "INTEGER", true, 0));
        _columnsGoalEvents.put("is_penalty", new TableInfo.Column("is_penalty", "INTEGER", true, 0));
        _columnsGoalEvents.put("home_team_goals", new TableInfo.Column("home_team_goals", "INTEGER", true, 0));
        _columnsGoalEvents.put("away_team_goals", new TableInfo.Column("away_team_goals", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalEvents = new TableInfo("GoalEvents", _columnsGoalEvents, _foreignKeysGoalEvents, _indicesGoalEvents);
        final TableInfo _existingGoalEvents = TableInfo.read(db, "GoalEvents");
        if (! _infoGoalEvents.equals(_existingGoalEvents)) {
          throw new IllegalStateException("Migration didn't properly handle GoalEvents(com.daltelin.matchevents.data.datasources.local.models.GoalEventRM).\n"
                  + " Expected:\n" + _infoGoalEvents + "\n"
                  + " Found:\n" + _existingGoalEvents);
        }
        // CardEvents has 12 columns, adding player_id and the two card columns to the shared event
        // fields.
        final HashMap<String, TableInfo.Column> _columnsCardEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsCardEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCardEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsCardEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsCardEvents.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsCardEvents.put("stoppage_minutes", new TableInfo.Column("stoppage_minutes", "INTEGER", true, 0));
        _columnsCardEvents.put("is_home_team_event", new TableInfo.Column("is_home_team_event", "INTEGER", true, 0));
        _columnsCardEvents.put("current_state_code", new TableInfo.Column("current_state_code", "INTEGER", true, 0));
        _columnsCardEvents.put("happened_at", new TableInfo.Column("happened_at", "INTEGER", true, 0));
        _columnsCardEvents.put("number_of_comments", new TableInfo.Column("number_of_comments", "INTEGER", true, 0));
        _columnsCardEvents.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsCardEvents.put("is_yellow_card", new TableInfo.Column("is_yellow_card", "INTEGER", true, 0));
        _columnsCardEvents.put("is_red_card", new TableInfo.Column("is_red_card", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardEvents = new TableInfo("CardEvents", _columnsCardEvents, _foreignKeysCardEvents, _indicesCardEvents);
        final TableInfo _existingCardEvents = TableInfo.read(db, "CardEvents");
        if (! _infoCardEvents.equals(_existingCardEvents)) {
          throw new IllegalStateException("Migration didn't properly handle CardEvents(com.daltelin.matchevents.data.datasources.local.models.CardEventRM).\n"
                  + " Expected:\n" + _infoCardEvents + "\n"
                  + " Found:\n" + _existingCardEvents);
        }
        // SubstitutionEvents has 13 columns, with the on and off player ids each beside its own
        // has_ column.
        final HashMap<String, TableInfo.Column> _columnsSubstitutionEvents = new HashMap<String, TableInfo.Column>(13);
        _columnsSubstitutionEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSubstitutionEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("stoppage_minutes", new TableInfo.Column("stoppage_minutes", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("is_home_team_event", new TableInfo.Column("is_home_team_event", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("current_state_code", new TableInfo.Column("current_state_code", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("happened_at", new TableInfo.Column("happened_at", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("number_of_comments", new TableInfo.Column("number_of_comments", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("has_player_on", new TableInfo.Column("has_player_on", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("player_on_id", new TableInfo.Column("player_on_id", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("has_player_off", new TableInfo.Column("has_player_off", "INTEGER", true, 0));
        _columnsSubstitutionEvents.put("player_off_id", new TableInfo.Column("player_off_id", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubstitutionEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubstitutionEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubstitutionEvents = new TableInfo("SubstitutionEvents", _columnsSubstitutionEvents, _foreignKeysSubstitutionEvents, _indicesSubstitutionEvents);
        final TableInfo _existingSubstitutionEvents = TableInfo.read(db, "SubstitutionEvents");
        if (! _infoSubstitutionEvents.equals(_existingSubstitutionEvents)) {
          throw new IllegalStateException("Migration didn't properly handle SubstitutionEvents(com.daltelin.matchevents.data.datasources.local.models.SubstitutionEventRM).\n"
                  + " Expected:\n" + _infoSubstitutionEvents + "\n"
                  + " Found:\n" + _existingSubstitutionEvents);
        }
        // PenaltyEvents has 12 columns and lacks minutes, stoppage_minutes and current_state_code;
        // it uses home_team_score and away_team_score instead of the *_goals columns.
        final HashMap<String, TableInfo.Column> _columnsPenaltyEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsPenaltyEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPenaltyEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("happened_at", new TableInfo.Column("happened_at", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("number_of_comments", new TableInfo.Column("number_of_comments", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("is_home_team_event", new TableInfo.Column("is_home_team_event", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("hasTaker", new TableInfo.Column("hasTaker", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("taker_id", new TableInfo.Column("taker_id", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("is_scored", new TableInfo.Column("is_scored", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("home_team_score", new TableInfo.Column("home_team_score", "INTEGER", true, 0));
        _columnsPenaltyEvents.put("away_team_score", new TableInfo.Column("away_team_score", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPenaltyEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPenaltyEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPenaltyEvents = new TableInfo("PenaltyEvents", _columnsPenaltyEvents, _foreignKeysPenaltyEvents, _indicesPenaltyEvents);
        final TableInfo _existingPenaltyEvents = TableInfo.read(db, "PenaltyEvents");
        if (! _infoPenaltyEvents.equals(_existingPenaltyEvents)) {
          throw new IllegalStateException("Migration didn't properly handle PenaltyEvents(com.daltelin.matchevents.data.datasources.local.models.PenaltyEventRM).\n"
                  + " Expected:\n" + _infoPenaltyEvents + "\n"
                  + " Found:\n" + _existingPenaltyEvents);
        }
        // PlayerOfTheMatchEvents is the smallest table, with 4 columns and no happened_at or
        // number_of_comments.
        final HashMap<String, TableInfo.Column> _columnsPlayerOfTheMatchEvents = new HashMap<String, TableInfo.Column>(4);
        _columnsPlayerOfTheMatchEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlayerOfTheMatchEvents.put("match_id", new TableInfo.Column("match_id", "INTEGER", true, 0));
        _columnsPlayerOfTheMatchEvents.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0));
        _columnsPlayerOfTheMatchEvents.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayerOfTheMatchEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayerOfTheMatchEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayerOfTheMatchEvents = new TableInfo("PlayerOfTheMatchEvents", _columnsPlayerOfTheMatchEvents, _foreignKeysPlayerOfTheMatchEvents, _indicesPlayerOfTheMatchEvents);
        final TableInfo _existingPlayerOfTheMatchEvents = TableInfo.read(db, "PlayerOfTheMatchEvents");
        if (! _infoPlayerOfTheMatchEvents.equals(_existingPlayerOfTheMatchEvents)) {
          throw new IllegalStateException("Migration didn't properly handle PlayerOfTheMatchEvents(com.daltelin.matchevents.data.datasources.local.models.PlayerOfTheMatchEventRM).\n"
                  + " Expected:\n" + _infoPlayerOfTheMatchEvents + "\n"
                  + " Found:\n" + _existingPlayerOfTheMatchEvents);
        }
      }

      // Empty, so nothing runs after the migration steps.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }
    }, "957542f296abd23a645056306041f7f8", "2b86aa207f38eae0d7ca69b9f186842c");
    // The open helper uses the configured file name, and the RoomOpenHelper above is installed as
    // its callback so that create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(openHelper)
        .build();
    // The concrete helper comes from the factory supplied in the builder configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views over these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker reports changes only for tables named here, so the list must match the CREATE
    // statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StateEvents","GoalEvents","CardEvents","SubstitutionEvents","PenaltyEvents","PlayerOfTheMatchEvents");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder, because
    // the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so a failure part-way leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StateEvents`");
      _db.execSQL("DELETE FROM `GoalEvents`");
      _db.execSQL("DELETE FROM `CardEvents`");
      _db.execSQL("DELETE FROM `SubstitutionEvents`");
      _db.execSQL("DELETE FROM `PenaltyEvents`");
      _db.execSQL("DELETE FROM `PlayerOfTheMatchEvents`");
      // Without this mark, endTransaction rolls back the deletes.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when clearAllTables runs within an outer
      // transaction the rows are removed but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public MatchEventsDao eventsDao() {
    // Once the DAO exists, this returns it without locking.
    if (matchEventsDao != null) {
      return matchEventsDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO after the
        // first check, which keeps a single MatchEventsDao_Impl per database.
        if(matchEventsDao == null) {
          matchEventsDao = new MatchEventsDao_Impl(this);
        }
        return matchEventsDao;
      }
    }
  }
}
