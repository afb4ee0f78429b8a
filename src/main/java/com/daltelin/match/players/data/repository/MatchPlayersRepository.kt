package com.daltelin.match.players.data.repository

import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution

/**
 * Requests that concern a specific match's players.
 */
interface MatchPlayersRepository {

    /**
     * Load and return a match's players and their identifiers.
     */
    fun loadMatchPlayers(matchId: Int, teamId: Int, callbacks: RepositoryCallback)

    /**
     * One load can call onLoaded twice, once with cached players and once with remote ones.
     * onEmpty comes only when neither source has players.
     */
    interface RepositoryCallback {
        fun onLoaded(matchPlayers: Set<MatchPlayer>)
        fun onEmpty()
    }

    /**
     * Send the user submitted match players.
     */
    fun addContribution(contribution: MatchPlayersContribution, callbacks: ContributionCallback)

    interface ContributionCallback {
        fun onSuccess()
        fun onFailure()
    }

}
