/*
 * Per-choice poll state: the id, vote count and target team are copied from the raw choice, and
 * the title is set later by MatchOutcomePoll.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll;

import com.daltelin.daltelin.model.api.Choice;

public class MatchOutcomePollChoice {

    private int mChoiceId;
    private int mCounter;
    private int mTargetTeamId;
    private String mTitle;

    MatchOutcomePollChoice(Choice rawChoice) {
        // A null raw choice leaves every int at zero and the title null.
        if (rawChoice != null) {
            mCounter = rawChoice.getVotesCount();
            mChoiceId = rawChoice.getId();
            mTargetTeamId = rawChoice.getTargetTeamId();
        }
    }

    public int getChoiceId() {
        return mChoiceId;
    }

    int getVoteCounter() {
        return mCounter;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Package-private, so only MatchOutcomePoll can record a local vote.
     */
    void addVote() {
        mCounter++;
    }

    int getTargetTeamId() {
        return mTargetTeamId;
    }
}
