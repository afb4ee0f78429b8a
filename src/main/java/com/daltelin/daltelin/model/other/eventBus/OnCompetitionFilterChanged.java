/*
 * An event carrying one competition id, set in the constructor with no setter.
 */
package com.daltelin.daltelin.model.other.eventBus;

public class OnCompetitionFilterChanged {

    private int competitionId;

    public OnCompetitionFilterChanged(int competitionId) {
        this.competitionId = competitionId;
    }

    public int getCompetitionId() {
        return competitionId;
    }
}
