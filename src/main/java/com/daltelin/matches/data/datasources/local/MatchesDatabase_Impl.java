/*
 * Room implementation of MatchesDatabase backed by a single Matches table. createOpenHelper wires
 * a RoomOpenHelper delegate into the configured SupportSQLiteOpenHelper factory. Room calls the
 * delegate's createAllTables when the file is first created and validateMigration after migrations
 * run. onOpen stores the open database and starts invalidation tracking before user callbacks
 * fire. createInvalidationTracker registers Matches as the one observed table. clearAllTables and
 * the lazily built MatchDaoImpl from getMatchDao are the operations used once the database is
 * open.
 */
package com.daltelin.matches.data.datasources.local;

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

public final class MatchesDatabase_Impl extends MatchesDatabase {
    /**
     * volatile so that the unlocked read in getMatchDao sees a fully constructed DAO that another
     * thread published.
     */
    private volatile MatchDao matchesDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(7) declares schema version 7. The two hash strings after the delegate are what
        // RoomOpenHelper compares with the identity hash stored in room_master_table, to decide
        // whether the on-disk schema is the expected one.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This column list must stay in step with validateMigration below. All 46 columns
                // are NOT NULL, only attribution and win_type are TEXT, and id is the sole primary
                // key. IF NOT EXISTS makes a repeat run harmless.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Matches` (`id` INTEGER NOT NULL, `match_start` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `current_state_start` INTEGER NOT NULL, `is_fixture` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `is_limited_coverage` INTEGER NOT NULL, `is_postponed` INTEGER NOT NULL, `is_abandoned` INTEGER NOT NULL, `attribution` TEXT NOT NULL, `round_id` INTEGER NOT NULL, `competition_id` INTEGER NOT NULL, `stadium_id` INTEGER NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `home_team_goals` INTEGER NOT NULL, `away_team_goals` INTEGER NOT NULL, `has_aggregate_score` INTEGER NOT NULL, `home_team_aggregate_goals` INTEGER NOT NULL, `away_team_aggregate_goals` INTEGER NOT NULL, `penalty_shootout_happened` INTEGER NOT NULL, `has_extra_time_happened` INTEGER NOT NULL, `home_team_penalty_shootout_goals` INTEGER NOT NULL, `away_team_penalty_shootout_goals` INTEGER NOT NULL, `is_extra_time_state_possible` INTEGER NOT NULL, `is_penalties_state_possible` INTEGER NOT NULL, `is_home_winner` INTEGER NOT NULL, `is_away_winner` INTEGER NOT NULL, `is_draw` INTEGER NOT NULL, `has_outcome` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `win_type` TEXT NOT NULL, `home_dismissals` INTEGER NOT NULL, `away_dismissals` INTEGER NOT NULL, `max_number_of_starting_eleven_players` INTEGER NOT NULL, `max_number_of_bench_players` INTEGER NOT NULL, `first_half_length_in_minutes` INTEGER NOT NULL, `second_half_length_in_minutes` INTEGER NOT NULL, `extra_time_first_half_length_in_minutes` INTEGER NOT NULL, `extra_time_second_half_length_in_minutes` INTEGER NOT NULL, `is_amateur` INTEGER NOT NULL, `organization_id` INTEGER NOT NULL, `has_organization` INTEGER NOT NULL, `player_of_the_match_player_id` INTEGER NOT NULL, `has_player_of_the_match` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's metadata table. Its single row records the schema identity hash.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE overwrites the row when tables are recreated instead of adding
                // a second one. This literal must equal the first hash given to RoomOpenHelper, or
                // opening the database fails Room's integrity check.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '533b284a390167293f26610a071150fb')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only Matches is dropped here. room_master_table stays, and its row is rewritten
                // by INSERT OR REPLACE when createAllTables runs again.
                _db.execSQL("DROP TABLE IF EXISTS `Matches`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks may be null, hence the guard. Otherwise each registered callback's
                // onCreate runs in list order.
                if (MatchesDatabase_Impl.this.mCallbacks != null) {
                    int _size = MatchesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MatchesDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before internalInitInvalidationTracker prepares tracking
                // on this connection. Both steps come before the user onOpen callbacks, so those
                // callbacks already see a database with tracking in place.
                MatchesDatabase_Impl.this.mDatabase = _db;
                MatchesDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MatchesDatabase_Impl.this.mCallbacks != null) {
                    int _size = MatchesDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        MatchesDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // Removes FTS content-sync triggers after a migration. This schema declares no FTS
                // tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected Matches table schema with the one found in the database.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Expected schema, with one entry per column: 46, the same set as createAllTables.
                // TableInfo.Column takes name, type, not-null flag and primary-key position.
                // Position 1 marks id as the first and only key column, and 0 means the column is
                // not part of the key.
                final HashMap<String, TableInfo.Column> _columnsMatches = new HashMap<String, TableInfo.Column>(46);
                _columnsMatches.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsMatches.put("match_start", new TableInfo.Column("match_start", "INTEGER", true, 0));
                _columnsMatches.put("current_state_code", new TableInfo.Column("current_state_code", "INTEGER", true, 0));
                _columnsMatches.put("current_state_start", new TableInfo.Column("current_state_start", "INTEGER", true, 0));
                _columnsMatches.put("is_fixture", new TableInfo.Column("is_fixture", "INTEGER", true, 0));
                _columnsMatches.put("is_live", new TableInfo.Column("is_live", "INTEGER", true, 0));
                _columnsMatches.put("is_limited_coverage", new TableInfo.Column("is_limited_coverage", "INTEGER", true, 0));
                _columnsMatches.put("is_postponed", new TableInfo.Column("is_postponed", "INTEGER", true, 0));
                _columnsMatches.put("is_abandoned", new TableInfo.Column("is_abandoned", "INTEGER", true, 0));
                _columnsMatches.put("attribution", new TableInfo.Column("attribution", "TEXT", true, 0));
                _columnsMatches.put("round_id", new TableInfo.Column("round_id", "INTEGER", true, 0));
                _columnsMatches.put("competition_id", new TableInfo.Column("competition_id", "INTEGER", true, 0));
                _columnsMatches.put("stadium_id", new TableInfo.Column("stadium_id", "INTEGER", true, 0));
                _columnsMatches.put("home_team_id", new TableInfo.Column("home_team_id", "INTEGER", true, 0));
                _columnsMatches.put("away_team_id", new TableInfo.Column("away_team_id", "INTEGER", true, 0));
                _columnsMatches.put("home_team_goals", new TableInfo.Column("home_team_goals", "INTEGER", true, 0));
                _columnsMatches.put("away_team_goals", new TableInfo.Column("away_team_goals", "INTEGER", true, 0));
                _columnsMatches.put("has_aggregate_score", new TableInfo.Column("has_aggregate_score", "INTEGER", true, 0));
                _columnsMatches.put("home_team_aggregate_goals", new TableInfo.Column("home_team_aggregate_goals", "INTEGER", true, 0));
                _columnsMatches.put("away_team_aggregate_goals", new TableInfo.Column("away_team_aggregate_goals", "INTEGER", true, 0));
                _columnsMatches.put("penalty_shootout_happened", new TableInfo.Column("penalty_shootout_happened", "INTEGER", true, 0));
                _columnsMatches.put("has_extra_time_happened", new TableInfo.Column("has_extra_time_happened", "INTEGER", true, 0));
                _columnsMatches.put("home_team_penalty_shootout_goals", new TableInfo.Column("home_team_penalty_shootout_goals", "INTEGER", true, 0));
                _columnsMatches.put("away_team_penalty_shootout_goals", new TableInfo.Column("away_team_penalty_shootout_goals", "INTEGER", true, 0));
                _columnsMatches.put("is_extra_time_state_possible", new TableInfo.Column("is_extra_time_state_possible", "INTEGER", true, 0));
                _columnsMatches.put("is_penalties_state_possible", new TableInfo.Column("is_penalties_state_possible", "INTEGER", true, 0));
                _columnsMatches.put("is_home_winner", new TableInfo.Column("is_home_winner", "INTEGER", true, 0));
                _columnsMatches.put("is_away_winner", new TableInfo.Column("is_away_winner", "INTEGER", true, 0));
                _columnsMatches.put("is_draw", new TableInfo.Column("is_draw", "INTEGER", true, 0));
                _columnsMatches.put("has_outcome", new TableInfo.Column("has_outcome", "INTEGER", true, 0));
                _columnsMatches.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0));
                _columnsMatches.put("win_type", new TableInfo.Column("win_type", "TEXT", true, 0));
                _columnsMatches.put("home_dismissals", new TableInfo.Column("home_dismissals", "INTEGER", true, 0));
                _columnsMatches.put("away_dismissals", new TableInfo.Column("away_dismissals", "INTEGER", true, 0));
                _columnsMatches.put("max_number_of_starting_eleven_players", new TableInfo.Column("max_number_of_starting_eleven_players", "INTEGER", true, 0));
                _columnsMatches.put("max_number_of_bench_players", new TableInfo.Column("max_number_of_bench_players", "INTEGER", true, 0));
                _columnsMatches.put("first_half_length_in_minutes", new TableInfo.Column("first_half_length_in_minutes", "INTEGER", true, 0));
                _columnsMatches.put("second_half_length_in_minutes", new TableInfo.Column("second_half_length_in_minutes", "INTEGER", true, 0));
                _columnsMatches.put("extra_time_first_half_length_in_minutes", new TableInfo.Column("extra_time_first_half_length_in_minutes", "INTEGER", true, 0));
                _columnsMatches.put("extra_time_second_half_length_in_minutes", new TableInfo.Column("extra_time_second_half_length_in_minutes", "INTEGER", true, 0));
                _columnsMatches.put("is_amateur", new TableInfo.Column("is_amateur", "INTEGER", true, 0));
                _columnsMatches.put("organization_id", new TableInfo.Column("organization_id", "INTEGER", true, 0));
                _columnsMatches.put("has_organization", new TableInfo.Column("has_organization", "INTEGER", true, 0));
                _columnsMatches.put("player_of_the_match_player_id", new TableInfo.Column("player_of_the_match_player_id", "INTEGER", true, 0));
                _columnsMatches.put("has_player_of_the_match", new TableInfo.Column("has_player_of_the_match", "INTEGER", true, 0));
                _columnsMatches.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
                // Both sets are empty: the expected Matches table has no foreign keys and no
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMatches = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMatches = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMatches = new TableInfo("Matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
                // Reads the actual Matches definition from the open database. Any difference in a
                // column's name, type, nullability or key position fails the open with an
                // IllegalStateException that prints both schemas.
                final TableInfo _existingMatches = TableInfo.read(_db, "Matches");
                if (!_infoMatches.equals(_existingMatches)) {
                    throw new IllegalStateException("Migration didn't properly handle Matches(com.daltelin.matches.data.datasources.local.MatchRM).\n"
                            + " Expected:\n" + _infoMatches + "\n"
                            + " Found:\n" + _existingMatches);
                }
            }
        }, "533b284a390167293f26610a071150fb", "86cfc8d78c579052bdeea132355d8ad0");
        // The helper gets the database name from configuration.name and uses the RoomOpenHelper as
        // its callback, so creation and migration go through the delegate above. The concrete
        // helper comes from configuration.sqliteOpenHelperFactory.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and Matches is the
        // only table whose changes invalidate observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Matches");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
        // block on disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The DELETE runs inside a Room transaction. setTransactionSuccessful commits it, and
            // without that call endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Matches`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, so it happens even when the delete throws. A FULL WAL checkpoint
            // writes logged pages back into the main database file before VACUUM compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MatchDao getMatchDao() {
        // Lazily created with double-checked locking.
        if (matchesDao != null) {
            return matchesDao;
        } else {
            synchronized(this) {
                // Checked again under the lock, so two threads that both passed the first check
                // still create only one MatchDaoImpl.
                if(matchesDao == null) {
                    matchesDao = new MatchDaoImpl(this);
                }
                return matchesDao;
            }
        }
    }
}
