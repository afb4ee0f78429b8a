package com.daltelin.league.tables.data.datasources.local;

import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Database for two tables, LeagueTables and LeagueTableRows. The CREATE statements, the expected
 * column maps in e and the two hash strings must all change together.
 */
@SuppressWarnings("unchecked")
public final class LeagueTablesDatabase_Impl extends LeagueTablesDatabase {
  /**
   * Volatile so that the unlocked read in getDao never sees a DAO whose construction has not
   * finished.
   */
  private volatile LeagueTablesDao _leagueTablesDao;

  @Override
  protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
    final l _openHelper = new l(configuration, new l.a_2(1) {
      @Override
      public void b(androidx.k.a.b_2 _db) {
        // sub_round_name is the only nullable column. row_ids holds the table's row ids as text
        // written by IntSetCodec in the DAO.
        _db.c("CREATE TABLE IF NOT EXISTS `LeagueTables` (`id` INTEGER NOT NULL, `round_id` INTEGER NOT NULL, `sub_round_name` TEXT, `row_ids` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS `LeagueTableRows` (`id` TEXT NOT NULL, `stored_timestamp` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `wins` TEXT NOT NULL, `draws` TEXT NOT NULL, `losses` TEXT NOT NULL, `points` TEXT NOT NULL, `team_rank` TEXT NOT NULL, `goals_for` TEXT NOT NULL, `goals_against` TEXT NOT NULL, `goals_home` TEXT NOT NULL, `goals_away` TEXT NOT NULL, `goal_difference` TEXT NOT NULL, `games_played` TEXT NOT NULL, `team_rank_table_class` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed with the callback below. Keep both in step
        // when the schema changes.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d4f1b5c9987e4bccb10751f11268f87')");
      }

      @Override
      public void a(androidx.k.a.b_2 _db) {
        // IF EXISTS keeps the drop from failing when a table was never created.
        _db.c("DROP TABLE IF EXISTS `LeagueTables`");
        _db.c("DROP TABLE IF EXISTS `LeagueTableRows`");
      }

      @Override
      protected void d(androidx.k.a.b_2 _db) {
        // The callback list c may be null, so each loop checks it before iterating.
        if (LeagueTablesDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = LeagueTablesDatabase_Impl.this.c.size(); _i < _size; _i++) {
            LeagueTablesDatabase_Impl.this.c.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(androidx.k.a.b_2 _db) {
        // _db is stored in a before a(_db) runs and before any callback is notified, so each of
        // them finds the field already set.
        LeagueTablesDatabase_Impl.this.a = _db;
        LeagueTablesDatabase_Impl.this.a(_db);
        if (LeagueTablesDatabase_Impl.this.c != null) {
          for (int _i = 0, _size = LeagueTablesDatabase_Impl.this.c.size(); _i < _size; _i++) {
            LeagueTablesDatabase_Impl.this.c.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(androidx.k.a.b_2 _db) {
        androidx.room.b.b_2.a(_db);
      }

      @Override
      public void g(androidx.k.a.b_2 _db) {
      }

      @Override
      protected void e(androidx.k.a.b_2 _db) {
        // Expected shape of LeagueTables. The map size 5 is its column count. The third argument
        // is true for every NOT NULL column in the CREATE text. The fourth is 1 only for id, the
        // primary key.
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsLeagueTables = new HashMap<String, androidx.room.b.d_2.a_2>(5);
        _columnsLeagueTables.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
        _columnsLeagueTables.put("round_id", new androidx.room.b.d_2.a_2("round_id", "INTEGER", true, 0));
        _columnsLeagueTables.put("sub_round_name", new androidx.room.b.d_2.a_2("sub_round_name", "TEXT", false, 0));
        _columnsLeagueTables.put("row_ids", new androidx.room.b.d_2.a_2("row_ids", "TEXT", true, 0));
        _columnsLeagueTables.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysLeagueTables = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesLeagueTables = new HashSet<androidx.room.b.d_2.d_3>(0);
        final androidx.room.b.d_2 _infoLeagueTables = new androidx.room.b.d_2("LeagueTables", _columnsLeagueTables, _foreignKeysLeagueTables, _indicesLeagueTables);
        final androidx.room.b.d_2 _existingLeagueTables = androidx.room.b.d_2.a(_db, "LeagueTables");
        // If the table on disk differs in any way, this throws IllegalStateException listing the
        // expected and found schemas rather than running against it.
        if (!_infoLeagueTables.equals(_existingLeagueTables)) {
          throw new IllegalStateException("Migration didn't properly handle LeagueTables(com.daltelin.league.tables.data.datasources.local.LeagueTableRM).\n"
                  + " Expected:\n" + _infoLeagueTables + "\n"
                  + " Found:\n" + _existingLeagueTables);
        }
        // Same check for LeagueTableRows: 15 columns, all NOT NULL, with the text id as the only
        // primary key column.
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsLeagueTableRows = new HashMap<String, androidx.room.b.d_2.a_2>(15);
        _columnsLeagueTableRows.put("id", new androidx.room.b.d_2.a_2("id", "TEXT", true, 1));
        _columnsLeagueTableRows.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
        _columnsLeagueTableRows.put("team_id", new androidx.room.b.d_2.a_2("team_id", "INTEGER", true, 0));
        _columnsLeagueTableRows.put("wins", new androidx.room.b.d_2.a_2("wins", "TEXT", true, 0));
        _columnsLeagueTableRows.put("draws", new androidx.room.b.d_2.a_2("draws", "TEXT", true, 0));
        _columnsLeagueTableRows.put("losses", new androidx.room.b.d_2.a_2("losses", "TEXT", true, 0));
        _columnsLeagueTableRows.put("points", new androidx.room.b.d_2.a_2("points", "TEXT", true, 0));
        _columnsLeagueTableRows.put("team_rank", new androidx.room.b.d_2.a_2("team_rank", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_for", new androidx.room.b.d_2.a_2("goals_for", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_against", new androidx.room.b.d_2.a_2("goals_against", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_home", new androidx.room.b.d_2.a_2("goals_home", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goals_away", new androidx.room.b.d_2.a_2("goals_away", "TEXT", true, 0));
        _columnsLeagueTableRows.put("goal_difference", new androidx.room.b.d_2.a_2("goal_difference", "TEXT", true, 0));
        _columnsLeagueTableRows.put("games_played", new androidx.room.b.d_2.a_2("games_played", "TEXT", true, 0));
        _columnsLeagueTableRows.put("team_rank_table_class", new androidx.room.b.d_2.a_2("team_rank_table_class", "TEXT", true, 0));
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysLeagueTableRows = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesLeagueTableRows = new HashSet<androidx.room.b.d_2.d_3>(0);
        final androidx.room.b.d_2 _infoLeagueTableRows = new androidx.room.b.d_2("LeagueTableRows", _columnsLeagueTableRows, _foreignKeysLeagueTableRows, _indicesLeagueTableRows);
        final androidx.room.b.d_2 _existingLeagueTableRows = androidx.room.b.d_2.a(_db, "LeagueTableRows");
        if (!_infoLeagueTableRows.equals(_existingLeagueTableRows)) {
          throw new IllegalStateException("Migration didn't properly handle LeagueTableRows(com.daltelin.league.tables.data.datasources.local.LeagueTableRowRM).\n"
                  + " Expected:\n" + _infoLeagueTableRows + "\n"
                  + " Found:\n" + _existingLeagueTableRows);
        }
      }
    }, "8d4f1b5c9987e4bccb10751f11268f87", "2b976bbb9d7e55c249f5c13bb4cb7ddd");
    final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b)
        .a(configuration.c)
        .a(_openHelper)
        .a();
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  protected androidx.room.g_2 c() {
    // There are no shadow tables or views, so only the two entity tables are listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.g_2(this, _shadowTablesMap, _viewTables, "LeagueTables","LeagueTableRows");
  }

  @Override
  public LeagueTablesDao getDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two racing threads from each building a DAO.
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
