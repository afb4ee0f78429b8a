package com.daltelin.league.tables.data.datasources.local;

import androidx.room.j;

import com.daltelin.cache.IntSetCodec;

/**
 * Writes league tables and their rows through prepared statements. Parameter indices start at 1
 * and follow the column order written in each INSERT text.
 */
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class LeagueTablesDaoImpl implements LeagueTablesDao {
  private final j __db;

  private final androidx.room.c_2<LeagueTableEntity> __insertionAdapterOfLeagueTableEntity;

  private final androidx.room.c_2<LeagueTableRowEntity> __insertionAdapterOfLeagueTableRowEntity;

  // Turns a table's row id set into the text stored in row_ids. One instance is shared by every
  // insert through this DAO.
  private final IntSetCodec rowIdsConverter = new IntSetCodec();

  private final androidx.room.b_2<LeagueTableEntity> __deletionAdapterOfLeagueTableEntity;

  public LeagueTablesDaoImpl(j __db) {
    this.__db = __db;
    this.__insertionAdapterOfLeagueTableEntity = new androidx.room.c_2<LeagueTableEntity>(__db) {
      @Override
      public String a() {
        // OR REPLACE means saving a table whose id is already stored overwrites that row instead
        // of failing on the primary key.
        return "INSERT OR REPLACE INTO `LeagueTables`(`id`,`round_id`,`sub_round_name`,`row_ids`,`stored_timestamp`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void a(androidx.k.a.f_2 stmt, LeagueTableEntity value) {
        stmt.a(1, value.getId());
        stmt.a(2, value.getRoundId());
        // A missing sub round name is bound as SQL NULL, which the nullable sub_round_name column
        // accepts.
        if (value.getSubRoundName() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getSubRoundName());
        }
        final String _tmp;
        // The codec result is checked for null separately, since it comes from the conversion and
        // not straight from the entity.
        _tmp = rowIdsConverter.toCsvStrings(value.getRowIds());
        if (_tmp == null) {
          stmt.a(4);
        } else {
          stmt.a(4, _tmp);
        }
        stmt.a(5, value.getStoredTimestamp());
      }
    };
    this.__insertionAdapterOfLeagueTableRowEntity = new androidx.room.c_2<LeagueTableRowEntity>(__db) {
      @Override
      public String a() {
        // Rows are keyed by their text id. A row whose id is already stored replaces the stored
        // one.
        return "INSERT OR REPLACE INTO `LeagueTableRows`(`id`,`stored_timestamp`,`team_id`,`wins`,`draws`,`losses`,`points`,`team_rank`,`goals_for`,`goals_against`,`goals_home`,`goals_away`,`goal_difference`,`games_played`,`team_rank_table_class`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(androidx.k.a.f_2 stmt, LeagueTableRowEntity value) {
        // Each object getter is checked and bound as NULL when absent. Primitive fields such as
        // the timestamp and team id are bound directly.
        if (value.getId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getId());
        }
        stmt.a(2, value.getStoredTimestamp());
        stmt.a(3, value.getTeamId());
        if (value.getWins() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getWins());
        }
        if (value.getDraws() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getDraws());
        }
        if (value.getLosses() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getLosses());
        }
        if (value.getPoints() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getPoints());
        }
        if (value.getTeamRank() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getTeamRank());
        }
        if (value.getGoalsFor() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getGoalsFor());
        }
        if (value.getGoalsAgainst() == null) {
          stmt.a(10);
        } else {
          stmt.a(10, value.getGoalsAgainst());
        }
        if (value.getGoalsHome() == null) {
          stmt.a(11);
        } else {
          stmt.a(11, value.getGoalsHome());
        }
        if (value.getGoalsAway() == null) {
          stmt.a(12);
        } else {
          stmt.a(12, value.getGoalsAway());
        }
        if (value.getGoalDifference() == null) {
          stmt.a(13);
        } else {
          stmt.a(13, value.getGoalDifference());
        }
        if (value.getGamesPlayed() == null) {
          stmt.a(14);
        } else {
          stmt.a(14, value.getGamesPlayed());
        }
        if (value.getTeamRankTableClass() == null) {
          stmt.a(15);
        } else {
          stmt.a(15, value.getTeamRankTableClass());
        }
      }
    };
    this.__deletionAdapterOfLeagueTableEntity = new androidx.room.b_2<LeagueTableEntity>(__db) {
      @Override
      public String a() {
        // Deletion matches on id alone. Every other field of the passed entity is ignored.
        return "DELETE FROM `LeagueTables` WHERE `id` = ?";
      }

      @Override
      public void a(androidx.k.a.f_2 stmt, LeagueTableEntity value) {
        stmt.a(1, value.getId());
      }
    };
  }
}
