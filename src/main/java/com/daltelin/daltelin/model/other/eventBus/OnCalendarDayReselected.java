/*
 * An event carrying one target position, set only in the constructor and never changed.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnCalendarDayReselected {

    private int targetPosition;

    public OnCalendarDayReselected(final int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }
}
