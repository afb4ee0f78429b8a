/*
 * Loads the latest-events feed in stages and delivers the built list on the main thread.
 * loadEvents fetches feed items. loadMatches, loadTeams and loadPlayerProfiles then each fetch the
 * entities named by ids from earlier data, passing everything gathered so far to the next stage.
 * buildEvents finally turns all of it into LatestEventUim objects. A repository error or an empty
 * id set ends the chain with onFailure posted to the main handler. The exception is missing player
 * ids, which only skip the profile stage.
 */
package com.daltelin.latest.events.view

import android.os.Handler
import com.daltelin.latest.events.view.LatestEventsContract.EventsInteractor
import com.daltelin.latest.events.view.LatestEventsContract.EventsInteractor.EventsCallbacks
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.matchevents.data.coordination.MatchEventsRepository
import com.daltelin.model.HomeFeedItem
import com.daltelin.model.MatchDM
import com.daltelin.model.TeamDM
import com.daltelin.model.matchIds
import com.daltelin.model.playerIds
import com.daltelin.model.teamIds
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class LatestEventsInteractorImpl(private val mainThreadHandler: Handler,
                                 private val backgroundExecutor: Executor,
                                 private val matchesRepository: MatchesRepository,
                                 private val teamsRepository: TeamsRepository,
                                 private val playerProfilesRepository: PlayerProfileRepository,
                                 private val matchEventsRepository: MatchEventsRepository) : EventsInteractor{

    override fun clear() {
        // Runs on the background executor; player profiles are refreshed here instead of cleared.
        backgroundExecutor.execute {
            matchesRepository.clear()
            teamsRepository.clearCache()
            playerProfilesRepository.refresh()
            matchEventsRepository.clear()
        }
    }

    override fun loadEvents(callbacks: EventsCallbacks) {
        // Only the first repository call is placed on the executor; later stages run on whatever
        // thread each repository callback uses.
        backgroundExecutor.execute {
            matchEventsRepository.loadAllMatchEvents(
                object: MatchEventsRepository.EventListCallback {
                    override fun onSuccess(events: List<HomeFeedItem>) {
                        loadMatches(events, callbacks)
                    }

                    override fun onFailure() {
                        // Every outcome goes through mainThreadHandler, so callers always receive
                        // callbacks on the main thread.
                        mainThreadHandler.post { callbacks.onFailure() }
                    }
                }
            )
        }
    }

    private fun loadMatches(events : List<HomeFeedItem>, callbacks: EventsCallbacks){
        val matchIds = events.matchIds()
        // A feed that yields no match ids fails the load instead of producing an empty list.
        if (matchIds.isNotEmpty()){
            matchesRepository.getMatchesByIds(matchIds, object : MatchesRepository.MatchesCallback {
                override fun onMatches(matches: Set<MatchDM>) {
                    loadTeams(matches, events, callbacks)
                }

                override fun onNoMatches() {
                    mainThreadHandler.post{
                        callbacks.onFailure()
                    }
                }
            })
        } else mainThreadHandler.post { callbacks.onFailure() }
    }

    private fun loadTeams(matches: Set<MatchDM>, events : List<HomeFeedItem>, callbacks: EventsCallbacks){
        // Team ids come from the loaded matches, not from the feed items.
        val teamIds = matches.teamIds
        if (teamIds.isNotEmpty()){
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    loadPlayerProfiles(teams,events,matches, callbacks)
                }

                override fun onNoData() {
                    mainThreadHandler.post {
                        callbacks.onFailure()
                    }
                }
            })
        } else mainThreadHandler.post { callbacks.onFailure() }
    }

    private fun loadPlayerProfiles(teams: Set<TeamDM>, events : List<HomeFeedItem>, matches: Set<MatchDM>, callbacks: EventsCallbacks){
        // Player ids come from the feed items, not from the matches.
        val playerIds = events.playerIds()
        if (playerIds.isNotEmpty()){
            playerProfilesRepository.getPlayerProfiles(playerIds, object: PlayerProfileRepository.ProfileListCallbacks {
                override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                    // The profile Set is converted to a List to match the parameter type of
                    // buildEvents.
                    buildEvents(events,matches, teams, callbacks, playerProfiles.toList())
                }

                override fun onError() {
                    mainThreadHandler.post {callbacks.onFailure()}
                }
            })
        } else buildEvents(events, matches, teams, callbacks)
    }

    private fun buildEvents(events: List<HomeFeedItem>,
                            matches: Set<MatchDM>,
                            teams: Set<TeamDM>,
                            callbacks: EventsCallbacks,
                            playerProfiles: List<PlayerProfileDM> = listOf()){
        // The conversion runs on the current worker thread; only delivering the result is posted
        // to the main thread.
        val uims = events.toLatestEventsUIM(matches, teams, playerProfiles.toList())
        mainThreadHandler.post { callbacks.onSuccess(uims) }
    }
}
