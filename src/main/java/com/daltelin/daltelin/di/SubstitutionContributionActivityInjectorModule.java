/*
 * Holds an AndroidInjector interface for SubstitutionContributionActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.substitutionContribution.SubstitutionContributionActivity;

import dagger.android.AndroidInjector;

public abstract class SubstitutionContributionActivityInjectorModule {

    public interface SubstitutionContributionActivitySubcomponent extends AndroidInjector<SubstitutionContributionActivity> {

        interface Builder extends AndroidInjector.Factory<SubstitutionContributionActivity> {}
    }
}
