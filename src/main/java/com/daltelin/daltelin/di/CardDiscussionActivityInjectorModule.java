/*
 * Holds an AndroidInjector interface for CardDiscussionActivity, with a nested Builder extending
 * AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.CardDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class CardDiscussionActivityInjectorModule {

    public interface CardDiscussionActivitySubcomponent extends AndroidInjector<CardDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<CardDiscussionActivity> {}
    }
}
