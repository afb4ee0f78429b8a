/*
 * Base record for one timeline entry of a match: an id, the time it happened, the raw type string,
 * optional nested discussion entries and one boolean flag per kind of event. The card and
 * discussion deserializers derive these flags from the type string and set at most one of them.
 * Subtypes such as MatchEventCard add data specific to their kind. Natural ordering and the two
 * shared comparators order events by mHappenedAt alone.
 */
package com.daltelin.daltelin.dataModel.match.main;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Comparator;

public class MatchEvent implements java.lang.Comparable<MatchEvent> {

    private int mDbid;
    private long mHappenedAt;
    private String mType;
    /**
     * This list has no initializer, so it stays null unless a deserializer found a "comments" key;
     * check for null before iterating.
     */
    private ArrayList<MatchEventDiscussion> mArrayList_DiscussionEvents;
    private boolean mIsGoal;
    private boolean mIsCard;
    private boolean mIsState;
    private boolean mIsDiscussion;
    private boolean mIsSub;
    private boolean mIsPenalty;

    public int getDbid() {
        return mDbid;
    }

    public void setDbid(int mDbid) {
        this.mDbid = mDbid;
    }

    public long getHappenedAt() {
        return mHappenedAt;
    }

    public void setHappenedAt(long mHappenedAt) {
        this.mHappenedAt = mHappenedAt;
    }

    public ArrayList<MatchEventDiscussion> getComments() {
        return mArrayList_DiscussionEvents;
    }

    public void setComments(ArrayList<MatchEventDiscussion> discussionEvent) {
        this.mArrayList_DiscussionEvents = discussionEvent;
    }

    public boolean isGoal() {
        return mIsGoal;
    }

    public void setAsGoal(boolean goal) {
        this.mIsGoal = goal;
    }

    public boolean isCard() {
        return mIsCard;
    }

    public void setAsCard(boolean card) {
        this.mIsCard = card;
    }

    public boolean isState() {
        return mIsState;
    }

    public void setAsState(boolean state) {
        this.mIsState = state;
    }

    public boolean isSubstitution() {
        return mIsSub;
    }

    public void setAsSub(boolean sub) {
        this.mIsSub = sub;
    }

    public boolean isDiscussion() {
        return mIsDiscussion;
    }

    public boolean isPenalty() {
        return mIsPenalty;
    }

    public void setAsPenalty(boolean penalty) {
        this.mIsPenalty = penalty;
    }

    public void setAsDiscussion(boolean discussion) {
        this.mIsDiscussion = discussion;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    /**
     * Natural order is newest first, so Collections.sort puts the event with the largest
     * mHappenedAt at index 0.
     */
    @Override
    public int compareTo(@NonNull MatchEvent anotherMatchEvent) {
        return Comparators.HappenedAtInverse.compare(this, anotherMatchEvent);
    }

    public static class Comparators {

        /**
         * Returns the sign of the difference rather than the difference itself, because a long
         * difference cast to int can lose its sign. Example: times 200 and 100 give v = 100, the
         * result is -1, and the event at 200 sorts first; equal times give 0.
         */
        public static final Comparator<MatchEvent> HappenedAtInverse = new Comparator<MatchEvent>() {
            @Override
            public int compare(MatchEvent matchEventOne, MatchEvent matchEventTwo) {
                long v = (matchEventOne.mHappenedAt - matchEventTwo.mHappenedAt);
                if (v > 0) return -1;
                else return v < 0 ? 1 : 0;
            }

        };

        /**
         * Ascending counterpart: times 100 and 200 give v = -100 and a result of -1, so the
         * earlier event sorts first.
         */
        public static final Comparator<MatchEvent> HappenedAt = new Comparator<MatchEvent>() {
            @Override
            public int compare(MatchEvent matchEventOne, MatchEvent matchEventTwo) {
                long v = (matchEventOne.mHappenedAt - matchEventTwo.mHappenedAt);
                if (v > 0) return 1;
                else return v < 0 ? -1 : 0;
            }

        };
    }
}
