/*
 * Component contract: build it with both an AppComponent and a GoalDiscussionModule, then call
 * inject to fill a header's presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.goalDiscussionHeader;

import com.daltelin.daltelin.di.AppComponent;

public interface GoalDiscussionHeaderComponent {

    void inject(GoalDiscussionHeader view);

    interface GoalDiscussionHeaderComponentBuilder {
        GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder setAppComponent(
                AppComponent appComponent);

        GoalDiscussionHeaderComponent.GoalDiscussionHeaderComponentBuilder setModule(
                GoalDiscussionModule module);

        GoalDiscussionHeaderComponent build();
    }
}
