/*
 * Holds an AndroidInjector interface for PenaltyContributionActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity;

import dagger.android.AndroidInjector;

public abstract class PenaltyContributionActivityInjectorModule {

    public interface PenaltyContributionActivitySubcomponent extends AndroidInjector<PenaltyContributionActivity> {

        interface Builder extends AndroidInjector.Factory<PenaltyContributionActivity> {}
    }
}
