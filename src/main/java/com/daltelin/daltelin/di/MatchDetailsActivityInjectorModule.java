/*
 * Holds an AndroidInjector interface for MatchDetailsActivity, with a nested Builder extending
 * AndroidInjector.Factory for the same activity.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.matchDetails.MatchDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class MatchDetailsActivityInjectorModule {

    public interface MatchDetailsActivitySubcomponent extends AndroidInjector<MatchDetailsActivity> {

        interface Builder extends AndroidInjector.Factory<MatchDetailsActivity> {}
    }
}
