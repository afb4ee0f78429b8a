/*
 * Holds the Room statement adapters that write league tables and their rows, all built once in the
 * constructor against the given RoomDatabase. The two insert adapters use INSERT OR REPLACE, so a
 * record whose primary key already exists overwrites the stored one instead of failing. The delete
 * adapter removes a LeagueTables record by its id alone. A table's row ids are turned into one
 * string through rowIdsConverter before binding.
 */
package com.daltelin.league.tables.data.datasources.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;

import com.daltelin.cache.IntSetCodec;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LeagueTablesDaoImpl implements LeagueTablesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LeagueTableRM> __insertionAdapterOfLeagueTableEntity;

  private final EntityInsertionAdapter<LeagueTableRowRM> __insertionAdapterOfLeagueTableRowEntity;

  // Field initializers run before the constructor body, so the converter already exists when the
  // insertion adapter that uses it is created.
  private final IntSetCodec rowIdsConverter = new IntSetCodec();

  private final EntityDeletionOrUpdateAdapter<LeagueTableRM> __deletionAdapterOfLeagueTableEntity;

  public LeagueTablesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeagueTableEntity = new EntityInsertionAdapter<LeagueTableRM>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 5 follow this column list in order, and bind() below must fill each
        // index to match it.
        return "INSERT OR REPLACE INTO `LeagueTables`(`id`,`round_id`,`sub_round_name`,`row_ids`,`stored_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeagueTableRM value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRoundId());
        // Nullable strings are bound with bindNull, because bindString is not given a null here,
        // and the column then holds SQL NULL.
        if (value.getSubRoundName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubRoundName());
        }
        final String _tmp;
        // The row ids are stored as one text value produced by the converter, and a null converter
        // result is bound as NULL.
        _tmp = rowIdsConverter.stringsToCsv(value.getRowIds());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The timestamp is bound as an integer, so it is stored as a number and not as text.
        stmt.bindLong(5, value.getStoredTimestamp());
      }
    };
    this.__insertionAdapterOfLeagueTableRowEntity = new EntityInsertionAdapter<LeagueTableRowRM>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders map in order to the fifteen listed columns, so adding a column
        // means changing this list, the placeholder count and the bind indices together.
        return "INSERT OR REPLACE INTO `LeagueTableRows`(`id`,`stored_timestamp`,`team_id`,`wins`,`draws`,`losses`,`points`,`team_rank`,`goals_for`,`goals_against`,`goals_home`,`goals_away`,`goal_difference`,`games_played`,`team_rank_table_class`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeagueTableRowRM value) {
        // Each string field below uses the same rule: null is bound as SQL NULL and any other
        // value as text at its column's index. For example, wins goes to index 4 and draws to
        // index 5.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getStoredTimestamp());
        // The team id is bound as an integer, unlike the other statistics, which are bound as
        // strings.
        stmt.bindLong(3, value.getTeamId());
        if (value.getWins() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWins());
        }
        if (value.getDraws() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDraws());
        }
        if (value.getLosses() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLosses());
        }
        if (value.getPoints() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPoints());
        }
        if (value.getTeamRank() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTeamRank());
        }
        if (value.getGoalsFor() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGoalsFor());
        }
        if (value.getGoalsAgainst() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGoalsAgainst());
        }
        if (value.getGoalsHome() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGoalsHome());
        }
        if (value.getGoalsAway() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGoalsAway());
        }
        if (value.getGoalDifference() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGoalDifference());
        }
        if (value.getGamesPlayed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGamesPlayed());
        }
        if (value.getTeamRankTableClass() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTeamRankTableClass());
        }
      }
    };
    this.__deletionAdapterOfLeagueTableEntity = new EntityDeletionOrUpdateAdapter<LeagueTableRM>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound, so each delete matches at most one LeagueTables record,
        // and a missing id deletes nothing.
        return "DELETE FROM `LeagueTables` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LeagueTableRM value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }
}
