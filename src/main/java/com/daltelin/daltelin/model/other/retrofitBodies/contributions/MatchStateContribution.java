/*
 * Pairs a match id with an integer state code. This class gives the code no range or meaning.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class MatchStateContribution {
    private int matchId;
    private int stateCode;

    public MatchStateContribution(int matchId, int stateCode) {
        this.matchId = matchId;
        this.stateCode = stateCode;
    }
}
