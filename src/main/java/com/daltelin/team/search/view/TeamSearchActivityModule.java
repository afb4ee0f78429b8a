/*
 * Declares the injector and factory interface types for TeamSearchActivity and has no code of its
 * own.
 */
package com.daltelin.team.search.view;

public abstract class TeamSearchActivityModule {
    public interface TeamSearchActivitySubcomponentBuilder extends dagger.android.AndroidInjector<TeamSearchActivity> {
        interface TeamSearchActivitySubcomponentFactory extends dagger.android.AndroidInjector.Factory<TeamSearchActivity> {}
    }
}
