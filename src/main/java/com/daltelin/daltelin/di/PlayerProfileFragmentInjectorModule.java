/*
 * Holds an AndroidInjector interface for PlayerDetailsProfileFragment, with a nested Builder
 * extending AndroidInjector.Factory so that fragment's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.playerDetails.profile.PlayerDetailsProfileFragment;

import dagger.android.AndroidInjector;

public abstract class PlayerProfileFragmentInjectorModule {

    public interface PlayerProfileFragmentSubcomponent extends AndroidInjector<PlayerDetailsProfileFragment> {

        interface Builder extends AndroidInjector.Factory<PlayerDetailsProfileFragment> {}
    }
}
