/*
 * Holds one API response's collections (teams, polls, choices, comments, rounds) and its paging
 * data, all read from an AMFactory once, in the package-private constructor. The arrays are stored
 * by reference, and only the rounds can be replaced later, through setRounds. getTeams is the only
 * getter with a null fallback; the others return whatever the factory gave, null included.
 */
package com.daltelin.daltelin.model.api;

import android.util.SparseArray;

import com.daltelin.daltelin.parcel.ParcelableSparseArray;

/**
 * A model used to wrap an API response.
 */
public class AMWrapper {

    private SparseArray<TeamAMLegacy> mTeams;
    private ParcelableSparseArray<Poll> mPolls;
    private ParcelableSparseArray<Choice> mChoices;
    private ParcelableSparseArray<CommentAM> mComments;

    private SparseArray<RoundAMLegacy> mRounds;
    private boolean mHasNextPage;
    private String mNextPageKey;

    AMWrapper(AMFactory AMFactory) {
        mTeams = AMFactory.getTeams();
        mPolls = AMFactory.getPolls();
        mRounds = AMFactory.getRounds();
        mChoices = AMFactory.getChoices();
        mComments = AMFactory.getComments();
        mHasNextPage = AMFactory.isHasNextPage();
        mNextPageKey = AMFactory.getNextPageKey();
    }

    public String getNextPageKey() {
        return mNextPageKey;
    }

    public boolean isHasNextPage() {
        return mHasNextPage;
    }

    public SparseArray<TeamAMLegacy> getTeams() {
        // A missing team set becomes an empty ParcelableSparseArray with capacity 0, so callers
        // can iterate without checking for null.
        return mTeams == null ? new ParcelableSparseArray<>(0) : mTeams;
    }

    public ParcelableSparseArray<Poll> getPolls() {
        return mPolls;
    }

    public ParcelableSparseArray<Choice> getChoices() {
        return mChoices;
    }

    public ParcelableSparseArray<CommentAM> getComments() {
        return mComments;
    }

    public SparseArray<RoundAMLegacy> getRounds() {
        return mRounds;
    }

    public void setRounds(SparseArray<RoundAMLegacy> AMRounds) {
        mRounds = AMRounds;
    }
}
