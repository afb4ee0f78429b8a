/*
 * Declares a Dagger AndroidInjector subcomponent for PlayerContributionActivity, with a nested
 * Builder that serves as its injector factory.
 */
package com.daltelin.player.contribution.view;

import dagger.android.AndroidInjector;

public abstract class PlayerContributionActivityModule {

    public interface PlayerContributionActivitySubcomponent extends AndroidInjector<PlayerContributionActivity> {
        interface Builder extends AndroidInjector.Factory<PlayerContributionActivity> {
        }
    }
}
