package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionContributionFragment;

import dagger.android.AndroidInjector;

public abstract class SubstitutionContributionFragmentInjectorModule {

    /**
     * Subcomponent injecting SubstitutionContributionFragment; its Builder is the AndroidInjector
     * factory for that fragment.
     */
    public interface SubstitutionContributionFragmentSubcomponent extends
            AndroidInjector<SubstitutionContributionFragment> {

        interface Builder extends AndroidInjector.Factory<SubstitutionContributionFragment> {}
    }
}
