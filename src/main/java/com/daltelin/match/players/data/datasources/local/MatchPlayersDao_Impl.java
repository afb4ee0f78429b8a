package com.daltelin.match.players.data.datasources.local;

import android.database.Cursor;

import androidx.room.j;
import androidx.room.m;

import java.util.ArrayList;
import java.util.List;

public final class MatchPlayersDao_Impl implements MatchPlayersDao {
  private final j database;

  private final androidx.room.c_2<MatchPlayerRM> insertionAdapter;

  private final androidx.room.b_2<MatchPlayerRM> deletionAdapter;

  public MatchPlayersDao_Impl(j database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.c_2<MatchPlayerRM>(database) {
      @Override
      public String a() {
        // A row whose id already exists is replaced, so with duplicate ids in one list the last
        // item wins.
        return "INSERT OR REPLACE INTO `MatchPlayers`(`id`,`team_id`,`player_id`,`match_id`,`number`,`is_starting`,`is_bench`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(androidx.k.a.f_2 stmt, MatchPlayerRM value) {
        // Bind indices are 1-based and must follow the column order in the statement above.
        stmt.a(1, value.getId());
        stmt.a(2, value.getTeamId());
        stmt.a(3, value.getPlayerId());
        stmt.a(4, value.getMatchId());
        if (value.getNumber() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getNumber());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and loadMatchPlayers reads any nonzero value as true.
        _tmp = value.isOnTheStarting() ? 1 : 0;
        stmt.a(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOnTheBench() ? 1 : 0;
        stmt.a(7, _tmp_1);
        // stored_timestamp receives getAgeInMillis(), and reading passes it back as the last
        // constructor argument.
        stmt.a(8, value.getAgeInMillis());
      }
    };
    this.deletionAdapter = new androidx.room.b_2<MatchPlayerRM>(database) {
      @Override
      public String a() {
        // Rows are matched by id alone; the other fields of each item are ignored.
        return "DELETE FROM `MatchPlayers` WHERE `id` = ?";
      }

      @Override
      public void a(androidx.k.a.f_2 stmt, MatchPlayerRM value) {
        stmt.a(1, value.getId());
      }
    };
  }

  @Override
  public void insertMatchPlayers(List<MatchPlayerRM> matchPlayerList) {
    this.database.f();
    this.database.g();
    // The finally block ends the transaction even if a row fails; k() is reached only after every
    // row is written.
    try {
      this.insertionAdapter.a(matchPlayerList);
      this.database.k();
    } finally {
      this.database.h();
    }
  }

  @Override
  public void deleteMatchPlayers(List<MatchPlayerRM> matchPlayerList) {
    this.database.f();
    this.database.g();
    try {
      this.deletionAdapter.a(matchPlayerList);
      this.database.k();
    } finally {
      this.database.h();
    }
  }

  @Override
  public List<MatchPlayerRM> loadMatchPlayers(int matchId, int teamId) {
    final String _sql = "select * from MatchPlayers where match_id == (?) and team_id == (?)";
    // Two arguments: index 1 is matchId and index 2 is teamId, in placeholder order.
    final m _statement = m.a(_sql, 2);
    int _argIndex = 1;
    _statement.a(_argIndex, matchId);
    _argIndex = 2;
    _statement.a(_argIndex, teamId);
    this.database.f();
    final Cursor _cursor = androidx.room.b.b_2.a(this.database, _statement, false);
    try {
      // Columns are found by name, so the column order of select * does not matter.
      final int _cursorIndexOfId = androidx.room.b.a_2.a(_cursor, "id");
      final int _cursorIndexOfTeamId = androidx.room.b.a_2.a(_cursor, "team_id");
      final int _cursorIndexOfPlayerId = androidx.room.b.a_2.a(_cursor, "player_id");
      final int _cursorIndexOfMatchId = androidx.room.b.a_2.a(_cursor, "match_id");
      final int _cursorIndexOfNumber = androidx.room.b.a_2.a(_cursor, "number");
      final int _cursorIndexOfIsOnTheStarting = androidx.room.b.a_2.a(_cursor, "is_starting");
      final int _cursorIndexOfIsOnTheBench = androidx.room.b.a_2.a(_cursor, "is_bench");
      final int _cursorIndexOfStoredTimestamp = androidx.room.b.a_2.a(_cursor, "stored_timestamp");
      // With no matching rows this stays an empty list, never null.
      final List<MatchPlayerRM> _result = new ArrayList<MatchPlayerRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchPlayerRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final boolean _tmpIsOnTheStarting;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnTheStarting);
        _tmpIsOnTheStarting = _tmp != 0;
        final boolean _tmpIsOnTheBench;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnTheBench);
        _tmpIsOnTheBench = _tmp_1 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item = new MatchPlayerRM(_tmpId,_tmpTeamId,_tmpPlayerId,_tmpMatchId,_tmpNumber,_tmpIsOnTheStarting,_tmpIsOnTheBench,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs whether mapping succeeds or throws, so the cursor and statement are always
      // released.
      _cursor.close();
      _statement.a();
    }
  }
}
