/*
 * Choice relationship of a vote body, wrapping a DataInner with type "choice" and the id stored as
 * a string.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

import com.daltelin.daltelin.model.other.match.postComment.DataInner;

public class VotePostChoice {

    private final DataInner data;

    public VotePostChoice(int choiceId) {
        data = new DataInner("choice", choiceId);
    }

}
