/*
 * Groups the injector contracts for CompetitionTeamsFragment: an AndroidInjector for the fragment,
 * with the factory interface that creates such injectors nested inside it. The outer class has no
 * members of its own.
 */
package com.daltelin.competition.teams.view;

import dagger.android.AndroidInjector;

public abstract class CompetitionTeamsSubcomponent {

    public interface CompetitionTeamsSubcomponentBuilder extends AndroidInjector<CompetitionTeamsFragment> {
        interface CompetitionTeamsSubcomponentBuilderFactory extends AndroidInjector.Factory<CompetitionTeamsFragment> {}
    }

}
