/*
 * Holds an AndroidInjector interface for TeamLeagueTableFragment, with a nested Builder extending
 * AndroidInjector.Factory so injectors for that fragment can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.teamDetails.leagueTable.TeamLeagueTableFragment;

import dagger.android.AndroidInjector;

public abstract class TeamLeagueTableFragmentInjectorModule {

    public interface TeamLeagueTableFragmentSubcomponent extends
            AndroidInjector<TeamLeagueTableFragment> {

        interface Builder extends AndroidInjector.Factory<TeamLeagueTableFragment> {}
    }
}
