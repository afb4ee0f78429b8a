/*
 * Describes one league table as the screen shows it. It holds its ids, the competition, round and
 * sub round names, a flag for each name saying whether it goes into the title, a header, and the
 * rows. create turns raw table rows and teams into this form, and NameComparator orders tables by
 * round name and then sub round name.
 */
package com.daltelin.daltelin.ui.matchDetails.leagueTable;

import android.util.SparseArray;

import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIM;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableRowUIM;
import com.daltelin.model.TeamDM;
import com.daltelin.model.leaguetable.LeagueTable;
import com.daltelin.utils.common.extensions.StringKt;
import com.daltelin.utils.common.extensions.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The display flags are package-private; LeagueTableTitleFormatter reads them.
 */
public abstract class LeagueTableUIM {

    public abstract int getId();

    public abstract int getCompetitionId();

    public abstract String getCompetitionName();

    abstract boolean isCompetitionNameDisplayed();

    public abstract String getRoundName();

    abstract boolean isRoundNameDisplayed();

    public abstract String getSubRoundName();

    abstract boolean isSubRoundNameDisplayed();

    public abstract LeagueTableHeaderUIM getHeaderUIM();

    public abstract ArrayList<LeagueTableRowUIM> getRows();

    /**
     * A row whose team id is missing from teams gets null from SparseArray.get and passes that
     * null on as its team.
     */
    public static LeagueTableUIM create(final int id, final int competitionId, final String competitionName, final String roundName,
                                        final String subRoundName, final List<LeagueTable.LeagueTableRow> rows, final SparseArray<TeamDM> teams,
                                        final int homeTeamId, final int awayTeamId) {
        final ArrayList<LeagueTableRowUIM> rowUIMs = new ArrayList<>(rows.size());
        for (int i = 0, len = rows.size(); i < len; i++) {
            final LeagueTable.LeagueTableRow row = rows.get(i);

            // Builds the view model of each row with its team.
            final LeagueTableRowUIM rowUIM = LeagueTableRowUIM.create(row, teams.get(row.getTeamId()), homeTeamId, awayTeamId);
            rowUIMs.add(rowUIM);
        }

        // Sorting happens after all rows are built, so the order of the input rows does not affect
        // the result.
        Collections.sort(rowUIMs, LeagueTableRowUIM.Comparators.TEAM_RANK_DESCENDING);

        // The competition name is always flagged for display. The round name is shown only when it
        // differs from the competition name, and the sub round name only when it is not null or
        // empty. Both tests use the raw arguments, while the stored strings go through
        // Strings.trimOrEmpty, so " Cup" and "Cup" count as different names.
        return new MatchLeagueTableUIMValue(id,
                competitionId,
                Strings.trimOrEmpty(competitionName), true,
                Strings.trimOrEmpty(roundName), !roundName.equals(competitionName),
                Strings.trimOrEmpty(subRoundName), !StringKt.isNullOrEmpty(subRoundName),
                LeagueTableHeaderUIM.create(), rowUIMs);
    }

    static class NameComparator {
        static final Comparator<LeagueTableUIM> comparator = (LeagueTableUIM o1, LeagueTableUIM o2) -> compareByName(o1, o2);

        /**
         * The competition is not compared. Example: round names "Group B" and "group b" compare
         * equal ignoring case, so the sub round names decide: "" against "East" is negative, and
         * the first table sorts first.
         */
        private static int compareByName(final LeagueTableUIM o1, final LeagueTableUIM o2) {
            final int compare = o1.getRoundName().compareToIgnoreCase(o2.getRoundName());

            // Same round: order by sub round name.
            return compare == 0 ?
                    o1.getSubRoundName().compareToIgnoreCase(o2.getSubRoundName()) :
                    compare;
        }
    }
}
