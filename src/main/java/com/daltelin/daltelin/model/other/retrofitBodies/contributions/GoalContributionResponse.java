/*
 * Carries a single dbid as a long, read through getDbid.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class GoalContributionResponse {

    private long dbid;

    public long getDbid() {
        return this.dbid;
    }
}
