/*
 * Declares the Dagger Android subcomponent and factory types for injecting MatchListFragment. Both
 * are empty interfaces whose behaviour comes entirely from AndroidInjector.
 */
package com.daltelin.match.list.view;

import dagger.android.AndroidInjector;

/**
 * Holds the injector subcomponent for {@link MatchListFragment}.
 */
public abstract class MatchListInjectionModule {

    public interface MatchListFragmentSubcomponent extends AndroidInjector<MatchListFragment> {

        interface Factory extends AndroidInjector.Factory<MatchListFragment> {
        }
    }
}
