/*
 * Holds an AndroidInjector interface for TeamScorersFragment, with a nested Builder extending
 * AndroidInjector.Factory so that fragment's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersFragment;

import dagger.android.AndroidInjector;

public abstract class TeamScorersFragmentInjectorModule {

    public interface TeamScorersFragmentSubcomponent extends
            AndroidInjector<TeamScorersFragment> {

        interface Builder extends AndroidInjector.Factory<TeamScorersFragment> {}
    }
}
