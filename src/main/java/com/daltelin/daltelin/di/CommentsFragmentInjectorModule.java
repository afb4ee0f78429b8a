/*
 * Holds an AndroidInjector interface for MatchCommentsFragment, with a nested Builder extending
 * AndroidInjector.Factory so that fragment's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.comments.MatchCommentsFragment;

import dagger.android.AndroidInjector;

public abstract class CommentsFragmentInjectorModule {

    public interface CommentsFragmentSubcomponent extends AndroidInjector<MatchCommentsFragment> {

        interface Builder extends AndroidInjector.Factory<MatchCommentsFragment> {}
    }
}
