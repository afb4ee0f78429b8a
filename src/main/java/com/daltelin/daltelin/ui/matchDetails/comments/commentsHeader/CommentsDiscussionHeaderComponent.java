/*
 * The Dagger component contract for the header: a Builder takes the app component and the header
 * module, and build() returns a component whose inject assigns the header's presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import com.daltelin.daltelin.di.AppComponent;

public interface CommentsDiscussionHeaderComponent {

    void inject(CommentsDiscussionHeader view);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder commentsDiscussionHeaderModule(CommentsDiscussionHeaderModule module);

        CommentsDiscussionHeaderComponent build();
    }

}
