/*
 * Builds one immutable league table row for display from a league table row and its team. It trims
 * each stat string, picks background resources, and sets column visibility flags from the league
 * table settings. The nested comparator orders finished rows by their rank string.
 */
package com.daltelin.daltelin.model.ui.leagueTable;

import com.daltelin.daltelin.R;
import com.daltelin.league.table.LeagueTableUtilsKt;
import com.daltelin.model.TeamDM;
import com.daltelin.model.leaguetable.LeagueTable;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;

public abstract class LeagueTableRowUIM {
    /**
     * The varargs may be empty, in which case no row is highlighted. A team id listed more than
     * once has no further effect, since the flag only ever turns true.
     */
    public static LeagueTableRowUIM create(LeagueTable.LeagueTableRow leagueTableRow, TeamDM team, int... highlightedTeamIds) {
        boolean highlighted = false;
        for (int highlightedTeamId : highlightedTeamIds) {
            if (leagueTableRow.getTeamId() == highlightedTeamId) {
                highlighted = true;
            }
        }

        // The badge visibility flag comes from isGoalsForAgainstEnabled. The team name is the
        // short name when isPointsEnabled is true and the full name otherwise. Arguments must
        // follow the constructor's parameter order exactly.
        return new AutoValue_LeagueTableRowUIM(
                leagueTableRow.getTeamId(),
                highlighted ? R.drawable.league_table_row_background_highlighted : R.drawable.league_table_row_background_normal,
                Strings.trimOrEmpty(leagueTableRow.getRank()),
                LeagueTableUtilsKt.getPositionColorResId(
                        LeagueTableUtilsKt.mapToLeagueTablePositionCategory(leagueTableRow.getRank())),
                team.getBadgeId(),
                LeagueTableUtilsKt.isGoalsForAgainstEnabled(),
                LeagueTableUtilsKt.isPointsEnabled() ? team.getShortName() : team.getName(),
                Strings.trimOrEmpty(leagueTableRow.getGamesPlayed()),
                Strings.trimOrEmpty(leagueTableRow.getWins()),
                Strings.trimOrEmpty(leagueTableRow.getDraws()),
                LeagueTableUtilsKt.isDrawsEnabled(),
                Strings.trimOrEmpty(leagueTableRow.getLosses()),
                Strings.trimOrEmpty(leagueTableRow.getGoalsFor()),
                Strings.trimOrEmpty(leagueTableRow.getGoalsAgainst()),
                LeagueTableUtilsKt.isGoalDifferenceEnabled(),
                Strings.trimOrEmpty(leagueTableRow.getGoalDifference()),
                Strings.trimOrEmpty(leagueTableRow.getPoints())
        );
    }

    /**
     * Only getTeamId is public; the other getters are package-private.
     */
    public abstract int getTeamId();

    abstract int getRowBackgroundId();

    abstract String getTeamRank();

    abstract int getTeamRankBackgroundId();

    abstract String getTeamBadgeId();

    abstract boolean isTeamBadgeVisible();

    abstract String getTeamName();

    abstract String getGamesPlayed();

    abstract String getWins();

    abstract String getDraws();

    abstract boolean isDrawVisible();

    abstract String getLosses();

    abstract String getGoalsFor();

    abstract String getGoalsAgainst();

    abstract boolean isGoalsForAndAgainstVisible();

    abstract String getGoalDifference();

    abstract String getPoints();

    public static class Comparators {
        // Rows without a rank come first; numeric ranks are compared by value
        public static final Comparator<com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM> TEAM_RANK_DESCENDING =
                (d1, d2) -> {
                    String d1Rank = d1.getTeamRank();
                    String d2Rank = d2.getTeamRank();

                    if (d1Rank.isEmpty() && !d2Rank.isEmpty()) return -1;
                    if (!d1Rank.isEmpty() && d2Rank.isEmpty()) return 1;
                    // If either rank is non-numeric, the pair is treated as equal.
                    if (!Strings.isNumeric(d1Rank) || !Strings.isNumeric(d2Rank))
                        return 0;
                    else {
                        // Ranks are compared as numbers, so the lower number sorts first. For
                        // ranks 2 and 10 this puts 2 before 10, whereas a plain string comparison
                        // would put 10 first.
                        int d1NumberRank = Integer.valueOf(d1Rank);
                        int d2NumberRank = Integer.valueOf(d2Rank);
                        return Integer.valueOf(d1NumberRank).compareTo(d2NumberRank);
                    }
                };
    }
}
