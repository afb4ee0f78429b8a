/*
 * Holds a penalty shootout result: whether one happened, its overall score, and the kicks taken by
 * each side in two lists. When PenaltyShootoutDeserializer sets hasHappened to false, the score
 * and both lists stay null, so readers should check hasHappened first.
 */
package com.daltelin.daltelin.model.other.match.sub;

import com.daltelin.daltelin.model.api.match.matchAttributes.Score;

import java.util.ArrayList;

public class PenaltyShootoutOld {

    private boolean hasHappened;
    private Score score;
    /**
     * Both lists are stored and returned by reference, so the caller and this object share the
     * same list.
     */
    private ArrayList<PenaltyKick> arrayList_PenaltyKickHome;
    private ArrayList<PenaltyKick> arrayList_PenaltyKickAway;

    /*Getters and Setters*/


    public boolean hasHappened() {
        return hasHappened;
    }

    public void setHasHappened(boolean hasHappened) {
        this.hasHappened = hasHappened;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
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
