/*
 * Holds an AndroidInjector interface for CompetitionDetailsActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.competitionDetails.CompetitionDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class CompetitionDetailsActivityInjectorModule {

    public interface CompetitionDetailsActivitySubcomponent extends AndroidInjector<CompetitionDetailsActivity> {

        interface Builder extends AndroidInjector.Factory<CompetitionDetailsActivity> {}
    }
}
