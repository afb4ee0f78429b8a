/*
 * Holds an AndroidInjector interface for PlayerStatisticsFragment, with a nested Builder extending
 * AndroidInjector.Factory so that fragment's injectors can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.playerDetails.statistics.PlayerStatisticsFragment;

import dagger.android.AndroidInjector;

public abstract class PlayerStatisticsFragmentInjectorModule {

    public interface PlayerStatisticsFragmentSubcomponent extends AndroidInjector<PlayerStatisticsFragment> {

        interface Builder extends AndroidInjector.Factory<PlayerStatisticsFragment> {}
    }
}
