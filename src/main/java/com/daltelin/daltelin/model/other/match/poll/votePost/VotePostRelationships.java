/*
 * Relationships of a vote body, holding only the choice reference built from the given id.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

public class VotePostRelationships {

    private final VotePostChoice choice;

    public VotePostRelationships(int choiceId) {
        choice = new VotePostChoice(choiceId);
    }

}
