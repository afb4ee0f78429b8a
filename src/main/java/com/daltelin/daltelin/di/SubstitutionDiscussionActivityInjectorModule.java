/*
 * Holds an AndroidInjector interface for SubstitutionDiscussionActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.SubstitutionDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class SubstitutionDiscussionActivityInjectorModule {

    public interface SubstitutionDiscussionActivitySubcomponent extends AndroidInjector<SubstitutionDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<SubstitutionDiscussionActivity> {}
    }
}
