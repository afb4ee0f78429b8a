/*
 * Holds an AndroidInjector interface for GoalDiscussionActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class GoalDiscussionActivityInjectorModule {

    public interface GoalDiscussionActivitySubcomponent extends AndroidInjector<GoalDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<GoalDiscussionActivity> {}
    }
}
