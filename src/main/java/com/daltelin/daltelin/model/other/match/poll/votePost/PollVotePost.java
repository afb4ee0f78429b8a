/*
 * Root of a vote request body; its constructor builds the whole nested data tree from one choice
 * id.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

public class PollVotePost {

    private final VotePostData data;

    public PollVotePost(int choiceId) {
        data = new VotePostData(choiceId);
    }

}
