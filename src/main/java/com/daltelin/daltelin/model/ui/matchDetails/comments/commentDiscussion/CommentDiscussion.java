/*
 * Holds a match comment together with the replies attached to it, adding a reply list that is
 * filled in after construction.
 */
package com.daltelin.daltelin.model.ui.matchDetails.comments.commentDiscussion;

import com.daltelin.daltelin.model.api.CommentAM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;

import java.util.ArrayList;

public class CommentDiscussion extends MatchCommentUIM {

    /**
     * Null until setComments is called; getReplies returns it as it is.
     */
    private ArrayList<DiscussionReply> mComments;

    CommentDiscussion(CommentAM commentAM, MatchCommentUser user) {
        super(commentAM, user);
    }

    public ArrayList<DiscussionReply> getReplies() {
        return mComments;
    }

    public void setComments(ArrayList<DiscussionReply> comments) {
        mComments = comments;
    }

    /**
     * False both when no list has been set and when the set list is empty.
     */
    public boolean hasComments() {
        return mComments != null && mComments.size() != 0;
    }

}
