/*
 * Models one league table as shown on a team screen: the table's row models, the three title texts
 * and flags saying which of them, and the header, are visible. The static create method turns raw
 * table rows into sorted row models, records a value from the row of myTeamId, and picks the
 * visibility flags from whether the primary and secondary texts match and whether a tertiary text
 * exists. RankComparator orders sections by getRank, which LeagueTableUIM uses to order sections
 * on the screen.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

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

public abstract class LeagueTableSection {

    public abstract int getTeamId();

    public abstract int getCompetitionId();

    abstract boolean isHeaderVisible();

    public abstract String getPrimaryText();

    abstract boolean isPrimaryShown();

    public abstract String getSecondaryText();

    public abstract boolean isSecondaryShown();

    public abstract String getTertiaryText();

    public abstract boolean isTertiaryShown();

    public abstract LeagueTableHeaderUIM getHeader();

    public abstract ArrayList<LeagueTableRowUIM> getRows();

    /**
     * Boxed value; compareRanks calls compareTo on it directly.
     */
    public abstract Integer getRank();

    static class RankComparator {

        /**
         * Orders two sections by their getRank values in ascending natural Integer order.
         */
        static final Comparator<LeagueTableSection> RANK_COMPARATOR = (section1, section2) -> compareRanks(section1, section2);

        private static int compareRanks(LeagueTableSection section1, LeagueTableSection section2) {
            return section1.getRank().compareTo(section2.getRank());
        }
    }

    public static LeagueTableSection create(int teamId,
                                            int competitionId,
                                            String primaryText,
                                            String secondaryText,
                                            String tertiaryText,
                                            List<LeagueTable.LeagueTableRow> rows,
                                            SparseArray<TeamDM> teamsById,
                                            int myTeamId,
                                            boolean shouldShowAllItems) {
        // Stays 0 when no row belongs to myTeamId or when that row's games-played text is not
        // numeric.
        int rank = 0;

        final int size = rows.size();
        final ArrayList<LeagueTableRowUIM> uims = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            final LeagueTable.LeagueTableRow item = rows.get(i);
            // For the row whose team id equals myTeamId, the value stored as rank is that row's
            // games-played count, e.g. "12" gives 12; if several rows match, the last numeric one
            // wins.
            if (item.getTeamId() == myTeamId) {
                String gamesPlayed = item.getGamesPlayed();
                if (Strings.isNumeric(gamesPlayed)) rank = Integer.valueOf(gamesPlayed);
            }
            // The team is looked up by the row's team id; a team missing from teamsById is passed
            // on as null.
            uims.add(LeagueTableRowUIM.create(item, teamsById.get(item.getTeamId()), myTeamId));
        }

        // Rows are sorted after conversion with
        // LeagueTableRowUIM.Comparators.TEAM_RANK_DESCENDING, so input order does not decide
        // display order.
        Collections.sort(uims, LeagueTableRowUIM.Comparators.TEAM_RANK_DESCENDING);

        boolean isHeaderVisible;
        boolean isPrimaryShown;
        boolean isSecondaryShown;
        boolean isTertiaryShown;
        // primary and secondary texts are treated as duplicates when they match ignoring case
        final boolean isSameText = Strings.trimOrEmpty(primaryText).equalsIgnoreCase(Strings.trimOrEmpty(secondaryText));
        // Tertiary text is checked as given, before trimming.
        final boolean isSecondaryAndTertiaryNotEmpty = !StringKt.isNullOrEmpty(tertiaryText);
        // In both branches below, secondary text is shown exactly when it differs from primary,
        // and tertiary text exactly when it is present; in this branch primary and header are
        // always shown, e.g. primary "Cup", secondary " cup ", no tertiary gives a header with
        // only "Cup".
        if (shouldShowAllItems) {
            if (!isSameText || isSecondaryAndTertiaryNotEmpty) {
                if (isSameText) {
                    isHeaderVisible = true;
                    isPrimaryShown = true;
                    isSecondaryShown = false;
                    isTertiaryShown = true;
                } else if (!isSecondaryAndTertiaryNotEmpty) {
                    isHeaderVisible = true;
                    isPrimaryShown = true;
                    isSecondaryShown = true;
                    isTertiaryShown = false;
                } else {
                    isHeaderVisible = true;
                    isPrimaryShown = true;
                    isSecondaryShown = true;
                    isTertiaryShown = true;
                }
            } else {
                isHeaderVisible = true;
                isPrimaryShown = true;
                isSecondaryShown = false;
                isTertiaryShown = false;
            }
        } else {
            // Without the show-all flag primary text is always hidden, and the header stays
            // visible only if secondary or tertiary text will be shown.
            if (!isSameText || isSecondaryAndTertiaryNotEmpty) {
                if (isSameText) {
                    isHeaderVisible = true;
                    isPrimaryShown = false;
                    isSecondaryShown = false;
                    isTertiaryShown = true;
                } else if (!isSecondaryAndTertiaryNotEmpty) {
                    isHeaderVisible = true;
                    isPrimaryShown = false;
                    isSecondaryShown = true;
                    isTertiaryShown = false;
                } else {
                    isHeaderVisible = true;
                    isPrimaryShown = false;
                    isSecondaryShown = true;
                    isTertiaryShown = true;
                }
            } else {
                // Same primary and secondary text with no tertiary leaves nothing to show, so the
                // header is hidden too.
                isHeaderVisible = false;
                isPrimaryShown = false;
                isSecondaryShown = false;
                isTertiaryShown = false;
            }
        }

        // Texts are stored trimmed, with trimOrEmpty applied to each; the header model is a fresh
        // LeagueTableHeaderUIM.create() for every section.
        return new TeamLeagueTableUIM(teamId,
                                      competitionId,
                                      isHeaderVisible,
                                      Strings.trimOrEmpty(primaryText),
                                      isPrimaryShown,
                                      Strings.trimOrEmpty(secondaryText),
                                      isSecondaryShown,
                                      Strings.trimOrEmpty(tertiaryText),
                                      isTertiaryShown,
                                      LeagueTableHeaderUIM.create(),
                                      uims,
                                      rank);
    }
}
