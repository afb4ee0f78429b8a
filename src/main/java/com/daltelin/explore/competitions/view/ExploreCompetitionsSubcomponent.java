/*
 * Nests the injector interface for the competitions fragment and its factory, both of which
 * inherit all their methods from dagger.android's AndroidInjector types.
 */
package com.daltelin.explore.competitions.view;

import dagger.android.AndroidInjector;

public abstract class ExploreCompetitionsSubcomponent {

    public interface ExploreCompetitionsFragmentSubcomponent extends AndroidInjector<ExploreCompetitionsFragment> {
        interface Factory extends AndroidInjector.Factory<ExploreCompetitionsFragment> {
        }
    }
}
