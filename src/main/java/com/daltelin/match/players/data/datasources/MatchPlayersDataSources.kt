package com.daltelin.match.players.data.datasources

import com.daltelin.match.players.data.R
import com.daltelin.model.entity.MatchPlayer
import com.daltelin.model.entity.MatchPlayersContribution

/**
 * Data sources required by the MatchPlayersRepository.
 */
interface MatchPlayersDataSources {

    /**
     * Holds a string resource id, not text; it must be resolved through a Context.
     */
    companion object {
        val logTag = R.string.log_match_players
    }


    /**
     * Match players data source that only accesses a device's local persistent cache of match players.
     */
    interface LocalMatchPlayersDataSource {

        /**
         * The empty companion lets extension functions be called as
         * LocalMatchPlayersDataSource.name(...).
         */
        companion object

        /**
         * Save a list of match players for caching.
         */
        fun saveMatchPlayers(matchPlayers: Set<MatchPlayer>)

        /**
         * Load and return a players' identifiers.
         */
        fun loadMatchPlayers(matchId: Int, teamId: Int, callback: LoadPlayersCallback)

        /**
         * Update the local match player information to match the information passed.
         */
        fun updateMatchPlayers(matchPlayers: Set<MatchPlayer>)

        interface LoadPlayersCallback {
            // The repository here ignores fromCache and treats every local result alike.
            fun onLoaded(matchPlayers: Set<MatchPlayer>, fromCache: Boolean)
            fun onEmpty()
        }

    }


    /**
     * Match players data source that accesses the internet (remote server) to retrieve players information.
     */
    interface RemoteMatchPlayersDataSource {

        /**
         * Load and return a players' identifiers.
         */
        fun loadMatchPlayers(matchId: Int, teamId: Int, callback: MatchPlayersCallback)

        /**
         * There is no failure callback, so a caller hears only of players or of an empty result.
         */
        interface MatchPlayersCallback {
            fun onLoaded(matchPlayers: Set<MatchPlayer>)
            fun onEmpty()
        }

        /**
         * Add a contribution.
         */
        fun addContribution(contribution: MatchPlayersContribution, callback: RemoteContributionCallback)

        interface RemoteContributionCallback {
            fun onSuccess()
            fun onFailure()
        }

    }

}
