/*
 * Holds one poll answer for the UI: the server id, vote count and target team id copied from an
 * API Choice, a label set later by PollOutcome, and a count that can be raised locally.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import com.daltelin.daltelin.model.api.Choice;

public class PollChoice {

    private int votesCount;
    private int choiceId;
    private int targetTeamId;
    private String label;

    /**
     * A null Choice leaves every number at 0 and the label null.
     */
    PollChoice(Choice choice) {
        if (choice != null) {
            this.votesCount = choice.getVotesCount();
            this.choiceId = choice.getId();
            this.targetTeamId = choice.getTargetTeamId();
        }
    }

    public int getChoiceId() {
        return choiceId;
    }

    int getVotesCount() {
        return votesCount;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    void incrementVotes() {
        votesCount++;
    }

    int getTargetTeamId() {
        return targetTeamId;
    }
}
