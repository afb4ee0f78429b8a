/*
 * Implements RoundsDao on a Room database, keeping rounds in the Rounds table and a language
 * record in DatabaseConfig. Writes go through insertion and deletion adapters and a shared DELETE
 * statement, all built once in the constructor. Each write runs in its own transaction that
 * commits only if the statement finishes. Reads acquire a RoomSQLiteQuery, run it through DBUtil,
 * map each cursor row by column name into an entity, and release both in finally. Every public
 * method calls assertNotMainThread before touching the database.
 */
package com.daltelin.rounds.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.cache.LanguageState;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoundsDaoImpl implements RoundsDao {
  // Owns the transactions and the main-thread check that every adapter and statement below relies
  // on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageState> __insertionAdapterOfLanguageState;

  private final EntityInsertionAdapter<RoundEntity> __insertionAdapterOfRoundEntity;

  private final EntityDeletionOrUpdateAdapter<RoundEntity> __deletionAdapterOfRoundEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRounds;

  public RoundsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Saves the language record as an upsert: INSERT OR REPLACE overwrites an existing row with
    // the same id instead of failing on the primary key.
    this.__insertionAdapterOfLanguageState = new EntityInsertionAdapter<LanguageState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DatabaseConfig`(`id`,`language`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageState value) {
        // The revision is written into the id column, so the revision acts as the row key;
        // getState reads id back as the revision.
        stmt.bindLong(1, value.getRevision());
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
      }
    };
    // Saves rounds as an upsert, so saving a round whose id is already stored replaces that row
    // instead of adding a second one.
    this.__insertionAdapterOfRoundEntity = new EntityInsertionAdapter<RoundEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Rounds`(`id`,`name`,`stage_name`,`competition_id`,`season_id`,`has_league_table`,`is_in_current_season`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoundEntity value) {
        // Bind positions 1 to 8 follow the column list in createQuery; changing the order on only
        // one side would store values in the wrong columns.
        stmt.bindLong(1, value.getRoundId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getStageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStageName());
        }
        stmt.bindLong(4, value.getCompetitionId());
        stmt.bindLong(5, value.getSeasonId());
        // SQLite has no boolean type, so each flag is stored as 1 or 0; the read methods turn any
        // nonzero value back into true.
        final int _tmp;
        _tmp = value.getHasLeagueTable() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInCurrentSeason() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // getAgeInMillis fills stored_timestamp, which the read methods pass back to RoundEntity
        // as its last constructor argument.
        stmt.bindLong(8, value.getAgeInMillis());
      }
    };
    // Deletes by primary key only, so every field of the passed entity except its round id is
    // ignored.
    this.__deletionAdapterOfRoundEntity = new EntityDeletionOrUpdateAdapter<RoundEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Rounds` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoundEntity value) {
        stmt.bindLong(1, value.getRoundId());
      }
    };
    // A single reusable DELETE statement: deleteAll acquires it and releases it, which lets Room
    // reuse the compiled statement across calls.
    this.__preparedStmtOfDeleteAllRounds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Rounds";
        return _query;
      }
    };
  }

  @Override
  public void setState(LanguageState languageState) {
    __db.assertNotMainThread();
    // The transaction commits only if setTransactionSuccessful is reached. If the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLanguageState.insert(languageState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRounds(List<RoundEntity> rounds) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every round commits or, if any
      // insert throws, none does.
      __insertionAdapterOfRoundEntity.insert(rounds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRounds(List<RoundEntity> rounds) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity. An id with no stored row affects zero rows
      // and raises no error.
      __deletionAdapterOfRoundEntity.handleMultiple(rounds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRounds.acquire();
    __db.beginTransaction();
    try {
      // Empties Rounds only; the language record in DatabaseConfig is left as it is.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRounds.release(_stmt);
    }
  }

  @Override
  public LanguageState getState() {
    // Reads only the first row. On an empty table the method returns null, so callers have to
    // handle a missing state.
    final String _sql = "select * from DatabaseConfig limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final LanguageState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpFirstLanguage;
        _tmpFirstLanguage = _cursor.getString(_cursorIndexOfLanguage);
        // LanguageState is built from the language alone. The id column is then copied in as its
        // revision, matching how setState binds revision to id.
        _result = new LanguageState(_tmpFirstLanguage);
        final int _tmpFirstRevision;
        _tmpFirstRevision = _cursor.getInt(_cursorIndexOfId);
        _result.setRevision(_tmpFirstRevision);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoundEntity> getRoundsByIds(List<Integer> roundIds) {
    // Builds the IN list with one placeholder per id. For example, ids [3, 7, 9] give "select *
    // from Rounds where id in (?,?,?)", with 3, 7 and 9 bound at positions 1 to 3. An empty list
    // gives "in ()", which SQLite accepts and which matches no row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from Rounds where id in (");
    final int _inputSize = roundIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : roundIds) {
      // A null id is bound as SQL NULL; NULL compares equal to no id, so that entry matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so a missing column throws IllegalArgumentException instead
      // of filling a field from the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_name");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfIsInCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_current_season");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Sized from the cursor's row count. Rows come back in SQLite's order, not the order of
      // roundIds, and ids with no stored row are simply absent.
      final List<RoundEntity> _result = new ArrayList<RoundEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoundEntity _item_1;
        final int _tmpRoundId;
        _tmpRoundId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStageName;
        _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
        final int _tmpCompetitionId;
        _tmpCompetitionId = _cursor.getInt(_cursorIndexOfCompetitionId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final boolean _tmpHasLeagueTable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp != 0;
        final boolean _tmpIsInCurrentSeason;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInCurrentSeason);
        _tmpIsInCurrentSeason = _tmp_1 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        // The argument order must match the RoundEntity constructor: id, name, stage name,
        // competition, season, the two flags, then the timestamp.
        _item_1 = new RoundEntity(_tmpRoundId,_tmpName,_tmpStageName,_tmpCompetitionId,_tmpSeasonId,_tmpHasLeagueTable,_tmpIsInCurrentSeason,_tmpStoredTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoundEntity> getRoundsForCompetitionAndSeason(int competitionId, int seasonId) {
    // A row must match both ids. competitionId fills the first placeholder and seasonId the
    // second.
    final String _sql = "select * from Rounds where competition_id == (?) and season_id ==(?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, competitionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, seasonId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_name");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfIsInCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_current_season");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Rows are mapped the same way as in getRoundsByIds. When no row matches, the result is an
      // empty list, not null.
      final List<RoundEntity> _result = new ArrayList<RoundEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoundEntity _item;
        final int _tmpRoundId;
        _tmpRoundId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStageName;
        _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
        final int _tmpCompetitionId;
        _tmpCompetitionId = _cursor.getInt(_cursorIndexOfCompetitionId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final boolean _tmpHasLeagueTable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp != 0;
        final boolean _tmpIsInCurrentSeason;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInCurrentSeason);
        _tmpIsInCurrentSeason = _tmp_1 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item = new RoundEntity(_tmpRoundId,_tmpName,_tmpStageName,_tmpCompetitionId,_tmpSeasonId,_tmpHasLeagueTable,_tmpIsInCurrentSeason,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RoundEntity> getRoundsForTeam(int teamId) {
    final String _sql = "select * from Rounds where competition_id == (?) and is_in_current_season = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, teamId);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "stage_name");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfHasLeagueTable = CursorUtil.getColumnIndexOrThrow(_cursor, "has_league_table");
      final int _cursorIndexOfIsInCurrentSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_current_season");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Yields an empty list, never null, when no row passes the filter.
      final List<RoundEntity> _result = new ArrayList<RoundEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RoundEntity _item;
        final int _tmpRoundId;
        _tmpRoundId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStageName;
        _tmpStageName = _cursor.getString(_cursorIndexOfStageName);
        final int _tmpCompetitionId;
        _tmpCompetitionId = _cursor.getInt(_cursorIndexOfCompetitionId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final boolean _tmpHasLeagueTable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasLeagueTable);
        _tmpHasLeagueTable = _tmp != 0;
        final boolean _tmpIsInCurrentSeason;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInCurrentSeason);
        _tmpIsInCurrentSeason = _tmp_1 != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _item = new RoundEntity(_tmpRoundId,_tmpName,_tmpStageName,_tmpCompetitionId,_tmpSeasonId,_tmpHasLeagueTable,_tmpIsInCurrentSeason,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
