/*
 * Reads the match id from the fragment's arguments and builds a presenter for that match.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import com.daltelin.currentuser.di.CurrentUserRepository;
import com.daltelin.utils.common.android.ExtrasReader;

/**
 * Creates the presenter for the match comments screen
 */
public abstract class CommentsPresenterModule {

    static CommentsPresenter providePresenter(MatchCommentsContract.CommentsView view, CurrentUserRepository currentUser) {
        // The view must be a MatchCommentsFragment. A missing "matchId" argument yields -1.
        int matchId = ExtrasReader.getIntArgument("matchId", (MatchCommentsFragment) view, -1);
        return new CommentsPresenter(view, matchId, currentUser);
    }

}
