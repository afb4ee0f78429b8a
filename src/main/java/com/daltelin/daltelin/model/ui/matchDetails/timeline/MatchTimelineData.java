/*
 * Pairs the timeline header details with the sorted timeline event list. Questions about the match
 * are answered by scanning that list for state events.
 */
package com.daltelin.daltelin.model.ui.matchDetails.timeline;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGeneric;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventState;

import java.util.ArrayList;

public class MatchTimelineData {

    private TimelineMatchDetails mMatchDetails;
    private ArrayList<TimelineEventGeneric> mTimelineEvents;

    MatchTimelineData(TimelineMatchDetails matchDetails, ArrayList<TimelineEventGeneric> timelineEvents) {
        mMatchDetails = matchDetails;
        mTimelineEvents = timelineEvents;
    }

    public ArrayList<TimelineEventGeneric> getTimelineEvents() {
        return mTimelineEvents;
    }

    public TimelineMatchDetails getMatchDetails() {
        return mMatchDetails;
    }

    public long getMatchStart() {
        // mMatchDetails must be non-null, as it is when built by MatchTimelineDataDeserializer.
        return mMatchDetails.getStart();
    }

    public boolean isEmpty() {
        return mTimelineEvents.isEmpty();
    }

    /**
     * With an empty timeline the loop never runs and the result is false. With a single event, the
     * result is true only when that event is a postponed state event.
     */
    public boolean isPostponedMatch() {
        final int TIMELINE_SIZE = mTimelineEvents.size();
        // Only a timeline with at most one event is checked for postponement
        if (TIMELINE_SIZE > 1) {
            return false;
        }
        for (int i = 0; i < TIMELINE_SIZE; i++) {
            TimelineEventGeneric singleEvent = mTimelineEvents.get(i);
            if (singleEvent instanceof TimelineEventState && ((TimelineEventState) singleEvent).isPostponed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every event, so a full-time state event anywhere in the sorted list gives true.
     */
    public boolean hasFullTimeHappened() {
        final int TIMELINE_SIZE = mTimelineEvents.size();
        for (int i = 0; i < TIMELINE_SIZE; i++) {
            TimelineEventGeneric singleEvent = mTimelineEvents.get(i);
            if (singleEvent instanceof TimelineEventState && ((TimelineEventState) singleEvent).isFullTimed()) {
                return true;
            }
        }
        return false;
    }
}
