/*
 * Groups the Dagger Android injector and factory interfaces for ExplorePlayersFragment; neither
 * interface adds members.
 */
package com.daltelin.explore.players.view;

import dagger.android.AndroidInjector;

public abstract class ExplorePlayersContract {

    public interface Subcomponent extends AndroidInjector<ExplorePlayersFragment> {
        interface Builder extends AndroidInjector.Factory<ExplorePlayersFragment> {

        }
    }

}
