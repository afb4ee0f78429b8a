/*
 * Holds an AndroidInjector interface for MatchLeagueTableFragment, with a nested Builder extending
 * AndroidInjector.Factory so injectors for that fragment can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.leagueTable.MatchLeagueTableFragment;

import dagger.android.AndroidInjector;

public abstract class MatchLeagueTableFragmentInjectorModule {

    public interface MatchLeagueTableFragmentSubcomponent extends
            AndroidInjector<MatchLeagueTableFragment> {

        interface Builder extends AndroidInjector.Factory<MatchLeagueTableFragment> {}
    }
}
