/*
 * Holds one team's starting and bench player ids as sets, so a repeated id within a group is kept
 * once. The constructor stores the given sets themselves, not copies.
 */
package com.daltelin.daltelin.model.other.retrofitBodies.contributions;

import java.util.Set;

@SuppressWarnings("UnusedDeclaration")
public class TeamLineUpContribution {

    private Set<Integer> startingPlayers;
    private Set<Integer> benchPlayers;

    public TeamLineUpContribution(Set<Integer> starting, Set<Integer> substitutes) {
        this.startingPlayers = starting;
        this.benchPlayers = substitutes;
    }
}
