/*
 * Holds one poll choice's vote count and the id of the team it targets, both set and read through
 * plain accessors.
 */
package com.daltelin.daltelin.model.api;

public class Choice extends ApiDefModel {

    private int mVotesCount;
    private int mTargetTeamId;

    public int getVotesCount() {
        return mVotesCount;
    }
    public void setVotesCount(int votesCount) {
        mVotesCount = votesCount;
    }

    public int getTargetTeamId() {
        return mTargetTeamId;
    }
    public void setTargetTeamId(int targetTeamId) {
        mTargetTeamId = targetTeamId;
    }
}
