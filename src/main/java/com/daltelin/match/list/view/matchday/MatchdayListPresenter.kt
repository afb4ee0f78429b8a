/*
 * Builds the match list for a date range for the current user and passes the user's actions on
 * that list on to repositories. Both load entry points run on backgroundExecutor and chain
 * asynchronous repository callbacks. The chain goes from follows to the amateur competition and
 * team ids among them, then to matches, teams, rounds, competitions, sub-regions and finally
 * match-list preferences, and each stage hands everything loaded so far to the next. Every failure
 * or no-data branch ends the chain by posting onEmpty to mainThreadHandler. The other methods each
 * queue repository work on backgroundExecutor and report nothing back.
 */
package com.daltelin.match.list.view.matchday

import android.os.Handler
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.model.CompetitionDM
import com.daltelin.model.FollowsDM
import com.daltelin.model.MatchDM
import com.daltelin.model.MatchListUIPreferencesDM
import com.daltelin.model.RoundDM
import com.daltelin.model.SubRegionDM
import com.daltelin.model.TeamDM
import com.daltelin.model.competitionIds
import com.daltelin.model.ids
import com.daltelin.model.roundIds
import com.daltelin.model.subRegionIds
import com.daltelin.model.teamIds
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

/**
 * backgroundExecutor starts every load and every action, and mainThreadHandler is the only route
 * by which a CoordinatorListener method is called, so listener code runs on that handler's thread
 * and never directly inside a repository callback.
 */
class MatchdayListPresenter(private val teamsRepository: TeamsRepository,
                            private val roundsRepository: RoundsRepository,
                            private val matchesRepository: MatchesRepository,
                            private val subRegionsRepository: SubRegionRepository,
                            private val competitionsRepository: CompetitionsRepository,
                            private val userPrefsRepository: PreferencesRepository,
                            followsCurrentUserRepository: FollowsFacade,
                            private val mainThreadHandler: Handler,
                            private val backgroundExecutor: Executor)
    : MatchDayContract2.Coordinator {

    /**
     * Holds the constructor's FollowsFacade under this name, and every follows read, follow,
     * unfollow and clear in the class goes through it.
     */
    private val followsRepository: FollowsFacade = followsCurrentUserRepository

    /**
     * Returns at once. The amateur filter computed here only gates the network load: on success
     * loadMatchesForFollows starts, and on failure onEmpty is posted and no matches are requested.
     */
    override fun loadFromNetwork(startDate: Long, endDate: Long,
                                 callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        backgroundExecutor.execute {
            followsRepository.loadFollows(object : FollowsFacade.FollowsListener {
                override fun onFollows(follows: FollowsDM) {
                    loadAmateurFilterCallbacks(follows, object : AmateurFilterCallback {
                        override fun onSuccess(amateurCompetitions: Set<Int>, amateurTeams: Set<Int>) {
                            loadMatchesForFollows(startDate, endDate, callbacks, follows)
                        }

                        override fun onFailure() {
                            postNotify(callbacks)
                        }
                    })
                }
            })
        }
    }

    /**
     * Gets the amateur id sets through its own call to loadAmateurFilterCallbacks and passes them
     * to getMatchesBetweenDates with the same date bounds. A match set continues to
     * loadTeamsForFollows, and no matches or a failed filter posts onEmpty.
     */
    private fun loadMatchesForFollows(startDate: Long, endDate: Long,
                                      callbacks: MatchDayContract2.Coordinator.CoordinatorListener,
                                      follows: FollowsDM) {
        loadAmateurFilterCallbacks(follows, object : AmateurFilterCallback {
            override fun onSuccess(amateurCompetitions: Set<Int>, amateurTeams: Set<Int>) {
                matchesRepository.getMatchesBetweenDates(startDate, endDate,
                        object : MatchesRepository.MatchesCallback {
                            override fun onMatches(matches: Set<MatchDM>) {
                                loadTeamsForFollows(follows, matches, callbacks)
                            }

                            override fun onNoMatches() {
                                postNotify(callbacks)
                            }
                        }, amateurCompetitions, amateurTeams)
            }

            override fun onFailure() {
                postNotify(callbacks)
            }
        })
    }

    /**
     * Unlike loadFromNetwork, no filter step comes before loadMatchesForFollowsSimple; the amateur
     * sets are computed only inside it.
     */
    override fun loadFromCache(startDate: Long, endDate: Long,
                               callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        backgroundExecutor.execute {
            followsRepository.loadFollows(object : FollowsFacade.FollowsListener {
                override fun onFollows(follows: FollowsDM) {
                    loadMatchesForFollowsSimple(startDate, endDate, callbacks, follows)
                }
            })
        }
    }

    private fun loadMatchesForFollowsSimple(startDate: Long, endDate: Long,
                                            callbacks: MatchDayContract2.Coordinator.CoordinatorListener,
                                            follows: FollowsDM) {
        loadAmateurFilterCallbacks(follows, object : AmateurFilterCallback {
            override fun onSuccess(amateurCompetitions: Set<Int>, amateurTeams: Set<Int>) {
                // Every onMatches call from this listener starts a full chain of its own from
                // teams through to preferences, and each such chain registers its own settings
                // listener.
                matchesRepository.observeMatchesBetweenDates(startDate, endDate,
                        object : MatchesRepository.MatchesListener {
                            override fun onMatches(matches: Set<MatchDM>) {
                                loadTeamsForFollows(follows, matches, callbacks)
                            }

                            override fun onNoMatches() {
                                postNotify(callbacks)
                            }
                        }, amateurCompetitions, amateurTeams)
            }

            override fun onFailure() {
                postNotify(callbacks)
            }
        })
    }

    /**
     * The team lookup starts only after the competition lookup succeeds, and a failure in either
     * goes straight to callback.onFailure. For example, with followed competition ids {3, 7} where
     * only 7 is amateur and no followed teams, the team lookup is skipped and the result is
     * onSuccess({7}, {}).
     */
    private fun loadAmateurFilterCallbacks(follows: FollowsDM,
                                           callback: AmateurFilterCallback) {
        loadCompetitionIdsFilter(follows.competitionIds, object : CompetitionIdsCallback {
            override fun onSuccess(amateurCompetitions: Set<Int>) {
                loadTeamIdsFilter(follows.teamIds, object : TeamIdsCallback {
                    override fun onSuccess(amateurTeams: Set<Int>) {
                        callback.onSuccess(amateurCompetitions, amateurTeams)
                    }

                    override fun onFailure() {
                        callback.onFailure()
                    }
                })
            }

            override fun onFailure() {
                callback.onFailure()
            }
        })
    }

    private fun loadCompetitionIdsFilter(ids: Set<Int>, callback: CompetitionIdsCallback) {
        // With no ids there is no repository call, and the result is success with an empty set, so
        // a user who follows nothing still gets matches loaded.
        if (ids.isEmpty()) {
            callback.onSuccess(emptySet())
        } else {
            competitionsRepository.getCompetitionsByIds(ids,
                    object : CompetitionsRepository.CompetitionsCallback {
                        override fun onSuccess(competitions: Set<CompetitionDM>) {
                            // Only competitions that come back and are amateur contribute ids.
                            // Requested ids that the repository does not return are simply absent
                            // from the result.
                            callback.onSuccess(competitions.filter { it.isAmateur }.toSet().ids)
                        }

                        override fun onFailure() {
                            callback.onFailure()
                        }
                    })
        }
    }

    /**
     * Mirrors loadCompetitionIdsFilter, except that onNoData from the team lookup counts as
     * failure and stops the whole load. An empty id set, by contrast, succeeds.
     */
    private fun loadTeamIdsFilter(ids: Set<Int>, callback: TeamIdsCallback) {
        if (ids.isEmpty()) {
            callback.onSuccess(emptySet())
        } else {
            teamsRepository.getTeamsByIds(ids, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    callback.onSuccess(teams.filter { it.isAmateur }.toSet().ids())
                }

                override fun onNoData() {
                    callback.onFailure()
                }
            })
        }
    }

    /**
     * Every failed or empty stage of both load chains ends here, so the listener cannot tell which
     * stage stopped the load.
     */
    private fun postNotify(callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        mainThreadHandler.post {
            callbacks.onEmpty()
        }
    }

    private fun loadTeamsForFollows(follows: FollowsDM,
                                    matches: Set<MatchDM>,
                                    callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        // Team ids come from the matches themselves, not from follows, so a non-empty match set
        // that yields no team ids still ends with onEmpty and no team lookup.
        val teamIds = matches.teamIds
        if (teamIds.isEmpty()) {
            postNotify(callbacks)
        } else {
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onNoData() {
                    postNotify(callbacks)
                }

                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    loadRoundsForFollows(follows, teams, matches, callbacks)
                }
            })
        }
    }

    private fun loadRoundsForFollows(follows: FollowsDM,
                                     teams: Set<TeamDM>,
                                     matches: Set<MatchDM>,
                                     callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        // Round ids are taken from the matches. An empty rounds result ends the load even though
        // teams were found.
        roundsRepository.loadRoundsByIds(matches.roundIds,
                object : RoundsRepository.RoundsCallback {
                    override fun onRounds(rounds: Set<RoundDM>) {
                        loadCompetitionsForFollows(follows, rounds, matches, teams, callbacks)
                    }

                    override fun onEmpty() {
                        postNotify(callbacks)
                    }
                })
    }

    private fun loadCompetitionsForFollows(follows: FollowsDM,
                                           rounds: Set<RoundDM>,
                                           matches: Set<MatchDM>,
                                           teams: Set<TeamDM>,
                                           callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        // Competitions are fetched by the ids the loaded rounds point to, so this set covers the
        // competitions of the matches on screen, not only followed ones.
        competitionsRepository.getCompetitionsByIds(rounds.competitionIds(),
                object : CompetitionsRepository.CompetitionsCallback {
                    override fun onSuccess(competitions: Set<CompetitionDM>) {
                        loadSubRegionsForFollows(follows, competitions, rounds, matches, teams, callbacks)
                    }

                    override fun onFailure() {
                        postNotify(callbacks)
                    }
                })
    }

    private fun loadSubRegionsForFollows(follows: FollowsDM,
                                         competitions: Set<CompetitionDM>,
                                         rounds: Set<RoundDM>,
                                         matches: Set<MatchDM>,
                                         teams: Set<TeamDM>,
                                         callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        // Sub-region ids come from the competitions just loaded, which gives the last data set
        // that toUIM needs besides preferences.
        subRegionsRepository.getSubRegionsByIds(competitions.subRegionIds,
                object : SubRegionRepository.SubRegionsCallback {
                    override fun onSuccess(subRegions: Set<SubRegionDM>) {
                        loadPreferencesForFollows(follows, subRegions, competitions, rounds,
                                matches, teams, callbacks)
                    }

                    override fun onFailure() {
                        postNotify(callbacks)
                    }
                })
    }

    private fun loadPreferencesForFollows(follows: FollowsDM,
                                          subRegions: Set<SubRegionDM>,
                                          competitions: Set<CompetitionDM>,
                                          rounds: Set<RoundDM>,
                                          matches: Set<MatchDM>,
                                          teams: Set<TeamDM>,
                                          callbacks: MatchDayContract2.Coordinator.CoordinatorListener) {
        // Matches, competitions, rounds, teams, sub-regions and follows are captured when the
        // listener is added, so each preferences callback rebuilds the list from that same data
        // with the new prefs. An empty converted list leads to onFailed rather than onEmpty, which
        // keeps "conversion left nothing" apart from "a stage had no data".
        userPrefsRepository.addSettingsListener(object : PreferencesRepository.SettingsListener {
            override fun onMatchListPreferencesChanged(prefs: MatchListUIPreferencesDM) {
                val list = matches.toUIM(competitions, rounds, teams, subRegions, prefs, follows)
                mainThreadHandler.post {
                    if (list.isEmpty()) callbacks.onFailed() else callbacks.onLoaded(list)
                }
            }
        })
    }

    /**
     * This and the following list actions only queue one userPrefsRepository call on
     * backgroundExecutor and return at once. Each passes competitionId, where it has one,
     * unchanged, and nothing is reported back through this class.
     */
    override fun checkLiveFilter() {
        backgroundExecutor.execute {
            userPrefsRepository.enableSettings()
        }
    }

    override fun uncheckLiveFilter() {
        backgroundExecutor.execute {
            userPrefsRepository.disableSettings()
        }
    }

    override fun collapseCompetition(competitionId: Int) {
        backgroundExecutor.execute {
            userPrefsRepository.setMode(competitionId)
        }
    }

    override fun expandCompetition(competitionId: Int) {
        backgroundExecutor.execute {
            userPrefsRepository.setVersion(competitionId)
        }
    }

    override fun expandFollowedMatches() {
        backgroundExecutor.execute {
            userPrefsRepository.startSync()
        }
    }

    override fun collapseFollowedMatches() {
        backgroundExecutor.execute {
            userPrefsRepository.stopSync()
        }
    }

    override fun expandOtherMatches() {
        backgroundExecutor.execute {
            userPrefsRepository.pauseSync()
        }
    }

    override fun collapseOtherMatches() {
        backgroundExecutor.execute {
            userPrefsRepository.resumeSync()
        }
    }

    /**
     * Runs the clear or refresh calls in this fixed order on backgroundExecutor, one on each of
     * the seven repositories. Runnables already posted to mainThreadHandler are not removed here,
     * so a pending listener call can still arrive.
     */
    override fun releaseResources() {
        backgroundExecutor.execute {
            teamsRepository.clearCache()
            roundsRepository.clear()
            matchesRepository.clear()
            subRegionsRepository.refresh()
            competitionsRepository.refreshCompetitions()
            followsRepository.clear()
            userPrefsRepository.refreshSettings()
        }
    }

    /**
     * Follow and unfollow only queue the followsRepository call. A list already loaded is not
     * reloaded by this class.
     */
    override fun followCompetition(competitionId: Int) {
        backgroundExecutor.execute {
            followsRepository.follow(competitionId)
        }
    }

    override fun unfollowCompetition(competitionId: Int) {
        backgroundExecutor.execute {
            followsRepository.unfollow(competitionId)
        }
    }
}

/**
 * Result of loadAmateurFilterCallbacks: both amateur id sets on success, or onFailure if either
 * the competition or the team lookup fails.
 */
private interface AmateurFilterCallback {
    fun onSuccess(amateurCompetitions: Set<Int>, amateurTeams: Set<Int>)
    fun onFailure()

}

/**
 * Result of loadCompetitionIdsFilter. On success, ids holds only amateur competition ids, and it
 * is empty when no competitions are followed.
 */
private interface CompetitionIdsCallback {
    fun onSuccess(ids: Set<Int>)
    fun onFailure()

}

/**
 * Result of loadTeamIdsFilter. On success, ids holds only amateur team ids, and onFailure also
 * covers a team lookup that returned no data.
 */
private interface TeamIdsCallback {
    fun onSuccess(ids: Set<Int>)
    fun onFailure()

}
