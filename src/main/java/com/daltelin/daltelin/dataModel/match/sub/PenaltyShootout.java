/*
 * Holds a penalty shootout. PenaltyShootoutDeserializer sets hasHappened to false for an empty
 * JSON object and leaves the score and both lists unset. Otherwise it sets the flag to true, reads
 * the overall score and fills one kick list per side.
 */
package com.daltelin.daltelin.dataModel.match.sub;

import java.util.ArrayList;

public class PenaltyShootout {

    /**
     * Check this before the getters below, since the global score and both kick lists stay null
     * when it is false.
     */
    private boolean hasHappened;
    private Score globalScore;
    private ArrayList<PenaltyKick> arrayList_PenaltyKickHome;
    private ArrayList<PenaltyKick> arrayList_PenaltyKickAway;

    public boolean hasHappened() {
        return hasHappened;
    }

    public void setHasHappened(boolean hasHappened) {
        this.hasHappened = hasHappened;
    }

    public Score getGlobalScore() {
        return globalScore;
    }

    public void setGlobalScore(Score globalScore) {
        this.globalScore = globalScore;
    }

    public ArrayList<PenaltyKick> getArrayList_PenaltyKickHome() {
        return arrayList_PenaltyKickHome;
    }

    public void setArrayList_PenaltyKickHome(ArrayList<PenaltyKick> arrayList_PenaltyKickHome) {
        this.arrayList_PenaltyKickHome = arrayList_PenaltyKickHome;
    }

    public ArrayList<PenaltyKick> getArrayList_PenaltyKickAway() {
        return arrayList_PenaltyKickAway;
    }

    public void setArrayList_PenaltyKickAway(ArrayList<PenaltyKick> arrayList_PenaltyKickAway) {
        this.arrayList_PenaltyKickAway = arrayList_PenaltyKickAway;
    }
}
