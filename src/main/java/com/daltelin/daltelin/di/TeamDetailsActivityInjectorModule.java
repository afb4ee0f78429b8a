/*
 * Holds an AndroidInjector interface for TeamDetailsActivity, with a nested Builder extending
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class TeamDetailsActivityInjectorModule {

    public interface TeamDetailsActivitySubcomponent extends AndroidInjector<TeamDetailsActivity> {

        interface Builder extends AndroidInjector.Factory<TeamDetailsActivity> {}
    }
}
