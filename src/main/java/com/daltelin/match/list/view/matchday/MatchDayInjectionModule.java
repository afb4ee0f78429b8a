/*
 * Declares the Dagger Android subcomponent and factory types for injecting MatchDayFragment. Both
 * are empty interfaces whose behaviour comes entirely from AndroidInjector.
 */
package com.daltelin.match.list.view.matchday;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for {@link MatchDayFragment}.
 */
public abstract class MatchDayInjectionModule {

    public interface MatchDayFragmentSubcomponent extends AndroidInjector<MatchDayFragment> {

        interface Factory extends AndroidInjector.Factory<MatchDayFragment> {
        }
    }
}
