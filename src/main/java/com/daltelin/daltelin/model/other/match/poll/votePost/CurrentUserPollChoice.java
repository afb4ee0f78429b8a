/*
 * Immutable holder for the id of a poll choice, created by CurrentUserPollChoiceDeserializer from
 * the data object of a response.
 */
package com.daltelin.daltelin.model.other.match.poll.votePost;

public class CurrentUserPollChoice {

    private final int mChoiceId;

    public CurrentUserPollChoice(int choiceId) {
        mChoiceId = choiceId;
    }

    public int getChoiceId() {
        return mChoiceId;
    }
}
