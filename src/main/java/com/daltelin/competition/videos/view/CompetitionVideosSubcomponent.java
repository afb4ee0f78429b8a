/*
 * Groups the injector contracts for CompetitionVideosFragment: an AndroidInjector for the
 * fragment, with the factory interface that creates such injectors nested inside it. The outer
 * class declares nothing else.
 */
package com.daltelin.competition.videos.view;

import dagger.android.AndroidInjector;

public abstract class CompetitionVideosSubcomponent {

    public interface CompetitionVideosSubcomponentBuilder extends AndroidInjector<CompetitionVideosFragment> {
        interface CompetitionVideosSubcomponentBuilderFactory extends AndroidInjector.Factory<CompetitionVideosFragment> {}
    }
}
