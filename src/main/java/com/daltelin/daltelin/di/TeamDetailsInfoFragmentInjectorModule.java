/*
 * Holds an AndroidInjector interface for TeamDetailsInfoFragment, with a nested Builder extending
 * AndroidInjector.Factory so that fragment's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.teamDetails.info.TeamDetailsInfoFragment;

import dagger.android.AndroidInjector;

public abstract class TeamDetailsInfoFragmentInjectorModule {

    public interface TeamDetailsInfoFragmentSubcomponent extends
            AndroidInjector<TeamDetailsInfoFragment> {

        interface Builder extends AndroidInjector.Factory<TeamDetailsInfoFragment> {}
    }
}
