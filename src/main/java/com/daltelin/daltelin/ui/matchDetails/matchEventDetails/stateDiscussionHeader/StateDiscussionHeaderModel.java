/*
 * Snapshot of a state event for the header, with getters only. fromRecord copies the state code,
 * time, minute and stoppage minute from the data record into the value subclass.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader;

import com.daltelin.model.StateEventDM;

public abstract class StateDiscussionHeaderModel {

    public static StateDiscussionHeaderModel fromRecord(StateEventDM stateEvent) {
        return new StateDiscussionHeaderModelValue(stateEvent.getStateCode(), stateEvent.getHappenedAt(),
                stateEvent.getMinutes(), stateEvent.getStoppageMinutes());
    }

    abstract int getStateCode();

    abstract long getHappenedAt();

    abstract int getMinutes();

    abstract int getStoppageMinutes();
}
