/*
 * An event with no data; the new switch value is not included.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnFilterByCompetitionSwitchChanged {

    public OnFilterByCompetitionSwitchChanged() {
    }

}
