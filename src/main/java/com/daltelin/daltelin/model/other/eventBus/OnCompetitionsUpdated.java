/*
 * An event with no data; only its type signals subscribers.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnCompetitionsUpdated {

    public OnCompetitionsUpdated() {

    }
}
