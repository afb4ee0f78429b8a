/*
 * Base for match timeline events, holding the id, type string, happened_at timestamp, display
 * match time and comment count that each event kind shares. Subclasses decide the side through
 * isHomeEvent. The is...Event checks test the type string against resource type names. Natural
 * ordering puts the newest event first by happened_at.
 */
package com.daltelin.daltelin.model.other.match.timelineEvents;

import com.daltelin.daltelin.model.api.MatchTime;
import com.daltelin.daltelin.model.ui.UIMatchTime;

import java.util.Comparator;

public abstract class TimelineEvent implements Comparable<TimelineEvent> {

    //data
    protected int id;
    protected String mType;
    protected long happened_at;
    protected UIMatchTime mMatchTime;
    protected int mCommentsCounter;

    public int getCommentsCounter() {
        return mCommentsCounter;
    }

    public void setCommentsCount(int counter) {
        mCommentsCounter = counter;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public long getHappenedAt() {
        return happened_at;
    }

    public void setHappenedAt(long happenedAt) {
        happened_at = happenedAt;
    }

    /**
     * Needs setMatchTime to have run first; with no match time set this throws
     * NullPointerException.
     */
    public String getDisplayMinute() {
        return mMatchTime.getDisplayMinute();
    }


    public abstract boolean isHomeEvent();

    /**
     * The type checks compare exactly and call equals on mType, so mType must be set before any of
     * them runs.
     */
    public boolean isStateEvent() {
        return mType.equals("state_events");
    }

    public boolean isSubstitutionEvent() {
        return mType.equals("substitution_events");
    }

    public boolean isCardEvent() {
        return mType.equals("card_events");
    }

    public UIMatchTime getMatchTime() {
        return mMatchTime;
    }

    /**
     * Stores a UIMatchTime built from the given MatchTime, so getMatchTime returns that wrapper
     * and not the object passed in.
     */
    public void setMatchTime(MatchTime matchTime) {
        this.mMatchTime = new UIMatchTime(matchTime);
    }

    public boolean isGoalEvent() {
        return mType.equals("goal_events");
    }


    @Override
    public int compareTo(TimelineEvent o) {
        return Comparators.HappenedAtInverse.compare(this, o);
    }

    /*
     * Comparators
     */
    public static class Comparators {
        // most recent event first
        public static final Comparator<TimelineEvent> HappenedAtInverse = (e1, e2) -> {
            // E.g. e1 at 200 and e2 at 100 give diff 100, so -1 puts e1 first; equal times return
            // 0.
            long diff = e1.getHappenedAt() - e2.getHappenedAt();
            if (diff > 0) {
                return -1;
            }
            if (diff < 0) {
                return 1;
            }
            return 0;
        };
    }

}
