/*
 * Declares the injector type for MatchTimelineFragment together with the factory type that creates
 * those injectors.
 */
package com.daltelin.match.timeline.view;

import dagger.android.AndroidInjector;

public abstract class MatchTimelineContract {

    public interface View2 extends AndroidInjector<MatchTimelineFragment> {

        public interface ViewSubscriber extends AndroidInjector.Factory<MatchTimelineFragment> {
        }
    }
}
