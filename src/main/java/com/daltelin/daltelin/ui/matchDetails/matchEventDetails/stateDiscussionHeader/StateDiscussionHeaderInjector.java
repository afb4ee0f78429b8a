/*
 * Contract for the component that fills a StateDiscussionHeader's presenter. Its Builder must
 * receive both the app component and a module before build.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;

public interface StateDiscussionHeaderInjector {

    void inject(StateDiscussionHeader stateDiscussionHeader);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(StateDiscussionHeaderModule module);

        StateDiscussionHeaderInjector build();
    }
}
