package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment2;

import dagger.android.AndroidInjector;

public abstract class SubstitutionContributionFragmentInjectorModule {

    /**
     * Subcomponent injecting SubstitutionContributionFragment2; its Builder is the AndroidInjector
     * factory for that fragment.
     */
    public interface SubstitutionContributionFragmentSubcomponent extends
            AndroidInjector<SubstitutionContributionFragment2> {

        interface Builder extends AndroidInjector.Factory<SubstitutionContributionFragment2> {}
    }
}
