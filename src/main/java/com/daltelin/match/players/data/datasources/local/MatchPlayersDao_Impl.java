/*
 * Stores, deletes and reads MatchPlayerRm rows in the MatchPlayers table of the given Room
 * database. The constructor builds one insert adapter and one delete adapter, and the two write
 * methods run them inside a database transaction. loadMatchPlayers runs a query filtered by match
 * and team and maps each cursor row back into a MatchPlayerRm. All three methods call
 * assertNotSuspendingTransaction before touching the database.
 */
package com.daltelin.match.players.data.datasources.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class MatchPlayersDao_Impl implements MatchPlayersDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<MatchPlayerRm> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<MatchPlayerRm> deletionAdapter;

  public MatchPlayersDao_Impl(RoomDatabase database) {
    this.database = database;
    // INSERT OR REPLACE keys on the primary key id: if the list holds two rows with id 7, or id 7
    // already exists, the table ends with one row holding the last values written.
    this.insertionAdapter = new EntityInsertionAdapter<MatchPlayerRm>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MatchPlayers`(`id`,`team_id`,`player_id`,`match_id`,`number`,`is_starting`,`is_bench`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchPlayerRm value) {
        // Placeholders are 1-based and follow the column order in the query above; changing one
        // side without the other binds values to the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTeamId());
        stmt.bindLong(3, value.getPlayerId());
        stmt.bindLong(4, value.getMatchId());
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.isOnTheStarting() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isOnTheBench() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getAgeInMillis());
      }
    };
    // Rows are matched by id alone, so the other fields of each passed object play no part in
    // deletion.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MatchPlayerRm>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MatchPlayers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchPlayerRm value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertMatchPlayers(List<MatchPlayerRm> matchPlayerList) {
    this.database.assertNotSuspendingTransaction();
    // Wrapping the batch in one transaction makes it all-or-nothing: an exception skips
    // setTransactionSuccessful, so endTransaction rolls back every row of the call.
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(matchPlayerList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteMatchPlayers(List<MatchPlayerRm> matchPlayerList) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      this.deletionAdapter.handleMultiple(matchPlayerList);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<MatchPlayerRm> loadMatchPlayers(int matchId, int teamId) {
    final String _sql = "select * from MatchPlayers where match_id == (?) and team_id == (?)";
    // The statement is borrowed from a shared pool sized for two arguments and must be released,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, teamId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfIsOnTheStarting = CursorUtil.getColumnIndexOrThrow(_cursor, "is_starting");
      final int _cursorIndexOfIsOnTheBench = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bench");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // When no rows match, the result is an empty list, not null.
      final List<MatchPlayerRm> _result = new ArrayList<MatchPlayerRm>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchPlayerRm _item;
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
        _item = new MatchPlayerRm(_tmpId,_tmpTeamId,_tmpPlayerId,_tmpMatchId,_tmpNumber,_tmpIsOnTheStarting,_tmpIsOnTheBench,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
