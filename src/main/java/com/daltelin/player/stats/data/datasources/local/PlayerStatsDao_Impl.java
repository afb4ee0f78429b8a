/*
 * Implements PlayerStatsDao with Room over the single PlayerStats table. The constructor builds
 * two reusable statement adapters, one for insert-or-replace and one for delete-by-id. The write
 * methods wrap a whole list in one transaction on the shared RoomDatabase. getPlayerStats runs a
 * one-argument query, looks up each column index by name once, and maps every cursor row into a
 * PlayerStatsEntity.
 */
package com.daltelin.player.stats.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PlayerStatsDao_Impl implements PlayerStatsDao {
  /**
   * All transactions opened by this DAO run on this database instance, so they join any
   * transaction the caller already has open on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlayerStatsEntity;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayerStatsEntity;

  public PlayerStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means an entity whose id already exists overwrites that row instead of
    // failing, so inserting the same stats twice acts as an upsert.
    this.__insertionAdapterOfPlayerStatsEntity = new EntityInsertionAdapter<PlayerStatsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlayerStats`(`id`,`player_id`,`season_id`,`competition_id`,`team_id`,`goals_scored`,`goals_assisted`,`appearances`,`starting_eleven_appearances`,`bench_appearances`,`substitutions_on`,`substitutions_off`,`yellow_card_count`,`red_card_count`,`stored_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerStatsEntity value) {
        // Bind positions 1 to 15 must follow the column order in the INSERT text above; reordering
        // one side without the other stores values in the wrong columns without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPlayerId());
        stmt.bindLong(3, value.getSeasonId());
        stmt.bindLong(4, value.getCompetitionId());
        stmt.bindLong(5, value.getTeamId());
        stmt.bindLong(6, value.getGoalsScored());
        stmt.bindLong(7, value.getGoalsAssisted());
        stmt.bindLong(8, value.getAppearances());
        stmt.bindLong(9, value.getStartingElevenAppearances());
        stmt.bindLong(10, value.getBenchAppearances());
        stmt.bindLong(11, value.getSubstitutionsOn());
        stmt.bindLong(12, value.getSubstitutionsOff());
        stmt.bindLong(13, value.getYellowCardCount());
        stmt.bindLong(14, value.getRedCardCount());
        stmt.bindLong(15, value.getStoredTimestamp());
      }
    };
    // Deletion matches on the primary key id alone; the other fields of the passed entity play no
    // part in which row is removed.
    this.__deletionAdapterOfPlayerStatsEntity = new EntityDeletionOrUpdateAdapter<PlayerStatsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlayerStats` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerStatsEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertPlayerStats(List<PlayerStatsEntity> playerStats) {
    // Room's guard against running this blocking write from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction: if any row fails, setTransactionSuccessful is skipped
    // and endTransaction rolls back every row of the batch; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerStatsEntity.insert(playerStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePlayerStats(List<PlayerStatsEntity> playerStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per entity; an id with no matching row simply affects nothing, and
      // the affected-row count that handleMultiple returns is discarded.
      __deletionAdapterOfPlayerStatsEntity.handleMultiple(playerStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayerStatsEntity> getPlayerStats(int playerId) {
    // Returns every stored row for one player, across all seasons, competitions and teams, with no
    // ordering clause.
    final String _sql = "select * from PlayerStats where player_id = (?)";
    // The statement is taken from Room's pool sized for one argument and must go back through
    // release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, playerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading from the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "season_id");
      final int _cursorIndexOfCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "competition_id");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "team_id");
      final int _cursorIndexOfGoalsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_scored");
      final int _cursorIndexOfGoalsAssisted = CursorUtil.getColumnIndexOrThrow(_cursor, "goals_assisted");
      final int _cursorIndexOfAppearances = CursorUtil.getColumnIndexOrThrow(_cursor, "appearances");
      final int _cursorIndexOfStartingElevenAppearances = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_eleven_appearances");
      final int _cursorIndexOfBenchAppearances = CursorUtil.getColumnIndexOrThrow(_cursor, "bench_appearances");
      final int _cursorIndexOfSubstitutionsOn = CursorUtil.getColumnIndexOrThrow(_cursor, "substitutions_on");
      final int _cursorIndexOfSubstitutionsOff = CursorUtil.getColumnIndexOrThrow(_cursor, "substitutions_off");
      final int _cursorIndexOfYellowCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "yellow_card_count");
      final int _cursorIndexOfRedCardCount = CursorUtil.getColumnIndexOrThrow(_cursor, "red_card_count");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Presized to the row count; a player with no rows gets an empty list, never null.
      final List<PlayerStatsEntity> _result = new ArrayList<PlayerStatsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final int _tmpSeasonId;
        _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
        final int _tmpCompetitionId;
        _tmpCompetitionId = _cursor.getInt(_cursorIndexOfCompetitionId);
        final int _tmpTeamId;
        _tmpTeamId = _cursor.getInt(_cursorIndexOfTeamId);
        final int _tmpGoalsScored;
        _tmpGoalsScored = _cursor.getInt(_cursorIndexOfGoalsScored);
        final int _tmpGoalsAssisted;
        _tmpGoalsAssisted = _cursor.getInt(_cursorIndexOfGoalsAssisted);
        final int _tmpAppearances;
        _tmpAppearances = _cursor.getInt(_cursorIndexOfAppearances);
        final int _tmpStartingElevenAppearances;
        _tmpStartingElevenAppearances = _cursor.getInt(_cursorIndexOfStartingElevenAppearances);
        final int _tmpBenchAppearances;
        _tmpBenchAppearances = _cursor.getInt(_cursorIndexOfBenchAppearances);
        final int _tmpSubstitutionsOn;
        _tmpSubstitutionsOn = _cursor.getInt(_cursorIndexOfSubstitutionsOn);
        final int _tmpSubstitutionsOff;
        _tmpSubstitutionsOff = _cursor.getInt(_cursorIndexOfSubstitutionsOff);
        final int _tmpYellowCardCount;
        _tmpYellowCardCount = _cursor.getInt(_cursorIndexOfYellowCardCount);
        final int _tmpRedCardCount;
        _tmpRedCardCount = _cursor.getInt(_cursorIndexOfRedCardCount);
        final long _tmpStoredTimestamp;
        // The timestamp is the only column read as a long, matching its bindLong at position 15 in
        // the insert; every other field is read with getInt.
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        _result.add(new PlayerStatsEntity(_tmpId,_tmpPlayerId,_tmpSeasonId,_tmpCompetitionId,_tmpTeamId,_tmpGoalsScored,_tmpGoalsAssisted,_tmpAppearances,_tmpStartingElevenAppearances,_tmpBenchAppearances,_tmpSubstitutionsOn,_tmpSubstitutionsOff,_tmpYellowCardCount,_tmpRedCardCount,_tmpStoredTimestamp));
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the pooled statement
      // returned.
      _cursor.close();
      _statement.release();
    }
  }
}
