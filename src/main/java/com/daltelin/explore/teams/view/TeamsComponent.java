/*
 * Declares the Android injector types, a Builder and its nested Factory, for ExploreTeamsFragment.
 */
package com.daltelin.explore.teams.view;

import dagger.android.AndroidInjector;

public abstract class TeamsComponent {
    public interface Builder extends AndroidInjector<ExploreTeamsFragment> {
        interface Factory extends AndroidInjector.Factory<ExploreTeamsFragment> {
        }
    }
}
