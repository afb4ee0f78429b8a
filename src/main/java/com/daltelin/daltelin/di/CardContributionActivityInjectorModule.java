/*
 * Holds an AndroidInjector interface for CardContributionActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.cardContribution.CardContributionActivity;

import dagger.android.AndroidInjector;

public abstract class CardContributionActivityInjectorModule {

    public interface CardContributionActivitySubcomponent extends AndroidInjector<CardContributionActivity> {

        interface Builder extends AndroidInjector.Factory<CardContributionActivity> {}
    }
}
