/*
 * Declares the dagger.android injector for TeamSquadFragment and the factory interface that
 * creates it.
 */
package com.daltelin.team.squad.view;

import dagger.android.AndroidInjector;

public abstract class TeamSquadInjectorModule {

    public interface ViewComponent extends AndroidInjector<TeamSquadFragment> {

        interface Builder extends AndroidInjector.Factory<TeamSquadFragment> {
        }
    }
}
