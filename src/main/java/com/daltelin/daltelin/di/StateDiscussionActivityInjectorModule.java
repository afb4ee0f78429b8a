/*
 * Holds an AndroidInjector interface for StateDiscussionActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class StateDiscussionActivityInjectorModule {

    public interface StateDiscussionActivitySubcomponent extends AndroidInjector<StateDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<StateDiscussionActivity> {}
    }
}
