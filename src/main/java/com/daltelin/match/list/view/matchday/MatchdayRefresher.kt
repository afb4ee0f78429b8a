package com.daltelin.match.list.view.matchday

/**
 * Lets the match list view ask for its data to be reloaded.
 */
interface MatchdayRefresher {

    /**
     * Refreshes the data shown in the list.
     */
    fun refresh()
}
