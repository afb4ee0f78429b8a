/*
 * Defines the competition entry shown in the spinner, with factories for a synthetic
 * all-competitions entry and for real competitions, both producing LeagueTableCompetitionUIM, plus
 * a comparator that orders entries by played games.
 */
package com.daltelin.daltelin.ui.teamDetails.leagueTable;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.utils.common.extensions.Strings;

import java.util.Comparator;

public abstract class LeagueTableCompetition {

    public abstract int getId();
    public abstract String getName();
    abstract public String getFlagName();
    public abstract Integer getNumberOfPlayedGames();

    /**
     * Id -2 matches the presenter's default selectedCompetitionId, which it treats as showing
     * every section; Integer.MAX_VALUE as the played-game count puts this entry last under
     * byPlayedGames.
     */
    static LeagueTableCompetition allCompetitions() {
        return new LeagueTableCompetitionUIM(
                -2, DalteLinApplication.getInstance().getString(R.string.league_table_filter_all),
                "world", Integer.MAX_VALUE);
    }

    static LeagueTableCompetition create(int competitionID, String competitionName,
            String competitionFlagName, int numberOfPlayedGames) {
        return new LeagueTableCompetitionUIM(competitionID, Strings.trimOrEmpty(competitionName),
                Strings.trimOrEmpty(competitionFlagName), numberOfPlayedGames);
    }

    static class CompetitionComparators {

        /**
         * Sorts ascending by played games: entries with 3 and 7 compare to a negative number, so
         * the 3-game entry comes first.
         */
        static final Comparator<LeagueTableCompetition> byPlayedGames = (c1, c2) ->
                                                    c1.getNumberOfPlayedGames().compareTo(c2.getNumberOfPlayedGames());
    }
}
