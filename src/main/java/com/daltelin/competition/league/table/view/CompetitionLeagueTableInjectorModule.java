/*
 * Declares a subcomponent type that injects CompetitionLeagueTableFragment, plus a nested factory
 * type that creates it.
 */
package com.daltelin.competition.league.table.view;

import dagger.android.AndroidInjector;

public abstract class CompetitionLeagueTableInjectorModule {

    public interface FragmentSubcomponent extends AndroidInjector<CompetitionLeagueTableFragment> {
        interface Factory extends AndroidInjector.Factory<CompetitionLeagueTableFragment> {
        }
    }
}
