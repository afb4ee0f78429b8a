/*
 * Declares the contracts for a local store and a remote source of player profiles, all
 * asynchronous: each read hands its result to a pair of onSuccess and onError callbacks instead of
 * returning it. Local reads also pass a refresh flag with their data, which the repository uses to
 * decide whether to fetch again remotely; remote reads carry no such flag.
 */
package com.daltelin.player.profiles.data.datasources

import com.daltelin.cache.LocalStore
import com.daltelin.model.entity.Player2
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.profiles.data.ResourceIds

interface PlayerProfileDataSources {

    interface LocalPlayerProfileDataSource : LocalStore {

        fun getPlayerProfile(id: Int, callbacks: LocalSingleProfileCallbacks)

        fun getProfilesForTeam(teamId: Int, callbacks: LocalProfileListCallbacks)

        fun savePlayerProfile(playerProfile: PlayerProfileDM)

        fun savePlayerProfiles(playerProfiles: Set<PlayerProfileDM>)

        fun getPlayerProfiles(playerIds: Set<Int>, callbacks: LocalProfileListCallbacks)

        /**
         * Takes the profiles to delete, not their ids; the repository passes the cached set left
         * after minusBasedOnId takes out a remote reply.
         */
        fun removeStalePlayerProfiles(playerProfiles: Set<PlayerProfileDM>)

        companion object

        interface LocalSingleProfileCallbacks {
            /**
             * refresh true means the cached profile is delivered but should also be fetched again
             * remotely.
             */
            fun onSuccess(playerProfile: PlayerProfileDM, refresh: Boolean)
            fun onError()
        }

        interface LocalProfileListCallbacks {
            fun onSuccess(playerProfiles: Set<PlayerProfileDM>, refresh: Boolean)
            fun onError()
        }
    }

    interface RemotePlayerProfileDataSource {

        fun refresh()

        fun getPlayerProfile(id: Int, callbacks: RemoteSingleProfileCallbacks)

        fun getPlayerProfiles(playerIds: Set<Int>, callbacks: RemoteProfileListCallbacks)

        fun getProfilesForTeam(teamId: Int, callbacks: RemoteProfileListCallbacks)

        fun contribute(contribution: Player2, callbacks: RemoteContributionCallbacks)

        interface RemoteSingleProfileCallbacks {
            fun onSuccess(playerProfile: PlayerProfileDM)
            fun onError()
        }

        interface RemoteProfileListCallbacks {
            fun onSuccess(playerProfiles: Set<PlayerProfileDM>)
            fun onError()
        }

        interface RemoteContributionCallbacks {
            fun onSuccess()
            fun onError()
        }
    }

    companion object {
        val logPlayerProfiles = ResourceIds.StringIds.log_player_profiles
    }
}
