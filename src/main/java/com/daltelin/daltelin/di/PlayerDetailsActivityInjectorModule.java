/*
 * Holds an AndroidInjector interface for PlayerDetailsActivity, with a nested Builder extending
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class PlayerDetailsActivityInjectorModule {

    public interface PlayerDetailsActivitySubcomponent extends AndroidInjector<PlayerDetailsActivity> {

        interface Builder extends AndroidInjector.Factory<PlayerDetailsActivity> {}
    }
}
