/*
 * Declares the injector for PenaltyDiscussionHeader and a builder that must receive both an
 * AppComponent and a PenaltyDiscussionModule before build.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.penaltyDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;

public interface PenaltyDiscussionHeaderComponent {
    void inject(PenaltyDiscussionHeader header);


    interface ComponentBuilder {
        ComponentBuilder setAppComponent(AppComponent appComponent);

        ComponentBuilder setModule(PenaltyDiscussionModule module);

        PenaltyDiscussionHeaderComponent build();
    }
}
