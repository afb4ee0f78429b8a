/*
 * Implements MatchesDatabase for a single Matches table on top of the androidx Room open helper.
 * The delegate given to RoomOpenHelper creates the table and records an identity hash in
 * room_master_table, drops the table, and checks the on-disk Matches layout against an expected
 * column map. Two of its callbacks also call a or b on each element of field c. c() builds an
 * InvalidationTracker that watches only Matches. matchDao lazily creates one MatchesDaoImpl and
 * returns the same instance on every later call. The CREATE statement and the column map in e must
 * describe the same columns, or the check in e throws.
 */
package com.daltelin.matches.datasources.local;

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
   * Volatile, so a thread that reads a non-null value in matchDao without taking the lock sees a
   * fully constructed instance. It is written only inside the synchronized block.
   */
  private volatile MatchDao matchesDao;

  /**
   * Wires the schema delegate into a RoomOpenHelper, builds a SQLite configuration around it and
   * returns the helper obtained from configuration.a for that configuration.
   */
  @Override
  protected SupportSQLiteOpenHelper b(DatabaseConfiguration configuration) {
    // The delegate receives 6 as its version. The two strings passed after the delegate go to
    // RoomOpenHelper, and the first is the same value that the create step stores in
    // room_master_table.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void b(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the primary key. A column added or changed here also
        // needs an entry with the same name, type and nullability in the map built in e, or that
        // comparison fails.
        _db.c("CREATE TABLE IF NOT EXISTS `Matches` (`id` INTEGER NOT NULL, `match_start` INTEGER NOT NULL, `current_state_code` INTEGER NOT NULL, `current_state_start` INTEGER NOT NULL, `is_fixture` INTEGER NOT NULL, `is_live` INTEGER NOT NULL, `is_limited_coverage` INTEGER NOT NULL, `is_postponed` INTEGER NOT NULL, `is_abandoned` INTEGER NOT NULL, `attribution` TEXT NOT NULL, `round_id` INTEGER NOT NULL, `competition_id` INTEGER NOT NULL, `stadium_id` INTEGER NOT NULL, `home_team_id` INTEGER NOT NULL, `away_team_id` INTEGER NOT NULL, `home_team_goals` INTEGER NOT NULL, `away_team_goals` INTEGER NOT NULL, `has_aggregate_score` INTEGER NOT NULL, `home_team_aggregate_goals` INTEGER NOT NULL, `away_team_aggregate_goals` INTEGER NOT NULL, `penalty_shootout_happened` INTEGER NOT NULL, `has_extra_time_happened` INTEGER NOT NULL, `home_team_penalty_shootout_goals` INTEGER NOT NULL, `away_team_penalty_shootout_goals` INTEGER NOT NULL, `is_extra_time_state_possible` INTEGER NOT NULL, `is_penalties_state_possible` INTEGER NOT NULL, `is_home_winner` INTEGER NOT NULL, `is_away_winner` INTEGER NOT NULL, `is_draw` INTEGER NOT NULL, `has_outcome` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `win_type` TEXT NOT NULL, `home_dismissals` INTEGER NOT NULL, `away_dismissals` INTEGER NOT NULL, `max_number_of_starting_eleven_players` INTEGER NOT NULL, `max_number_of_bench_players` INTEGER NOT NULL, `first_half_length_in_minutes` INTEGER NOT NULL, `second_half_length_in_minutes` INTEGER NOT NULL, `extra_time_first_half_length_in_minutes` INTEGER NOT NULL, `extra_time_second_half_length_in_minutes` INTEGER NOT NULL, `is_amateur` INTEGER NOT NULL, `organization_id` INTEGER NOT NULL, `has_organization` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // id is room_master_table's primary key, so INSERT OR REPLACE overwrites the row at that
        // fixed id and rerunning this leaves a single identity row.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7a71dce8d33b4ddd258b1f07b1177d8d\")");
      }

      @Override
      public void a(SupportSQLiteDatabase _db) {
        // Only Matches is dropped; room_master_table is left in place.
        _db.c("DROP TABLE IF EXISTS `Matches`");
      }

      @Override
      protected void d(SupportSQLiteDatabase _db) {
        // c may be null, so each loop is guarded. d passes the database to each element's a, while
        // c passes it to each element's b.
        if (MatchesDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = MatchesDatabase_Impl.this.c.size(); _i < _size; _i++) {
            MatchesDatabase_Impl.this.c.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(SupportSQLiteDatabase _db) {
        // Field a is assigned before a(_db) and the element callbacks run, so any of them that
        // reads that field finds this database.
        MatchesDatabase_Impl.this.a = _db;
        MatchesDatabase_Impl.this.a(_db);
        if (MatchesDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = MatchesDatabase_Impl.this.c.size(); _i < _size; _i++) {
            MatchesDatabase_Impl.this.c.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(SupportSQLiteDatabase _db) {
        DBUtil.a(_db);
      }

      @Override
      protected void e(SupportSQLiteDatabase _db) {
        // The capacity of 44 matches the 44 columns put below.
        final HashMap<String, TableInfo.Column> _columnsMatches = new HashMap<String, TableInfo.Column>(44);
        // The third argument true marks the column as not null. The last argument is the
        // primary-key position: 1 for id and 0 for every other column, matching PRIMARY KEY(`id`)
        // in the CREATE statement.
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
        _columnsMatches.put("stored_timestamp", new TableInfo.Column("stored_timestamp", "INTEGER", true, 0));
        // No foreign keys or indices are expected, so both sets are empty. Adding either to the
        // table requires adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMatches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMatches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMatches = new TableInfo("Matches", _columnsMatches, _foreignKeysMatches, _indicesMatches);
        final TableInfo _existingMatches = TableInfo.a(_db, "Matches");
        // The expected TableInfo is compared with the one TableInfo.a returns for Matches in _db.
        // Any difference in name, columns, foreign keys or indices throws, and the message
        // includes both descriptions so the mismatch can be read off directly.
        if (!_infoMatches.equals(_existingMatches)) {
          throw new IllegalStateException("Migration didn't properly handle Matches(com.daltelin.matches.model.MatchRM).\n"
                  + " Expected:\n" + _infoMatches + "\n"
                  + " Found:\n" + _existingMatches);
        }
      }

      @Override
      public void g(SupportSQLiteDatabase _db) {}
    }, "7a71dce8d33b4ddd258b1f07b1177d8d", "098076726dde2d9689f71a358d87668a");
    // The open helper is placed into the SQLite configuration alongside configuration.b and
    // configuration.c, so the resulting SupportSQLiteOpenHelper drives the delegate callbacks
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.a(configuration.b)
        .a(configuration.c)
        .a(_openHelper)
        .a();
    final SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker c() {
    // There are no shadow tables or views, so both maps are empty and the tracker is told only
    // about the Matches table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Matches");
  }

  @Override
  public MatchDao matchDao() {
    // Once the DAO exists, this path returns it without locking. The second null check inside
    // synchronized stops two threads that both saw null from creating two instances.
    if (matchesDao != null) {
      return matchesDao;
    } else {
      synchronized(this) {
        if(matchesDao == null) {
          matchesDao = new MatchesDaoImpl(this);
        }
        return matchesDao;
      }
    }
  }
}
