/*
 * Holds an AndroidInjector interface for GoalContributionActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity;

import dagger.android.AndroidInjector;

public abstract class GoalContributionActivityInjectorModule {

    public interface GoalContributionActivitySubcomponent extends AndroidInjector<GoalContributionActivity> {

        interface Builder extends AndroidInjector.Factory<GoalContributionActivity> {}
    }
}
