/*
 * An event with no data; only its type tells receivers what to do.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class ShowAllCompetitions {

    public ShowAllCompetitions() {
    }

}
