/*
 * Holds an AndroidInjector interface for FollowCompetitionActions, with a nested Builder extending
 * AndroidInjector.Factory so its injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.follow.FollowCompetitionActions;

import dagger.android.AndroidInjector;

public abstract class FollowFragmentInjectorModule {

    public interface FollowFragmentSubcomponent extends AndroidInjector<FollowCompetitionActions> {

        interface Builder extends AndroidInjector.Factory<FollowCompetitionActions> {
        }
    }
}
