/*
 * Declares the injector and factory types that Dagger Android uses for CompetitionScorersFragment;
 * it holds no state.
 */
package com.daltelin.competition.stats.view;

import dagger.android.AndroidInjector;

public abstract class StatsComponent {

    public interface Builder extends AndroidInjector<CompetitionScorersFragment> {
        interface Factory extends AndroidInjector.Factory<CompetitionScorersFragment> {
        }
    }
}
