/*
 * Declares how the header's presenter gets injected: the builder needs both the app component and
 * the module, and inject fills the header.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.cardDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;

public interface CardDiscussionHeaderComponent {
    void inject(CardDiscussionHeader cardDiscussionHeader);

    interface ComponentBuilder {
        ComponentBuilder setAppComponent(AppComponent appComponent);

        ComponentBuilder setModule(CardDiscussionModule cardDiscussionHeaderModule);

        CardDiscussionHeaderComponent build();
    }
}
