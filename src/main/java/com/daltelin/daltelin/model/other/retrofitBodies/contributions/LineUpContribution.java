/*
 * Base for lineup bodies. It holds the matchId that both subclass constructors set.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

@SuppressWarnings("UnusedDeclaration")
public class LineUpContribution {
    protected int matchId;
}
