/*
 * Declares the profile operations offered above the data sources; results arrive through
 * callbacks, and a read may report onSuccess more than once, first with cached data and then with
 * data fetched remotely. contribute only reports whether the remote submission succeeded.
 */
package com.daltelin.player.profiles.data.repository

import com.daltelin.model.entity.Player2
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.profiles.data.ResourceIds

interface PlayerProfileRepository {

    fun refresh()

    fun getPlayerProfile(id: Int, callbacks: SingleProfileCallbacks)

    fun getPlayerProfiles(playerIds: Set<Int>, callbacks: ProfileListCallbacks)

    fun getProfilesForTeam(teamId: Int, callbacks: ProfileListCallbacks)

    fun contribute(contribution: Player2, callbacks: ContributionCallbacks)

    companion object {
        val logPlayerProfiles = ResourceIds.StringIds.log_player_profiles
    }

    interface SingleProfileCallbacks {
        fun onSuccess(playerProfile: PlayerProfileDM)
        fun onError()
    }

    interface ProfileListCallbacks {
        fun onSuccess(playerProfiles: Set<PlayerProfileDM>)
        fun onError()
    }

    interface ContributionCallbacks {
        fun onSuccess()
        fun onError()
    }
}
