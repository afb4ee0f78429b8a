/*
 * Holds an AndroidInjector interface for SelectTeamActivity, with a nested Builder extending
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.onboarding.favouriteTeam.SelectTeamActivity;

import dagger.android.AndroidInjector;

public abstract class SelectTeamActivityInjectorModule {

    public interface SelectTeamActivitySubcomponent extends AndroidInjector<SelectTeamActivity> {

        interface Builder extends AndroidInjector.Factory<SelectTeamActivity> {
        }
    }
}
