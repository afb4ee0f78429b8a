package com.daltelin.competition.league.table.view;

public abstract class CompetitionLeagueTableInjectorModule {

    /**
     * The subcomponent and its Factory are both typed to CompetitionLeagueTableFragment.
     */
    public interface FragmentSubcomponent extends b.a.b_2<CompetitionLeagueTableFragment> {
        interface Factory extends b.a.b_2.a_2<CompetitionLeagueTableFragment> {
        }
    }
}
