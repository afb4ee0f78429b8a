/*
 * Declares the contracts for a user's followed competition, team and player ids. A remote source
 * fetches and saves them, and a local source loads, edits and observes them. Both hand loaded
 * follows back through FollowsResultCallback. The local source also pushes every change to a
 * LocalFollowsListener from observeFollows until stopObserving.
 */
package com.daltelin.follows.datasources

import com.daltelin.model.FollowsDM

interface FollowsDataSource {

    interface FollowsResultCallback {
        fun onFollowsReady(follows: FollowsDM)
    }

    interface RemoteFollowsSource {
        fun saveFollows(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>, userId: Int)
        fun fetchFollows(callbacks: FollowsResultCallback)
        /**
         * Cancels the in flight network calls.
         */
        fun cancelRequests()
    }

    interface LocalFollowsSource {
        fun loadFollows(callbacks: FollowsResultCallback)

        fun observeFollows(listener: LocalFollowsListener)
        /**
         * Ends the change notifications started by observeFollows.
         */
        fun stopObserving()

        fun followAll(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>)
        fun unfollowAll(competitionIds: Set<Int>, teamIds: Set<Int>, playerIds: Set<Int>)

        fun followCompetition(competitionId: Int)
        fun unfollowCompetition(competitionId: Int)
        fun followTeam(teamId: Int)
        fun unfollowTeam(teamId: Int)
        fun followPlayer(playerId: Int)
        fun unfollowPlayer(playerId: Int)

        interface LocalFollowsListener {
            fun onFollowsChanged(follows: FollowsDM)
        }
    }
}
