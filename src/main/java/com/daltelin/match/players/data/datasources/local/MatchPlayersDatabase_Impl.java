package com.daltelin.match.players.data.datasources.local;

import androidx.room.l;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MatchPlayersDatabase_Impl extends MatchPlayersDatabase {
  private volatile MatchPlayersDao _matchPlayersDao;

  @Override
  protected androidx.k.a.c_2 b(androidx.room.a_2 configuration) {
    // Creation, drop, open and schema-check callbacks for the single MatchPlayers table all live
    // in this helper.
    l openHelper = new l(configuration, new l.a_2(1) {
      @Override
      public void b(androidx.k.a.b_2 _db) {
        // Column names, types and NOT NULL flags here must agree with the map built in e(), or
        // opening an existing file throws.
        _db.c("CREATE TABLE IF NOT EXISTS `MatchPlayers` (`id` INTEGER NOT NULL, `team_id` INTEGER NOT NULL, `player_id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `number` TEXT NOT NULL, `is_starting` INTEGER NOT NULL, `is_bench` INTEGER NOT NULL, `stored_timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string is the same one passed as the first hash to the helper below; change both
        // together.
        _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16537e2d349bde14cb355a141776b7bc')");
      }

      @Override
      public void a(androidx.k.a.b_2 _db) {
        _db.c("DROP TABLE IF EXISTS `MatchPlayers`");
      }

      @Override
      protected void d(androidx.k.a.b_2 _db) {
        // The size is read once before the loop, so callbacks added while it runs are not called.
        if (MatchPlayersDatabase_Impl.this.c != null) {
          int _size = MatchPlayersDatabase_Impl.this.c.size();
          for (int _i = 0; _i < _size; _i++) {
            MatchPlayersDatabase_Impl.this.c.get(_i).a(_db);
          }
        }
      }

      @Override
      public void c(androidx.k.a.b_2 _db) {
        // The field is set before a(_db) and the open callbacks, so all of them see the opened
        // database.
        MatchPlayersDatabase_Impl.this.a = _db;
        MatchPlayersDatabase_Impl.this.a(_db);
        if (MatchPlayersDatabase_Impl.this.c != null) {
          int _size = MatchPlayersDatabase_Impl.this.c.size();
          for (int _i = 0; _i < _size; _i++) {
            MatchPlayersDatabase_Impl.this.c.get(_i).b(_db);
          }
        }
      }

      @Override
      public void f(androidx.k.a.b_2 _db) {
        androidx.room.b.b_2.a(_db);
      }

      @Override
      protected void e(androidx.k.a.b_2 _db) {
        // Compare the expected table schema with the one found on disk
        final HashMap<String, androidx.room.b.d_2.a_2> _columnsMatchPlayers = new HashMap<String, androidx.room.b.d_2.a_2>(8);
        _columnsMatchPlayers.put("id", new androidx.room.b.d_2.a_2("id", "INTEGER", true, 1));
        _columnsMatchPlayers.put("team_id", new androidx.room.b.d_2.a_2("team_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("player_id", new androidx.room.b.d_2.a_2("player_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("match_id", new androidx.room.b.d_2.a_2("match_id", "INTEGER", true, 0));
        _columnsMatchPlayers.put("number", new androidx.room.b.d_2.a_2("number", "TEXT", true, 0));
        _columnsMatchPlayers.put("is_starting", new androidx.room.b.d_2.a_2("is_starting", "INTEGER", true, 0));
        _columnsMatchPlayers.put("is_bench", new androidx.room.b.d_2.a_2("is_bench", "INTEGER", true, 0));
        _columnsMatchPlayers.put("stored_timestamp", new androidx.room.b.d_2.a_2("stored_timestamp", "INTEGER", true, 0));
        // No foreign keys or indices are expected; adding one to the table means adding it here
        // too.
        final HashSet<androidx.room.b.d_2.b_2> _foreignKeysMatchPlayers = new HashSet<androidx.room.b.d_2.b_2>(0);
        final HashSet<androidx.room.b.d_2.d_3> _indicesMatchPlayers = new HashSet<androidx.room.b.d_2.d_3>(0);
        final androidx.room.b.d_2 _infoMatchPlayers = new androidx.room.b.d_2("MatchPlayers", _columnsMatchPlayers, _foreignKeysMatchPlayers, _indicesMatchPlayers);
        final androidx.room.b.d_2 _existingMatchPlayers = androidx.room.b.d_2.a(_db, "MatchPlayers");
        // Any difference in columns, foreign keys or indices throws, and the message prints both
        // the expected and the found shape.
        if (!_infoMatchPlayers.equals(_existingMatchPlayers)) {
          throw new IllegalStateException("Migration didn't properly handle MatchPlayers(com.daltelin.match.players.data.datasources.local.MatchPlayerRM).\n"
              + " Expected:\n" + _infoMatchPlayers + "\n"
              + " Found:\n" + _existingMatchPlayers);
        }
      }

      @Override
      public void g(androidx.k.a.b_2 _db) {
      }
    }, "16537e2d349bde14cb355a141776b7bc", "55a4a2d74b7d4c19a9d344113c8de33a");
    final androidx.k.a.c_2.b_2 _sqliteConfig = androidx.k.a.c_2.b_2.a(configuration.b).a(configuration.c).a(openHelper).a();
    final androidx.k.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected androidx.room.g_2 c() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.g_2(this, _shadowTablesMap, _viewTables, "MatchPlayers");
  }

  @Override
  public MatchPlayersDao matchPlayersDao() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built DAO,
    // and the lock ensures only one is created per database.
    if (_matchPlayersDao != null) {
      return _matchPlayersDao;
    } else {
      synchronized(this) {
        if(_matchPlayersDao == null) {
          _matchPlayersDao = new MatchPlayersDao_Impl(this);
        }
        return _matchPlayersDao;
      }
    }
  }
}
