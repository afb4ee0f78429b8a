/*
 * Opens and checks the SQLite store behind LeagueTablesDatabase through Room at schema version 1,
 * with two tables: LeagueTables, keyed by an integer id, and LeagueTableRows, keyed by a text id.
 * The open helper's delegate creates both tables and Room's master table, drops both on a
 * destructive rebuild, checks both shapes after a migration, and passes create and open events to
 * the registered callbacks. The invalidation tracker watches both tables, and getLeagueTablesDao
 * lazily builds one LeagueTablesDao_Impl and shares it with every caller.
 */
package com.daltelin.leaguetables.datasources.local;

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

public final class LeagueTablesDatabase_Impl extends LeagueTablesDatabase {

    /**
     * Volatile so that a thread taking the unlocked fast path in getLeagueTablesDao sees a fully
     * built DAO.
     */
    private volatile LeagueTablesDao leagueTablesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The first hash passed after the delegate equals the one createAllTables stores in
        // room_master_table; Room compares the stored value with it when an existing file is
        // opened.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column in both tables is NOT NULL, and neither table has foreign keys or
                // indices; a column changed here must change the same way in validateMigration, or
                // every migrated database fails to open.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `LeagueTables` (`id` INTEGER NOT NULL, `round_id` INTEGER NOT "
                                + "NULL, `sub_round_name` TEXT NOT NULL, `row_ids` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL,"
                                + " PRIMARY KEY(`id`))");
                // The statistics columns are TEXT, so their values are stored with text affinity;
                // team_id and stored_timestamp are the only INTEGER columns, and the key is the
                // text id.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `LeagueTableRows` (`team_id` INTEGER NOT NULL, `wins` TEXT NOT "
                                + "NULL, `draws` TEXT NOT NULL, `losses` TEXT NOT NULL, `points` TEXT NOT NULL, `goals_for` TEXT"
                                + " NOT NULL, `team_rank` TEXT NOT NULL, `goals_away` TEXT NOT NULL, `goals_home` TEXT NOT NULL,"
                                + " `games_played` TEXT NOT NULL, `goals_against` TEXT NOT NULL, `goal_difference` TEXT NOT NULL, `team_rank_table_class` TEXT NOT NULL,"
                                + " `id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps a single identity row, however many
                // times creation runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash)"
                        + " VALUES(42, \"908d206877c5a80e95af110deaa44232\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Both app tables are dropped; room_master_table stays, and createAllTables
                // replaces its row.
                db.execSQL("DROP TABLE IF EXISTS `LeagueTables`");
                db.execSQL("DROP TABLE IF EXISTS `LeagueTableRows`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                // Guarded because mCallbacks may be null; callbacks run in list order, each given
                // the newly created database.
                if (LeagueTablesDatabase_Impl.this.mCallbacks != null) {
                    int _size = LeagueTablesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LeagueTablesDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference is stored and the tracker set up before the callbacks
                // run, so a callback that uses this instance finds both ready.
                LeagueTablesDatabase_Impl.this.mDatabase = db;
                LeagueTablesDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (LeagueTablesDatabase_Impl.this.mCallbacks != null) {
                    int _size = LeagueTablesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        LeagueTablesDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes full-text-search sync triggers before Room runs the migration steps.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // A capacity of 5 rounds up to 8 buckets with a resize threshold of 6, so the five
                // columns fit without a resize.
                final HashMap<String, TableInfo.Column> _columnsLeagueTables =
                        new HashMap<String, TableInfo.Column>(5);
                // The last argument is the primary-key position: 1 for id, 0 for every other
                // column in this table.
                _columnsLeagueTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsLeagueTables.put("round_id", new TableInfo.Column("round_id", "INTEGER", true, 0));
                _columnsLeagueTables.put("sub_round_name", new TableInfo.Column("sub_round_name", "TEXT", true, 0));
                _columnsLeagueTables.put("row_ids", new TableInfo.Column("row_ids", "TEXT", true, 0));
                _columnsLeagueTables.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueTables = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLeagueTables = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeagueTables = new TableInfo("LeagueTables", _columnsLeagueTables, _foreignKeysLeagueTables, _indicesLeagueTables);
                final TableInfo _existingLeagueTables = TableInfo.read(db, "LeagueTables");
                // A mismatch here throws before LeagueTableRows is read, so the message describes
                // only LeagueTables, with the expected and found shapes printed for comparison.
                if (!_infoLeagueTables.equals(_existingLeagueTables)) {
                    throw new IllegalStateException("Migration didn't properly handle LeagueTables(com.daltelin.leaguetables.model.LeagueTableRM).\n"
                            + " Expected:\n" + _infoLeagueTables + "\n"
                            + " Found:\n" + _existingLeagueTables);
                }
                final HashMap<String, TableInfo.Column> _columnsLeagueTableRows =
                        new HashMap<String, TableInfo.Column>(15);
                // team_id has key position 0, so it is not part of the key; several rows may hold
                // the same team_id as long as their text ids differ.
                _columnsLeagueTableRows.put("team_id", new TableInfo.Column("team_id", "INTEGER", true, 0));
                _columnsLeagueTableRows.put("wins", new TableInfo.Column("wins", "TEXT", true, 0));
                _columnsLeagueTableRows.put("draws", new TableInfo.Column("draws", "TEXT", true, 0));
                _columnsLeagueTableRows.put("losses", new TableInfo.Column("losses", "TEXT", true, 0));
                _columnsLeagueTableRows.put("points", new TableInfo.Column("points", "TEXT", true, 0));
                _columnsLeagueTableRows.put("goals_for", new TableInfo.Column("goals_for", "TEXT", true, 0));
                _columnsLeagueTableRows.put("team_rank", new TableInfo.Column("team_rank", "TEXT", true, 0));
                _columnsLeagueTableRows.put("goals_away", new TableInfo.Column("goals_away", "TEXT", true, 0));
                _columnsLeagueTableRows.put("goals_home", new TableInfo.Column("goals_home", "TEXT", true, 0));
                _columnsLeagueTableRows.put("games_played", new TableInfo.Column("games_played", "TEXT", true, 0));
                _columnsLeagueTableRows.put("goals_against", new TableInfo.Column("goals_against", "TEXT", true, 0));
                _columnsLeagueTableRows.put("goal_difference", new TableInfo.Column("goal_difference", "TEXT", true, 0));
                _columnsLeagueTableRows.put("team_rank_table_class", new TableInfo.Column("team_rank_table_class", "TEXT", true, 0));
                // The text id is the only column with key position 1, which matches PRIMARY
                // KEY(`id`) in createAllTables.
                _columnsLeagueTableRows.put("id", new TableInfo.Column("id", "TEXT", true, 1));
                _columnsLeagueTableRows.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLeagueTableRows = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLeagueTableRows = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLeagueTableRows = new TableInfo("LeagueTableRows", _columnsLeagueTableRows, _foreignKeysLeagueTableRows, _indicesLeagueTableRows);
                // For example, if an older file stored points as INTEGER, the column read for
                // points differs from the TEXT column expected above, equals fails, and opening
                // throws with both shapes listed.
                final TableInfo _existingLeagueTableRows = TableInfo.read(db, "LeagueTableRows");
                if (!_infoLeagueTableRows.equals(_existingLeagueTableRows)) {
                    throw new IllegalStateException("Migration didn't properly handle LeagueTableRows(com.daltelin.leaguetables.model.LeagueTableRowRM).\n"
                            + " Expected:\n" + _infoLeagueTableRows + "\n"
                            + " Found:\n" + _existingLeagueTableRows);
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {}
        }, "908d206877c5a80e95af110deaa44232", "d0468851d17ab356ffc52727df122882");
        // The configuration's factory builds the real helper, with Room's helper as its callback,
        // so the delegate steps above run when the file is opened.
        final SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(config);
        return helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked, so a write to either one notifies the observers registered for
        // that table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "LeagueTables", "LeagueTableRows");
    }

    @Override
    public LeagueTablesDao getLeagueTablesDao() {
        // The fast path skips the lock once the DAO exists; the second check under the lock stops
        // two threads from each creating an instance.
        if (leagueTablesDao != null) {
            return leagueTablesDao;
        } else {
            synchronized(this) {
                if(leagueTablesDao == null) {
                    leagueTablesDao = new LeagueTablesDao_Impl(this);
                }
                return leagueTablesDao;
            }
        }
    }
}
