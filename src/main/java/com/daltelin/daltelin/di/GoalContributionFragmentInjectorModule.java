/*
 * Holds an AndroidInjector interface for GoalContributionPlayersFragment, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that fragment can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.goalContribution.fragment.GoalContributionPlayersFragment;

import dagger.android.AndroidInjector;

public abstract class GoalContributionFragmentInjectorModule {

    public interface GoalContributionFragmentSubcomponent extends AndroidInjector<GoalContributionPlayersFragment> {

        interface Builder extends AndroidInjector.Factory<GoalContributionPlayersFragment> {}
    }
}
