/*
 * Stores, removes and reads six kinds of match-event rows in a Room-managed SQLite database:
 * StateEvents, GoalEvents, CardEvents, SubstitutionEvents, PenaltyEvents and
 * PlayerOfTheMatchEvents. The constructor builds two adapters per table. One holds an INSERT OR
 * REPLACE statement with its bind routine, and the other holds a DELETE keyed on id. Every insert
 * and delete method runs its adapter inside a transaction of its own on the shared database. Every
 * read method binds one int argument into a pooled query, resolves column positions by name,
 * copies each row into a new entity object, then closes the cursor and releases the query.
 * Booleans are written as 1 or 0 and read back as true for any nonzero value, and all calls block
 * the calling thread.
 */
package com.daltelin.matchevents.data.datasources.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daltelin.matchevents.data.datasources.local.events.CardEventRM;
import com.daltelin.matchevents.data.datasources.local.events.GoalEventRM;
import com.daltelin.matchevents.data.datasources.local.events.PenaltyEventRM;
import com.daltelin.matchevents.data.datasources.local.events.PlayerOfTheMatchEventRM;
import com.daltelin.matchevents.data.datasources.local.events.StateEventRM;
import com.daltelin.matchevents.data.datasources.local.events.SubstitutionEventRM;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unchecked and deprecation warnings across the whole class, so warnings from the Room
 * APIs used below do not surface when building.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MatchEventsDao_Impl implements MatchEventsDao {
  // Shared by every adapter and read method below; each transaction is begun and ended on it, and
  // each cursor is opened through it.
  private final RoomDatabase __db;

  // Insert adapter for StateEvents rows, used only by insertGoal; like the five insert adapters
  // after it, it is built once in the constructor and reused for every insert into its table.
  private final EntityInsertionAdapter<StateEventRM> __insertionAdapterOfStateEventRM;

  // Insert adapter for GoalEvents rows, used only by insertCard.
  private final EntityInsertionAdapter<GoalEventRM> __insertionAdapterOfGoalEventRM;

  // Insert adapter for CardEvents rows, used only by insertSubstitution.
  private final EntityInsertionAdapter<CardEventRM> __insertionAdapterOfCardEventRM;

  // Insert adapter for SubstitutionEvents rows, used only by insertPenalty.
  private final EntityInsertionAdapter<SubstitutionEventRM> __insertionAdapterOfSubstitutionEventRM;

  // Insert adapter for PenaltyEvents rows, used only by insertInjury.
  private final EntityInsertionAdapter<PenaltyEventRM> __insertionAdapterOfPenaltyEventRM;

  // Insert adapter for PlayerOfTheMatchEvents rows, used only by insertStoppage.
  private final EntityInsertionAdapter<PlayerOfTheMatchEventRM> __insertionAdapterOfPlayerOfTheMatchEventRM;

  // Delete adapter for StateEvents, used only by deleteGoal; each of the six delete adapters
  // matches rows by id alone.
  private final EntityDeletionOrUpdateAdapter<StateEventRM> __deletionAdapterOfStateEventRM;

  // Delete adapter for GoalEvents, used only by deleteCard.
  private final EntityDeletionOrUpdateAdapter<GoalEventRM> __deletionAdapterOfGoalEventRM;

  // Delete adapter for CardEvents, used only by deleteSubstitution.
  private final EntityDeletionOrUpdateAdapter<CardEventRM> __deletionAdapterOfCardEventRM;

  // Delete adapter for SubstitutionEvents, used only by deletePenalty.
  private final EntityDeletionOrUpdateAdapter<SubstitutionEventRM> __deletionAdapterOfSubstitutionEventRM;

  // Delete adapter for PenaltyEvents, used only by deleteInjury.
  private final EntityDeletionOrUpdateAdapter<PenaltyEventRM> __deletionAdapterOfPenaltyEventRM;

  // Delete adapter for PlayerOfTheMatchEvents, used only by deleteStoppage.
  private final EntityDeletionOrUpdateAdapter<PlayerOfTheMatchEventRM> __deletionAdapterOfPlayerOfTheMatchEventRM;

  // Builds all twelve adapters up front from the given database. Each one holds the SQL text and
  // the bind routine that later insert or delete calls use, so the statements are defined in one
  // place.
  public MatchEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // StateEvents rows carry ten columns and no boolean fields, so every value goes through
    // bindLong without conversion.
    this.__insertionAdapterOfStateEventRM = new EntityInsertionAdapter<StateEventRM>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing one on a primary key or unique
        // constraint makes SQLite delete the old row and write this one. Storing an already stored
        // event therefore overwrites it rather than throwing.
        return "INSERT OR REPLACE INTO `StateEvents`(`id`,`match_id`,`minutes`,`stoppage_minutes`,`current_state_code`,`happened_at`,`number_of_comments`,`stored_timestamp`,`home_team_goals`,`away_team_goals`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEventRM value) {
        // Placeholder numbers are 1-based and must follow the column list above: 1 is id, 2 is
        // match_id, and so on up to 10, which is away_team_goals. Reordering the list without
        // renumbering these calls would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        stmt.bindLong(3, value.getMinutes());
        stmt.bindLong(4, value.getStoppageMinutes());
        stmt.bindLong(5, value.getStateCode());
        // happened_at is later read back with getLong; the getter's value is passed to bindLong
        // whether it is an int or a long.
        stmt.bindLong(6, value.getHappenedAt());
        stmt.bindLong(7, value.getNumberOfComments());
        stmt.bindLong(8, value.getStoredTimestamp());
        // The score getters fill the home_team_goals and away_team_goals columns; getGoal and its
        // siblings read those same columns back into the matching constructor arguments.
        stmt.bindLong(9, value.getHomeTeamScore());
        stmt.bindLong(10, value.getAwayTeamScore());
      }
    };
    // GoalEvents rows have seventeen columns, five of them booleans that are stored as integers.
    this.__insertionAdapterOfGoalEventRM = new EntityInsertionAdapter<GoalEventRM>(__db) {
      @Override
      public String createQuery() {
        // The same replace-on-conflict rule as StateEvents applies here, but stored_timestamp
        // comes second in this list, so its placeholder is 2 rather than 8.
        return "INSERT OR REPLACE INTO `GoalEvents`(`id`,`stored_timestamp`,`match_id`,`minutes`,`stoppage_minutes`,`is_home_team_event`,`current_state_code`,`happened_at`,`number_of_comments`,`has_scorer_id`,`scorer_id`,`has_assister_id`,`assister_id`,`is_own_goal`,`is_penalty`,`home_team_goals`,`away_team_goals`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEventRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoredTimestamp());
        stmt.bindLong(3, value.getMatchId());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getStoppageMinutes());
        final int _tmp;
        // SQLite has no boolean type, so true is written as 1 and false as 0; the read methods
        // turn any nonzero value back into true.
        _tmp = value.isHomeTeamEvent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStateCode());
        stmt.bindLong(8, value.getHappenedAt());
        stmt.bindLong(9, value.getNumberOfComments());
        final int _tmp_1;
        // The has_scorer_id flag is written next to scorer_id, and scorer_id is bound as a number
        // on every insert, never as NULL. Whether a scorer was set is therefore carried by the
        // flag, not by a NULL in scorer_id.
        _tmp_1 = value.getHasScorerId() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getScorerId());
        final int _tmp_2;
        // The assister fields use the same flag-plus-number pairing as the scorer fields, in slots
        // 12 and 13.
        _tmp_2 = value.getHasAssisterId() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getAssisterId());
        final int _tmp_3;
        // The own-goal and penalty flags take slots 14 and 15 and are bound independently, so a
        // row may hold any combination of the two.
        _tmp_3 = value.isOwnGoal() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPenalty() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        stmt.bindLong(16, value.getHomeTeamScore());
        stmt.bindLong(17, value.getAwayTeamScore());
      }
    };
    // CardEvents rows have twelve columns; player_id is a plain number with no presence flag
    // beside it.
    this.__insertionAdapterOfCardEventRM = new EntityInsertionAdapter<CardEventRM>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CardEvents`(`id`,`stored_timestamp`,`match_id`,`minutes`,`stoppage_minutes`,`is_home_team_event`,`current_state_code`,`happened_at`,`number_of_comments`,`player_id`,`is_yellow_card`,`is_red_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEventRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoredTimestamp());
        stmt.bindLong(3, value.getMatchId());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getStoppageMinutes());
        final int _tmp;
        _tmp = value.isHomeTeamEvent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // This adapter takes its state code from getCurrentStateCode, while the StateEvents,
        // GoalEvents and SubstitutionEvents adapters call getStateCode; all of them fill the
        // current_state_code column.
        stmt.bindLong(7, value.getCurrentStateCode());
        stmt.bindLong(8, value.getHappenedAt());
        stmt.bindLong(9, value.getNumberOfComments());
        stmt.bindLong(10, value.getPlayerId());
        final int _tmp_1;
        // Yellow and red are two separate 1/0 columns rather than one card kind, and each is bound
        // on its own, so nothing here ties one to the other.
        _tmp_1 = value.isYellowCard() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isRedCard() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
      }
    };
    // SubstitutionEvents rows have thirteen columns, with a presence flag ahead of each of the two
    // player ids.
    this.__insertionAdapterOfSubstitutionEventRM = new EntityInsertionAdapter<SubstitutionEventRM>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SubstitutionEvents`(`id`,`stored_timestamp`,`match_id`,`minutes`,`stoppage_minutes`,`is_home_team_event`,`current_state_code`,`happened_at`,`number_of_comments`,`has_player_on`,`player_on_id`,`has_player_off`,`player_off_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubstitutionEventRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getStoredTimestamp());
        stmt.bindLong(3, value.getMatchId());
        stmt.bindLong(4, value.getMinutes());
        stmt.bindLong(5, value.getStoppageMinutes());
        final int _tmp;
        _tmp = value.isHomeTeamEvent() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getStateCode());
        stmt.bindLong(8, value.getHappenedAt());
        stmt.bindLong(9, value.getNumberOfComments());
        final int _tmp_1;
        // The incoming player's flag goes in slot 10 and its id in 11; the outgoing pair follows
        // in 12 and 13. Both ids are bound as numbers even when their flag is 0.
        _tmp_1 = value.getHasPlayerOn() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        stmt.bindLong(11, value.getPlayerOnId());
        final int _tmp_2;
        _tmp_2 = value.getHasPlayerOff() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        stmt.bindLong(13, value.getPlayerOffId());
      }
    };
    // PenaltyEvents rows have twelve columns and, unlike the other event tables here, no minutes
    // or stoppage_minutes columns.
    this.__insertionAdapterOfPenaltyEventRM = new EntityInsertionAdapter<PenaltyEventRM>(__db) {
      @Override
      public String createQuery() {
        // `index` is backquoted because INDEX is an SQL keyword, and hasTaker is camel-cased
        // unlike its neighbours. The score columns here are home_team_score and away_team_score,
        // not the _goals names used by StateEvents and GoalEvents.
        return "INSERT OR REPLACE INTO `PenaltyEvents`(`id`,`match_id`,`happened_at`,`number_of_comments`,`is_home_team_event`,`stored_timestamp`,`index`,`hasTaker`,`taker_id`,`is_scored`,`home_team_score`,`away_team_score`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PenaltyEventRM value) {
        // This bind order differs from the other adapters: match_id comes second and
        // stored_timestamp sixth, mirroring this table's own column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        stmt.bindLong(3, value.getHappenedAt());
        stmt.bindLong(4, value.getNumberOfComments());
        final int _tmp;
        _tmp = value.isHomeTeamEvent() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getStoredTimestamp());
        // The index value takes slot 7 as a plain number, between stored_timestamp and the taker
        // flag.
        stmt.bindLong(7, value.getIndex());
        final int _tmp_1;
        _tmp_1 = value.getHasTaker() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        stmt.bindLong(9, value.getTakerId());
        final int _tmp_2;
        _tmp_2 = value.isScored() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        stmt.bindLong(11, value.getHomeTeamScore());
        stmt.bindLong(12, value.getAwayTeamScore());
      }
    };
    // PlayerOfTheMatchEvents rows hold only four numeric columns and no booleans.
    this.__insertionAdapterOfPlayerOfTheMatchEventRM = new EntityInsertionAdapter<PlayerOfTheMatchEventRM>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PlayerOfTheMatchEvents`(`id`,`match_id`,`player_id`,`stored_timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerOfTheMatchEventRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMatchId());
        stmt.bindLong(3, value.getPlayerId());
        stmt.bindLong(4, value.getStoredTimestamp());
      }
    };
    // Each delete adapter issues a DELETE keyed on id only, so the other fields of the passed
    // entity are ignored. An id with no stored row deletes nothing and raises no error.
    this.__deletionAdapterOfStateEventRM = new EntityDeletionOrUpdateAdapter<StateEventRM>(__db) {
      @Override
      public String createQuery() {
        // This id is the same value the matching insert adapter bound to slot 1, so an entity read
        // back from the table deletes its own row.
        return "DELETE FROM `StateEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StateEventRM value) {
        // Only the id is read from the entity, through the same getter the insert adapter uses.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfGoalEventRM = new EntityDeletionOrUpdateAdapter<GoalEventRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GoalEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoalEventRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfCardEventRM = new EntityDeletionOrUpdateAdapter<CardEventRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CardEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardEventRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfSubstitutionEventRM = new EntityDeletionOrUpdateAdapter<SubstitutionEventRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SubstitutionEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubstitutionEventRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPenaltyEventRM = new EntityDeletionOrUpdateAdapter<PenaltyEventRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PenaltyEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PenaltyEventRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfPlayerOfTheMatchEventRM = new EntityDeletionOrUpdateAdapter<PlayerOfTheMatchEventRM>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PlayerOfTheMatchEvents` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayerOfTheMatchEventRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Writes a StateEventRM into StateEvents, replacing any conflicting row, inside a transaction of
  // its own.
  @Override
  public void insertGoal(StateEventRM stateEvent) {
    // Room check that throws if this thread is inside a transaction opened through Room's
    // coroutine API, which a blocking call like this cannot join.
    __db.assertNotSuspendingTransaction();
    // Beginning the transaction before the insert and ending it in finally means the write is
    // either committed whole or rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStateEventRM.insert(stateEvent);
      // Reached only when insert returns normally. If insert throws, this mark is skipped,
      // endTransaction rolls the write back, and the exception continues to the caller.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both the normal and the failing path, so the transaction is never left open on
      // this thread.
      __db.endTransaction();
    }
  }

  // Writes a GoalEventRM into GoalEvents with the same sequence as insertGoal: guard check, begin,
  // insert, mark successful, end.
  @Override
  public void insertCard(GoalEventRM goalEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoalEventRM.insert(goalEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a CardEventRM into CardEvents. A failure inside insert leaves the table as it was,
  // because setTransactionSuccessful is never reached.
  @Override
  public void insertSubstitution(CardEventRM cardEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardEventRM.insert(cardEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a SubstitutionEventRM into SubstitutionEvents, replacing a conflicting row, in its own
  // transaction.
  @Override
  public void insertPenalty(SubstitutionEventRM substitutionEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubstitutionEventRM.insert(substitutionEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a PenaltyEventRM into PenaltyEvents, replacing a conflicting row, in its own
  // transaction.
  @Override
  public void insertInjury(PenaltyEventRM penaltyEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPenaltyEventRM.insert(penaltyEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a PlayerOfTheMatchEventRM into PlayerOfTheMatchEvents. If the conflict rule applies,
  // calling it twice with the same entity leaves one row, since the second insert replaces the
  // first.
  @Override
  public void insertStoppage(PlayerOfTheMatchEventRM playerOfTheMatchEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayerOfTheMatchEventRM.insert(playerOfTheMatchEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the StateEvents row whose id matches the given entity, inside its own transaction.
  @Override
  public void deleteGoal(StateEventRM stateEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the DELETE affected, but the count is dropped here, so the
      // caller cannot tell whether a row existed.
      __deletionAdapterOfStateEventRM.handle(stateEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the GoalEvents row with the entity's id; the entity's other fields play no part.
  @Override
  public void deleteCard(GoalEventRM goalEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGoalEventRM.handle(goalEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the CardEvents row with the entity's id; a missing row is a silent no-op.
  @Override
  public void deleteSubstitution(CardEventRM cardEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCardEventRM.handle(cardEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the SubstitutionEvents row with the entity's id, in its own transaction.
  @Override
  public void deletePenalty(SubstitutionEventRM substitutionEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubstitutionEventRM.handle(substitutionEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the PenaltyEvents row with the entity's id, in its own transaction.
  @Override
  public void deleteInjury(PenaltyEventRM penaltyEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPenaltyEventRM.handle(penaltyEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the PlayerOfTheMatchEvents row with the entity's id, in its own transaction.
  @Override
  public void deleteStoppage(PlayerOfTheMatchEventRM playerOfTheMatchEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayerOfTheMatchEventRM.handle(playerOfTheMatchEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one StateEvents row by id and maps it to a StateEventRM, or returns null when nothing
  // matches.
  @Override
  public StateEventRM getGoal(int id) {
    // In SQLite, == means the same as =, and the parentheses around the placeholder only wrap the
    // bound value.
    final String _sql = "select * from StateEvents where id == (?)";
    // The query object comes from Room's shared pool, sized for one argument. It must be handed
    // back with release once the cursor is finished, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long and bound into slot 1, the statement's only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor that must be closed. All the work after this sits inside
    // try, so finally closes the cursor even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the result has no such column, so a renamed column
      // fails here rather than yielding wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      final StateEventRM _result;
      // moveToFirst is false on an empty result, which gives null. If more than one row matched,
      // only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final int _tmpStateCode;
        _tmpStateCode = _cursor.getInt(_cursorIndexOfStateCode);
        final long _tmpHappenedAt;
        // happened_at and stored_timestamp are read with getLong, while every other column uses
        // getInt.
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        // The arguments follow the StateEventRM constructor's parameter order, which is the order
        // the values were read; the home and away goal columns fill the score parameters.
        _result = new StateEventRM(_tmpId,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpStoredTimestamp,_tmpHomeTeamScore,_tmpAwayTeamScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query goes back only
      // after nothing reads from it. This runs on the normal return and on any exception.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every StateEvents row for one match as StateEventRM objects. There is no ORDER BY, so
  // the order is whatever SQLite yields.
  @Override
  public List<StateEventRM> getGoals(int matchId) {
    final String _sql = "select * from StateEvents where match_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      // The list is presized from the cursor's row count. With no matching rows the loop never
      // runs and an empty list, not null, is returned.
      final List<StateEventRM> _result = new ArrayList<StateEventRM>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row exactly once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final StateEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final int _tmpStateCode;
        _tmpStateCode = _cursor.getInt(_cursorIndexOfStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        // One new StateEventRM is built per row, with the same argument order getGoal uses.
        _item = new StateEventRM(_tmpId,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpStoredTimestamp,_tmpHomeTeamScore,_tmpAwayTeamScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the StateEvents rows across all matches with the largest happened_at first, at most
  // limit of them.
  @Override
  public List<StateEventRM> getRecentGoals(int limit) {
    // For example, rows with happened_at 10, 40, 25 and 30 and a limit of 3 give 40, 30, 25.
    // SQLite treats a negative LIMIT as no limit and a zero LIMIT as no rows, and rows with equal
    // happened_at come back in no fixed order.
    final String _sql = "select * from StateEvents ORDER BY happened_at DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound like any other value, so the statement text stays the same across calls.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      final List<StateEventRM> _result = new ArrayList<StateEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StateEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final int _tmpStateCode;
        _tmpStateCode = _cursor.getInt(_cursorIndexOfStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        _item = new StateEventRM(_tmpId,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpStoredTimestamp,_tmpHomeTeamScore,_tmpAwayTeamScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one GoalEvents row by id and maps it to a GoalEventRM, or returns null when nothing
  // matches.
  @Override
  public GoalEventRM getCard(int id) {
    // Same lookup shape as getGoal, but against GoalEvents, whose rows carry seventeen columns
    // instead of ten.
    final String _sql = "select * from GoalEvents where id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfHasScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_scorer_id");
      final int _cursorIndexOfScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scorer_id");
      final int _cursorIndexOfHasAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_assister_id");
      final int _cursorIndexOfAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "assister_id");
      final int _cursorIndexOfIsOwnGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own_goal");
      final int _cursorIndexOfIsPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_penalty");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      final GoalEventRM _result;
      // An empty result yields null; with several matches only the first row is used.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        // A stored 1 reads as true and 0 as false; any other nonzero value also becomes true,
        // since only zero maps to false.
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpHasScorerId;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasScorerId);
        // The scorer flag and the scorer id are read independently, and scorer_id is copied into
        // the entity even when the flag is false.
        _tmpHasScorerId = _tmp_1 != 0;
        final int _tmpScorerId;
        _tmpScorerId = _cursor.getInt(_cursorIndexOfScorerId);
        final boolean _tmpHasAssisterId;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAssisterId);
        _tmpHasAssisterId = _tmp_2 != 0;
        final int _tmpAssisterId;
        _tmpAssisterId = _cursor.getInt(_cursorIndexOfAssisterId);
        final boolean _tmpIsOwnGoal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOwnGoal);
        // The own-goal and penalty flags decode the same way, each from its own column.
        _tmpIsOwnGoal = _tmp_3 != 0;
        final boolean _tmpIsPenalty;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPenalty);
        _tmpIsPenalty = _tmp_4 != 0;
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        // The argument order matches the GoalEventRM constructor and the GoalEvents column list,
        // with stored_timestamp second.
        _result = new GoalEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpHasScorerId,_tmpScorerId,_tmpHasAssisterId,_tmpAssisterId,_tmpIsOwnGoal,_tmpIsPenalty,_tmpHomeTeamScore,_tmpAwayTeamScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every GoalEvents row for one match as GoalEventRM objects, in SQLite's unspecified
  // order; no matches gives an empty list.
  @Override
  public List<GoalEventRM> getCards(int matchId) {
    final String _sql = "select * from GoalEvents where match_id == (?)";
    // A pooled one-argument query, released in finally after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfHasScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_scorer_id");
      final int _cursorIndexOfScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scorer_id");
      final int _cursorIndexOfHasAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_assister_id");
      final int _cursorIndexOfAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "assister_id");
      final int _cursorIndexOfIsOwnGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own_goal");
      final int _cursorIndexOfIsPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_penalty");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      // Capacity comes from getCount, and the result is never null.
      final List<GoalEventRM> _result = new ArrayList<GoalEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        // Each boolean column is converted per row with the same nonzero test getCard uses.
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpHasScorerId;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasScorerId);
        _tmpHasScorerId = _tmp_1 != 0;
        final int _tmpScorerId;
        _tmpScorerId = _cursor.getInt(_cursorIndexOfScorerId);
        final boolean _tmpHasAssisterId;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAssisterId);
        _tmpHasAssisterId = _tmp_2 != 0;
        final int _tmpAssisterId;
        _tmpAssisterId = _cursor.getInt(_cursorIndexOfAssisterId);
        final boolean _tmpIsOwnGoal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOwnGoal);
        _tmpIsOwnGoal = _tmp_3 != 0;
        final boolean _tmpIsPenalty;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPenalty);
        _tmpIsPenalty = _tmp_4 != 0;
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        _item = new GoalEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpHasScorerId,_tmpScorerId,_tmpHasAssisterId,_tmpAssisterId,_tmpIsOwnGoal,_tmpIsPenalty,_tmpHomeTeamScore,_tmpAwayTeamScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the GoalEvents rows from every match with the latest happened_at first, up to limit
  // rows.
  @Override
  public List<GoalEventRM> getRecentCards(int limit) {
    // A limit of 2 over happened_at values 5, 9 and 7 yields the rows at 9 and 7. A negative limit
    // returns all rows sorted, and zero returns none.
    final String _sql = "select * from GoalEvents ORDER BY happened_at DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfHasScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_scorer_id");
      final int _cursorIndexOfScorerId = CursorUtil.getColumnIndexOrThrow(_cursor, "scorer_id");
      final int _cursorIndexOfHasAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "has_assister_id");
      final int _cursorIndexOfAssisterId = CursorUtil.getColumnIndexOrThrow(_cursor, "assister_id");
      final int _cursorIndexOfIsOwnGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "is_own_goal");
      final int _cursorIndexOfIsPenalty = CursorUtil.getColumnIndexOrThrow(_cursor, "is_penalty");
      final int _cursorIndexOfHomeTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_goals");
      final int _cursorIndexOfAwayTeamGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_goals");
      // Presized from the row count, which the LIMIT already caps.
      final List<GoalEventRM> _result = new ArrayList<GoalEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoalEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpHasScorerId;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasScorerId);
        _tmpHasScorerId = _tmp_1 != 0;
        final int _tmpScorerId;
        _tmpScorerId = _cursor.getInt(_cursorIndexOfScorerId);
        final boolean _tmpHasAssisterId;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasAssisterId);
        _tmpHasAssisterId = _tmp_2 != 0;
        final int _tmpAssisterId;
        _tmpAssisterId = _cursor.getInt(_cursorIndexOfAssisterId);
        final boolean _tmpIsOwnGoal;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsOwnGoal);
        _tmpIsOwnGoal = _tmp_3 != 0;
        final boolean _tmpIsPenalty;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsPenalty);
        _tmpIsPenalty = _tmp_4 != 0;
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamGoals);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamGoals);
        _item = new GoalEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpHasScorerId,_tmpScorerId,_tmpHasAssisterId,_tmpAssisterId,_tmpIsOwnGoal,_tmpIsPenalty,_tmpHomeTeamScore,_tmpAwayTeamScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one CardEvents row by id and maps it to a CardEventRM, or returns null when nothing
  // matches.
  @Override
  public CardEventRM getSubstitution(int id) {
    final String _sql = "select * from CardEvents where id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfIsYellowCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_yellow_card");
      final int _cursorIndexOfIsRedCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_red_card");
      final CardEventRM _result;
      // An empty result gives null; only the first of several matching rows is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final int _tmpPlayerId;
        // player_id has no presence flag, so it is read and passed on as a plain number.
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final boolean _tmpIsYellowCard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsYellowCard);
        // Yellow and red decode separately, so a row holding 1 in both columns yields an entity
        // with both flags true.
        _tmpIsYellowCard = _tmp_1 != 0;
        final boolean _tmpIsRedCard;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRedCard);
        _tmpIsRedCard = _tmp_2 != 0;
        // The argument order follows the CardEventRM constructor, ending with the player id and
        // the two card flags.
        _result = new CardEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpPlayerId,_tmpIsYellowCard,_tmpIsRedCard);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every CardEvents row for one match as CardEventRM objects, unordered, or an empty list
  // when the match has none.
  @Override
  public List<CardEventRM> getSubstitutions(int matchId) {
    final String _sql = "select * from CardEvents where match_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfIsYellowCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_yellow_card");
      final int _cursorIndexOfIsRedCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_red_card");
      final List<CardEventRM> _result = new ArrayList<CardEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final boolean _tmpIsYellowCard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsYellowCard);
        _tmpIsYellowCard = _tmp_1 != 0;
        final boolean _tmpIsRedCard;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRedCard);
        _tmpIsRedCard = _tmp_2 != 0;
        _item = new CardEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpPlayerId,_tmpIsYellowCard,_tmpIsRedCard);
        // Rows are added in cursor order, so the list keeps the order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns CardEvents rows across all matches, newest happened_at first, capped at limit.
  @Override
  public List<CardEventRM> getRecentSubstitutions(int limit) {
    // A limit of 1 returns only the single latest card row. When several rows share that
    // happened_at, which one comes back is not fixed.
    final String _sql = "select * from CardEvents ORDER BY happened_at DESC LIMIT (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfIsYellowCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_yellow_card");
      final int _cursorIndexOfIsRedCard = CursorUtil.getColumnIndexOrThrow(_cursor, "is_red_card");
      // The list is empty rather than null when the table has no rows or the limit is zero.
      final List<CardEventRM> _result = new ArrayList<CardEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CardEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final boolean _tmpIsYellowCard;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsYellowCard);
        _tmpIsYellowCard = _tmp_1 != 0;
        final boolean _tmpIsRedCard;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsRedCard);
        _tmpIsRedCard = _tmp_2 != 0;
        _item = new CardEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpPlayerId,_tmpIsYellowCard,_tmpIsRedCard);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one SubstitutionEvents row by id and maps it to a SubstitutionEventRM, or returns
  // null when nothing matches.
  @Override
  public SubstitutionEventRM getPenalty(int id) {
    final String _sql = "select * from SubstitutionEvents where id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfHasPlayerOn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_player_on");
      final int _cursorIndexOfPlayerOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_on_id");
      final int _cursorIndexOfHasPlayerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "has_player_off");
      final int _cursorIndexOfPlayerOffId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_off_id");
      final SubstitutionEventRM _result;
      // Null on an empty result, and only the first row when several match.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpHasPlayerOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPlayerOn);
        // Each player id is copied whether or not its flag is set, so the entity receives both
        // flags and both ids exactly as stored.
        _tmpHasPlayerOn = _tmp_1 != 0;
        final int _tmpPlayerOnId;
        _tmpPlayerOnId = _cursor.getInt(_cursorIndexOfPlayerOnId);
        final boolean _tmpHasPlayerOff;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasPlayerOff);
        _tmpHasPlayerOff = _tmp_2 != 0;
        final int _tmpPlayerOffId;
        _tmpPlayerOffId = _cursor.getInt(_cursorIndexOfPlayerOffId);
        // The argument order matches the SubstitutionEventRM constructor: the common event fields
        // first, then the incoming pair, then the outgoing pair.
        _result = new SubstitutionEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpHasPlayerOn,_tmpPlayerOnId,_tmpHasPlayerOff,_tmpPlayerOffId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every SubstitutionEvents row for one match as SubstitutionEventRM objects, in
  // unspecified order, or an empty list.
  @Override
  public List<SubstitutionEventRM> getPenalties(int matchId) {
    // Filters SubstitutionEvents on match_id; a match id with no rows gives an empty list.
    final String _sql = "select * from SubstitutionEvents where match_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes");
      final int _cursorIndexOfStoppageMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "stoppage_minutes");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfCurrentStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "current_state_code");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfHasPlayerOn = CursorUtil.getColumnIndexOrThrow(_cursor, "has_player_on");
      final int _cursorIndexOfPlayerOnId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_on_id");
      final int _cursorIndexOfHasPlayerOff = CursorUtil.getColumnIndexOrThrow(_cursor, "has_player_off");
      final int _cursorIndexOfPlayerOffId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_off_id");
      // Presized from the row count; the loop decodes both presence flags for each row.
      final List<SubstitutionEventRM> _result = new ArrayList<SubstitutionEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubstitutionEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpMinutes;
        _tmpMinutes = _cursor.getInt(_cursorIndexOfMinutes);
        final int _tmpStoppageMinutes;
        _tmpStoppageMinutes = _cursor.getInt(_cursorIndexOfStoppageMinutes);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final int _tmpCurrentStateCode;
        _tmpCurrentStateCode = _cursor.getInt(_cursorIndexOfCurrentStateCode);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpHasPlayerOn;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasPlayerOn);
        _tmpHasPlayerOn = _tmp_1 != 0;
        final int _tmpPlayerOnId;
        _tmpPlayerOnId = _cursor.getInt(_cursorIndexOfPlayerOnId);
        final boolean _tmpHasPlayerOff;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasPlayerOff);
        _tmpHasPlayerOff = _tmp_2 != 0;
        final int _tmpPlayerOffId;
        _tmpPlayerOffId = _cursor.getInt(_cursorIndexOfPlayerOffId);
        _item = new SubstitutionEventRM(_tmpId,_tmpStoredTimestamp,_tmpMatchId,_tmpMinutes,_tmpStoppageMinutes,_tmpIsHomeTeamEvent,_tmpCurrentStateCode,_tmpHappenedAt,_tmpNumberOfComments,_tmpHasPlayerOn,_tmpPlayerOnId,_tmpHasPlayerOff,_tmpPlayerOffId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one PenaltyEvents row by id and maps it to a PenaltyEventRM, or returns null when
  // nothing matches.
  @Override
  public PenaltyEventRM getInjury(int id) {
    final String _sql = "select * from PenaltyEvents where id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Looked up by the bare name index; the backquotes in the INSERT statement quote the keyword
      // and are not part of the column name.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      // The taker flag comes from the hasTaker column and goes through the same nonzero-is-true
      // conversion as the other flags.
      final int _cursorIndexOfHasTaker = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTaker");
      final int _cursorIndexOfTakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taker_id");
      final int _cursorIndexOfIsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scored");
      // The scores here come from home_team_score and away_team_score, not the _goals columns the
      // StateEvents and GoalEvents readers use.
      final int _cursorIndexOfHomeTeamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_score");
      final int _cursorIndexOfAwayTeamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_score");
      final PenaltyEventRM _result;
      // Null on an empty result; only the first row is mapped when several match.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpHasTaker;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTaker);
        _tmpHasTaker = _tmp_1 != 0;
        final int _tmpTakerId;
        _tmpTakerId = _cursor.getInt(_cursorIndexOfTakerId);
        final boolean _tmpIsScored;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsScored);
        _tmpIsScored = _tmp_2 != 0;
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamScore);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamScore);
        // The argument order follows the PenaltyEventRM constructor and this table's own column
        // order, with match_id second and index after stored_timestamp.
        _result = new PenaltyEventRM(_tmpId,_tmpMatchId,_tmpHappenedAt,_tmpNumberOfComments,_tmpIsHomeTeamEvent,_tmpStoredTimestamp,_tmpIndex,_tmpHasTaker,_tmpTakerId,_tmpIsScored,_tmpHomeTeamScore,_tmpAwayTeamScore);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every PenaltyEvents row for one match as PenaltyEventRM objects, unordered, or an
  // empty list.
  @Override
  public List<PenaltyEventRM> getInjuries(int matchId) {
    final String _sql = "select * from PenaltyEvents where match_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfHappenedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "happened_at");
      final int _cursorIndexOfNumberOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_comments");
      final int _cursorIndexOfIsHomeTeamEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_home_team_event");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfHasTaker = CursorUtil.getColumnIndexOrThrow(_cursor, "hasTaker");
      final int _cursorIndexOfTakerId = CursorUtil.getColumnIndexOrThrow(_cursor, "taker_id");
      final int _cursorIndexOfIsScored = CursorUtil.getColumnIndexOrThrow(_cursor, "is_scored");
      final int _cursorIndexOfHomeTeamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "home_team_score");
      final int _cursorIndexOfAwayTeamScore = CursorUtil.getColumnIndexOrThrow(_cursor, "away_team_score");
      final List<PenaltyEventRM> _result = new ArrayList<PenaltyEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PenaltyEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final long _tmpHappenedAt;
        _tmpHappenedAt = _cursor.getLong(_cursorIndexOfHappenedAt);
        final int _tmpNumberOfComments;
        _tmpNumberOfComments = _cursor.getInt(_cursorIndexOfNumberOfComments);
        final boolean _tmpIsHomeTeamEvent;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHomeTeamEvent);
        _tmpIsHomeTeamEvent = _tmp != 0;
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        final int _tmpIndex;
        // index is read as a plain int for each row, and the list is not sorted by it.
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final boolean _tmpHasTaker;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfHasTaker);
        _tmpHasTaker = _tmp_1 != 0;
        final int _tmpTakerId;
        _tmpTakerId = _cursor.getInt(_cursorIndexOfTakerId);
        final boolean _tmpIsScored;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsScored);
        _tmpIsScored = _tmp_2 != 0;
        final int _tmpHomeTeamScore;
        _tmpHomeTeamScore = _cursor.getInt(_cursorIndexOfHomeTeamScore);
        final int _tmpAwayTeamScore;
        _tmpAwayTeamScore = _cursor.getInt(_cursorIndexOfAwayTeamScore);
        _item = new PenaltyEventRM(_tmpId,_tmpMatchId,_tmpHappenedAt,_tmpNumberOfComments,_tmpIsHomeTeamEvent,_tmpStoredTimestamp,_tmpIndex,_tmpHasTaker,_tmpTakerId,_tmpIsScored,_tmpHomeTeamScore,_tmpAwayTeamScore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every PlayerOfTheMatchEvents row for one match as PlayerOfTheMatchEventRM objects, or
  // an empty list; it is the only method in this class that reads that table.
  @Override
  public List<PlayerOfTheMatchEventRM> getStoppages(int matchId) {
    final String _sql = "select * from PlayerOfTheMatchEvents where match_id == (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, matchId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "match_id");
      final int _cursorIndexOfPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "player_id");
      final int _cursorIndexOfStoredTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stored_timestamp");
      // Four columns per row, presized by the row count, and returned in SQLite's order.
      final List<PlayerOfTheMatchEventRM> _result = new ArrayList<PlayerOfTheMatchEventRM>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayerOfTheMatchEventRM _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpMatchId;
        _tmpMatchId = _cursor.getInt(_cursorIndexOfMatchId);
        final int _tmpPlayerId;
        _tmpPlayerId = _cursor.getInt(_cursorIndexOfPlayerId);
        final long _tmpStoredTimestamp;
        _tmpStoredTimestamp = _cursor.getLong(_cursorIndexOfStoredTimestamp);
        // The constructor order matches the INSERT column list: id, match_id, player_id,
        // stored_timestamp.
        _item = new PlayerOfTheMatchEventRM(_tmpId,_tmpMatchId,_tmpPlayerId,_tmpStoredTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released on every exit, as in the other readers, so the pooled query can be
      // reused.
      _cursor.close();
      _statement.release();
    }
  }
}
