/*
 * Base for match timeline entries: it copies the id, type, side, timestamp, comment count and
 * match time from an API event, and drives view pieces shared by all entries, such as the vertical
 * connector lines and the comment counter. Events sort newest first through compareTo.
 * setNeedVerticalLine stores the line flags, but setLineVisibility reads them through the abstract
 * needsTopLine and needsBottomLine, so a subclass may ignore what was stored.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline.events;

import android.view.View;
import android.widget.TextView;

import com.daltelin.daltelin.model.api.MatchEventGeneric;
import com.daltelin.daltelin.model.ui.UIMatchTime;

import java.util.Comparator;

public abstract class TimelineEventGeneric implements Comparable<TimelineEventGeneric> {

    protected int id;
    protected String mType;
    protected long happened_at;
    protected UIMatchTime mMatchTime;
    int mCommentsCount;
    boolean mIsHomeEvent;

    boolean mNeedsTopLine;
    boolean mNeedsBottomLine;

    //Needed for subclasses Parcels
    public TimelineEventGeneric() { }

    public TimelineEventGeneric(MatchEventGeneric matchEventGeneric) {
        id = matchEventGeneric.getId();
        mType = matchEventGeneric.getType();
        mIsHomeEvent = matchEventGeneric.isHomeEvent();
        happened_at = matchEventGeneric.getHappenedAt();
        mCommentsCount = matchEventGeneric.getCommentCount();
        // Match time is always wrapped here, and getDisplayMinute dereferences it with no null
        // check.
        mMatchTime = new UIMatchTime(matchEventGeneric.getMatchTime());
    }

    public abstract boolean needsTopLine();

    public abstract boolean needsBottomLine();

    public int getId() {
        return id;
    }

    public String getType() {
        return mType;
    }

    public long getHappenedAt() {
        return happened_at;
    }

    public String getDisplayMinute() {
        return mMatchTime.getDisplayMinute();
    }

    public UIMatchTime getMatchTime() {
        return mMatchTime;
    }

    public boolean isHomeEvent() {
        return mIsHomeEvent;
    }

    @Override
    public int compareTo(TimelineEventGeneric other) {
        return Comparators.HappenedAtInverse.compare(this, other);
    }

    public void setNeedVerticalLine(boolean needTopLine, boolean needBottomLine) {
        mNeedsTopLine = needTopLine;
        mNeedsBottomLine = needBottomLine;
    }

    public void setLineVisibility(View topView, View bottomView) {
        // GONE rather than INVISIBLE, so a hidden line takes no layout space.
        topView.setVisibility(needsTopLine() ? View.VISIBLE : View.GONE);
        bottomView.setVisibility(needsBottomLine() ? View.VISIBLE : View.GONE);
    }

    public void setCommentsCount(TextView commentsText) {
        // A zero or negative count hides the counter, and a count of 3 shows the text "3".
        if (mCommentsCount > 0) {
            commentsText.setVisibility(View.VISIBLE);
            commentsText.setText(String.valueOf(mCommentsCount));

        } else {
            commentsText.setVisibility(View.GONE);
        }
    }

    public static class Comparators {

        public static final Comparator<TimelineEventGeneric> HappenedAtInverse = (event1, event2) -> {
            // Sorts descending by happened_at: with 200 and 100 the difference is 100, so this
            // returns -1 and the event at 200 comes first, while equal times give 0.
            long timeDifference = event1.getHappenedAt() - event2.getHappenedAt();

            if (timeDifference > 0) {
                return -1;

            } else if (timeDifference < 0) {
                return 1;

            } else {
                return 0;
            }
        };
    }
}
