/*
 * Holds an AndroidInjector interface for CommentDiscussionActivity, with a nested Builder
 * extending AndroidInjector.Factory so that activity's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.comments.CommentDiscussionActivity;

import dagger.android.AndroidInjector;

public abstract class CommentDiscussionActivityInjectorModule {

    public interface CommentDiscussionActivitySubcomponent extends AndroidInjector<CommentDiscussionActivity> {

        interface Builder extends AndroidInjector.Factory<CommentDiscussionActivity> {}
    }
}
