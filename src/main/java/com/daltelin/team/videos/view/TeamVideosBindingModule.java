/*
 * Declares an injector subcomponent for TeamVideosFragment and its builder, which is the
 * subcomponent's factory type.
 */
package com.daltelin.team.videos.view;

import dagger.android.AndroidInjector;

public abstract class TeamVideosBindingModule {

    public interface TeamVideosSubcomponent extends AndroidInjector<TeamVideosFragment> {
        interface Builder extends AndroidInjector.Factory<TeamVideosFragment> {
        }
    }
}
