/*
 * Holds an AndroidInjector interface for PenaltyDiscussionActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.PenaltyDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class PenaltyDiscussionActivityInjectorModule {

    public interface PenaltyDiscussionActivitySubcomponent extends AndroidInjector<PenaltyDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<PenaltyDiscussionActivity> {}
    }
}
