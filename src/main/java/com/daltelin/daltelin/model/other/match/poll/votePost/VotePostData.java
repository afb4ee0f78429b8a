/*
 * Data object of a vote body: the fixed resource type "votes" plus relationships built from the
 * choice id.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

public class VotePostData {

    private final VotePostRelationships relationships;
    private final String type;

    public VotePostData(int choiceId) {
        relationships = new VotePostRelationships(choiceId);
        type = "votes";
    }
}
