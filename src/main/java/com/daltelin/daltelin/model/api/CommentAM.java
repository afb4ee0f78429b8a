/*
 * Describes a comment: its author id, message text, the time it happened, the ids of users who
 * liked it, and its like and reply counts.
 */
package com.daltelin.daltelin.model.api;

import android.util.SparseIntArray;

/**
 * Data model designed to be provided by the API's JSON response
 */
public class CommentAM extends ApiDefModel {

    private int mAuthorId;
    private String message;
    /**
     * No method here assigns message or happened_at, so getMessage and getHappenedAt return null
     * and 0 unless something outside these methods sets them.
     */
    private long happened_at;

    /**
     * Stored by reference; mNumberOfLikes is a separate field and is not computed from this
     * array's size.
     */
    private SparseIntArray mLikerIds;
    private int mNumberOfLikes;
    private int mNumberOfReplies;

    public int getAuthorId() {
        return mAuthorId;
    }
    public void setAuthorId(int mAuthorId) {
        this.mAuthorId = mAuthorId;
    }

    public String getMessage() {
        return message;
    }

    public long getHappenedAt() {
        return happened_at;
    }

    public SparseIntArray getLikerIds() {
        return mLikerIds;
    }
    public void setLikerIds(SparseIntArray likerIds) {
        mLikerIds = likerIds;
    }

    public int getNumberOfLikes() {
        return mNumberOfLikes;
    }
    public void setNumberOfLikes(int numberOfLikes) {
        mNumberOfLikes = numberOfLikes;
    }

    public int getNumberOfReplies() {
        return mNumberOfReplies;
    }
    public void setNumberOfReplies(int numberOfReplies) {
        mNumberOfReplies = numberOfReplies;
    }
}
