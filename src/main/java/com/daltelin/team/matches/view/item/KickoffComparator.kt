/*
 * Orders match items by kickoff time, earliest first; equal kickoffs compare as 0, leaving any tie
 * to another comparator.
 */
package com.daltelin.team.matches.view.item

internal object KickoffComparator : Comparator<TeamMatchesMatchUIM> {

    override fun compare(first: TeamMatchesMatchUIM, second: TeamMatchesMatchUIM): Int {
        return when {
            first.matchStart < second.matchStart -> -1
            first.matchStart == second.matchStart -> 0
            else -> 1
        }
    }
}
