/*
 * The immutable display model for the header. create() builds it from a CommentDiscussion, and
 * CommentsDiscussionHeaderUIMImpl implements it. Its accessors are package-private, so they are
 * read only within this package.
 */
package com.daltelin.daltelin.ui.matchDetails.comments.commentsHeader;

import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion.CommentDiscussion;

public abstract class CommentsDiscussionHeaderUIM {

    abstract MatchCommentUser user();

    abstract String profilePictureUrl();

    abstract boolean userHasBadge();

    abstract boolean isStaff();

    abstract boolean isModerator();

    abstract String userName();

    abstract long happenedAt();

    abstract boolean likesVisible();

    abstract String numberOfLikes();

    abstract boolean isLikedByCurrentUser();

    abstract String messageBody();

    /**
     * likesVisible is derived by parsing the like count string: "3" gives true and "0" gives
     * false. A string that is not a number makes Integer.valueOf throw NumberFormatException, and
     * a null user fails at the first getUser() dereference.
     */
    public static CommentsDiscussionHeaderUIM create(CommentDiscussion commentDiscussion) {
        return new CommentsDiscussionHeaderUIMImpl(
                commentDiscussion.getUser(),
                commentDiscussion.getUser().getProfilePictureUrl(),
                commentDiscussion.getUser().hasBadge(),
                commentDiscussion.getUser().isStaff(),
                commentDiscussion.getUser().isModerator(),
                commentDiscussion.getUser().getUsername(),
                commentDiscussion.getHappenedAt(),
                Integer.valueOf(commentDiscussion.getNumberOfLikes()) > 0,
                commentDiscussion.getNumberOfLikes(),
                commentDiscussion.isLikedByCurrentUser(),
                commentDiscussion.getMessageBody());
    }

}
