/*
 * One page of teams; an empty next-page key marks the last page.
 */
package com.daltelin.teams.data.datasources.remote

class TeamsPage(val teams: Set<Team>, val nextPageKey: String) {

    val lastPage: Boolean

    init {
        lastPage = nextPageKey.isEmpty()
    }

}
