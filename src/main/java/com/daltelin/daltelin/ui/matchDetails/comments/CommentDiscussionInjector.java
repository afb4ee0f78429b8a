/*
 * Hands a presenter to the activity by writing its package-visible field; this must happen before
 * the activity receives input.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

public final class CommentDiscussionInjector {
    public static void injectPresenter(CommentDiscussionActivity activity, CommentDiscussionContracts.CommentPresenter presenter) {
        activity.presenter = presenter;
    }
}
