/*
 * Serves profiles cache-first: each read asks the local store, and on a miss goes to the remote
 * source, saves what comes back and passes it on. When the local store has data but flags it for
 * refresh, the cached data is delivered and a remote load also runs, so the caller can get
 * onSuccess twice; a failure of that background load is kept from the caller. Team reads always
 * reload remotely after a local hit. Contributions go straight to the remote source.
 */
package com.daltelin.player.profiles.data.repository

import com.daltelin.cache.clearLocalIfLanguageChanged
import com.daltelin.datasources.providers.room.ExpiryNotifier
import com.daltelin.model.entity.Player2
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.minusBasedOnId
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource.LocalProfileListCallbacks
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.LocalPlayerProfileDataSource.LocalSingleProfileCallbacks
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource.RemoteProfileListCallbacks
import com.daltelin.player.profiles.data.datasources.PlayerProfileDataSources.RemotePlayerProfileDataSource.RemoteSingleProfileCallbacks
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository.ContributionCallbacks
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository.ProfileListCallbacks
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository.SingleProfileCallbacks

internal class PlayerProfileRepositoryImpl(
    private val localDS: LocalPlayerProfileDataSource,
    private val remoteDS: RemotePlayerProfileDataSource,
    private val logger: ExpiryNotifier
) : PlayerProfileRepository {

    /**
     * Runs once per repository instance, before any read, so a language change is handled before
     * cached profiles are served.
     */
    init {
        localDS.clearLocalIfLanguageChanged()
    }

    override fun refresh() {
        remoteDS.refresh()
    }

    override fun getPlayerProfile(id: Int, callbacks: SingleProfileCallbacks) {

        localDS.getPlayerProfile(id, object : LocalSingleProfileCallbacks {

            override fun onSuccess(playerProfile: PlayerProfileDM, refresh: Boolean) {
                // The remote load starts before the cached profile is delivered; if the remote
                // source answers synchronously, the caller sees the fresh profile first and the
                // cached one after it.
                if (refresh) {
                    logger.notifyExpired(PlayerProfileRepository.logPlayerProfiles)
                    // false silences a remote failure, since the caller already has the cached
                    // profile.
                    loadPlayerProfile(id, callbacks, false)
                }
                callbacks.onSuccess(playerProfile)
            }

            override fun onError() {
                // Nothing cached, so the default refresh=true lets a remote failure reach the
                // caller.
                loadPlayerProfile(id, callbacks)
            }
        })
    }

    private fun loadPlayerProfile(id: Int, callbacks: SingleProfileCallbacks, refresh: Boolean = true) {

        remoteDS.getPlayerProfile(id, object : RemoteSingleProfileCallbacks {

            override fun onSuccess(playerProfile: PlayerProfileDM) {
                localDS.savePlayerProfile(playerProfile)
                callbacks.onSuccess(playerProfile)
            }

            override fun onError() {
                if (refresh) callbacks.onError()
            }
        })
    }

    override fun getPlayerProfiles(playerIds: Set<Int>, callbacks: ProfileListCallbacks) {

        localDS.getPlayerProfiles(playerIds, object : LocalProfileListCallbacks {

            override fun onSuccess(playerProfiles: Set<PlayerProfileDM>, refresh: Boolean) {
                if (refresh) {
                    logger.notifyExpired(PlayerProfileRepository.logPlayerProfiles)
                    // Passing the cached set lets the remote reply prune the cache through
                    // minusBasedOnId and, on failure, keeps the error from the caller.
                    loadPlayerProfiles(playerIds, callbacks, playerProfiles)
                }
                callbacks.onSuccess(playerProfiles)
            }

            override fun onError() {
                loadPlayerProfiles(playerIds, callbacks)
            }
        })
    }

    private fun loadPlayerProfiles(
        playerIds: Set<Int>,
        callbacks: ProfileListCallbacks,
        localProfiles: Set<PlayerProfileDM> = setOf()
    ) {

        remoteDS.getPlayerProfiles(playerIds, object : RemoteProfileListCallbacks {

            override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                localDS.savePlayerProfiles(playerProfiles)
                // With the empty default set, nothing is removed on a plain cache miss.
                localDS.removeStalePlayerProfiles(localProfiles.minusBasedOnId(playerProfiles))
                callbacks.onSuccess(playerProfiles)
            }

            override fun onError() {
                // An empty cached set counts as nothing shown: a flagged but empty local hit gets
                // onSuccess with no profiles and then onError if the remote load fails.
                if (localProfiles.isEmpty()) callbacks.onError()
            }
        })
    }

    override fun getProfilesForTeam(teamId: Int, callbacks: ProfileListCallbacks) {

        localDS.getProfilesForTeam(teamId, object : LocalProfileListCallbacks {

            // The refresh flag is ignored here: every local hit starts a remote load and, unlike
            // the other reads, does not notify the logger.
            override fun onSuccess(playerProfiles: Set<PlayerProfileDM>, refresh: Boolean) {
                loadProfilesForTeam(teamId, callbacks, playerProfiles)
                callbacks.onSuccess(playerProfiles)
            }

            override fun onError() {
                loadProfilesForTeam(teamId, callbacks)
            }
        })
    }

    private fun loadProfilesForTeam(
        teamId: Int,
        callbacks: ProfileListCallbacks,
        localProfiles: Set<PlayerProfileDM> = setOf()
    ) {

        remoteDS.getProfilesForTeam(teamId, object : RemoteProfileListCallbacks {

            override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                localDS.savePlayerProfiles(playerProfiles)
                localDS.removeStalePlayerProfiles(localProfiles.minusBasedOnId(playerProfiles))
                callbacks.onSuccess(playerProfiles)
            }

            override fun onError() {
                if (localProfiles.isEmpty()) callbacks.onError()
            }
        })
    }

    override fun contribute(contribution: Player2, callbacks: ContributionCallbacks) {

        // No local write follows a contribution.
        remoteDS.contribute(contribution, ContributionCallbacksAdapter(callbacks))
    }
}
