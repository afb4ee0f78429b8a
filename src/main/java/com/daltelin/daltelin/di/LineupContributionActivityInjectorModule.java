/*
 * Holds an AndroidInjector interface for LineupContributionActivity, with a nested Builder
 * extending AndroidInjector.Factory so injectors for that activity can be created.
 */
package com.daltelin.daltelin.di;

import com.daltelin.daltelin.ui.lineupContribution.LineupContributionActivity;

import dagger.android.AndroidInjector;

public abstract class LineupContributionActivityInjectorModule {

    public interface LineupContributionActivitySubcomponent extends AndroidInjector<LineupContributionActivity> {

        interface Builder extends AndroidInjector.Factory<LineupContributionActivity> {
        }
    }
}
