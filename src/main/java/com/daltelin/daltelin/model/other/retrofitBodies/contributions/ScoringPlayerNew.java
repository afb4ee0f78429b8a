/*
 * Wraps a player id so it serializes as an object with one dbid field.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class ScoringPlayerNew {

    private int dbid;

    public ScoringPlayerNew(int dbid) {
        this.dbid = dbid;
    }

}
