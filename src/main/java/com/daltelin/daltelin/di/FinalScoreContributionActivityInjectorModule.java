/*
 * Holds an AndroidInjector interface for FinalScoreContributionActivity, paired with a nested
 * Builder that extends AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.finalScoreContribution.FinalScoreContributionActivity;

import dagger.android.AndroidInjector;

public abstract class FinalScoreContributionActivityInjectorModule {

    public interface FinalScoreContributionActivitySubcomponent extends AndroidInjector<FinalScoreContributionActivity> {

        interface Builder extends AndroidInjector.Factory<FinalScoreContributionActivity> {}
    }
}
