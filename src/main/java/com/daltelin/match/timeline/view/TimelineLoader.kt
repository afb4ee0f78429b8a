/*
 * Loads a match's timeline events and match info off the main thread and delivers the results on
 * it. loadEvents starts a chain of repository callbacks: first the events, then the profiles of
 * the players they mention, and then, only when a player-of-the-match event is present, that
 * player's team, the match and its organization. The collected data is then converted with
 * toTimelineUIM. Every success or failure reaches the caller's callback through
 * mainThreadHandler.post, while the intermediate steps run on whichever thread the repositories
 * call back on.
 */
package com.daltelin.match.timeline.view

import android.os.Handler
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.MatchDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.PlayerOfTheMatchEventDM
import com.daltelin.model.TeamDM
import com.daltelin.model.playerIds
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class TimelineLoader(
    private val matchesRepository: MatchesRepository,
    private val matchEventsRepository: MatchEventsRepository,
    private val playerProfilesRepository: PlayerProfileRepository,
    private val teamsRepository: TeamsRepository,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : TimelineContract.Loader {

    /**
     * Any failure along the chain ends it with onError, and all later steps are skipped.
     */
    override fun loadEvents(matchId: Int, callbacks: TimelineContract.Loader.EventsCallback) {

        // Only this first repository call is submitted to backgroundExecutor; the chained calls in
        // the helpers below run on the repository's callback thread.
        backgroundExecutor.execute {

            val callback = object : MatchEventsRepository.EventListCallback {
                override fun onSuccess(events: List<HomeFeedItem>) {
                    fetchPlayerProfiles(events, matchId, callbacks)
                }

                override fun onFailure() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            }

            matchEventsRepository.loadMatchEvents(matchId, callback)
        }
    }

    override fun loadMatch(matchId: Int, callback: TimelineContract.Loader.MatchCallback) {
        backgroundExecutor.execute {
            val singleMatchCallback = object : MatchesRepository.SingleMatchCallback {
                override fun onMatch(match: MatchDM) {
                    // Only the match's start time and its postponed flag reach the caller.
                    val matchInfo = MatchInfoUIM(match.matchStart, match.isPostponed)
                    mainThreadHandler.post { callback.onMatchLoaded(matchInfo) }
                }

                override fun onNoMatch() {
                    mainThreadHandler.post { callback.onMatchError() }
                }
            }
            matchesRepository.getMatch(matchId, singleMatchCallback)
        }
    }

    /**
     * Calls the clear or refresh method of each of the five repositories on the background
     * executor, so this method returns before they finish.
     */
    override fun clear() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            matchesRepository.clear()
            playerProfilesRepository.refresh()
            matchEventsRepository.clear()
            organizationsRepository.refresh()
        }
    }

    private fun fetchPlayerProfiles(
        events: List<HomeFeedItem>, matchId: Int,
        callbacks: TimelineContract.Loader.EventsCallback
    ) {
        val playerIds = events.playerIds()
        // When no event names a player, the profile request is skipped and fetchTeam receives the
        // empty default profile list.
        if (playerIds.isNotEmpty()) {
            val profilesCallback = object : PlayerProfileRepository.ProfileListCallbacks {
                override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {

                    fetchTeam(events, matchId, callbacks, playerProfiles.toList())
                }

                override fun onError() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            }
            playerProfilesRepository.getPlayerProfiles(playerIds, profilesCallback)

        } else {
            fetchTeam(events, matchId, callbacks)
        }
    }

    private fun fetchTeam(
        events: List<HomeFeedItem>,
        matchId: Int,
        callbacks: TimelineContract.Loader.EventsCallback,
        playerProfiles: List<PlayerProfileDM> = listOf()
    ) {

        // A player-of-the-match event also needs the player's team, the match and its organization
        val potm = events.filterIsInstance<PlayerOfTheMatchEventDM>().firstOrNull()
        // Only the first player-of-the-match event is looked up. Without one, the events are
        // converted using the profiles alone and then delivered.
        if (potm != null) {
            // Requires a loaded profile with the event's playerId. Otherwise first throws
            // NoSuchElementException, which includes the case where the profile list is the empty
            // default.
            val potmProfile = playerProfiles.first { it.id == potm.playerId }
            val callback = object : TeamsRepository.TeamCallbacks {
                override fun onTeamLoaded(team: TeamDM) {
                    fetchMatch(events, matchId, playerProfiles, callbacks, team)
                }

                override fun onNoData() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            }
            // The team comes from the player's profile, not from the event.
            teamsRepository.getTeam(potmProfile.teamId, callback)
        } else {
            val result = events.toTimelineUIM(playerProfiles.toList())
            mainThreadHandler.post { callbacks.onEventsLoaded(result) }
        }
    }

    /**
     * Loads the match again by matchId to find out whether it has an organization; a missing match
     * ends the chain with onError.
     */
    private fun fetchMatch(
        events: List<HomeFeedItem>,
        matchId: Int,
        playerProfiles: List<PlayerProfileDM>,
        callbacks: TimelineContract.Loader.EventsCallback,
        team: TeamDM
    ) {
        val matchCallback = object : MatchesRepository.SingleMatchCallback {
            override fun onMatch(match: MatchDM) {
                fetchOrganization(events, playerProfiles, team, match, callbacks)
            }

            override fun onNoMatch() {
                mainThreadHandler.post { callbacks.onError() }
            }
        }
        matchesRepository.getMatch(matchId, matchCallback)
    }

    private fun fetchOrganization(
        events: List<HomeFeedItem>,
        playerProfiles: List<PlayerProfileDM>,
        team: TeamDM,
        match: MatchDM,
        callbacks: TimelineContract.Loader.EventsCallback
    ) {
        // Without an organization, the events are converted using only the profiles and the team.
        // With one, a missing organization ends the chain with onError.
        if (match.hasOrganization) {
            val organizationCallback = object : OrganizationsRepository.OrganizationCallback {
                override fun onEmpty() {
                    mainThreadHandler.post { callbacks.onError() }
                }

                override fun onLoaded(organization: OrganizationDM) {
                    val result =
                        events.toTimelineUIM(playerProfiles.toList(), team, organization)
                    mainThreadHandler.post { callbacks.onEventsLoaded(result) }
                }
            }

            organizationsRepository.getOrganization(match.organizationId, organizationCallback)
        } else {
            val result = events.toTimelineUIM(playerProfiles.toList(), team)
            mainThreadHandler.post { callbacks.onEventsLoaded(result) }
        }
    }

}
