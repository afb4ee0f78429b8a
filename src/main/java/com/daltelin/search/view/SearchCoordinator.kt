/*
 * Turns a search query, or the stored recent searches, into a resolved results model and delivers
 * it to a listener through the main-thread Handler. Work starts on the background executor and
 * then passes through a chain of resume steps: player profiles, teams, competitions, sub-regions,
 * organizations, then the user's follows. Each step collects IDs from the raw results and from
 * entities fetched earlier, loads them from one repository, and calls the next step from inside
 * that repository's success callback. A step whose ID set is empty skips its fetch and continues
 * with an empty set. The isRecentSearch flag travels through the whole chain and picks both the
 * failure callback and the final model conversion. The last result list is kept in a field so
 * saveRecentSearch can persist a chosen hit, and the remaining methods queue follows and cache
 * calls on the executor.
 */
package com.daltelin.search.view

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.model.CompetitionDM
import com.daltelin.model.FollowsDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.SubRegionDM
import com.daltelin.model.TeamDM
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerTeamIds
import com.daltelin.model.featuredCompetitionIds
import com.daltelin.model.organizationIds
import com.daltelin.search.model.SearchResult
import com.daltelin.search.model.competitionIds
import com.daltelin.search.model.playerIds
import com.daltelin.search.model.teamIds
import com.daltelin.model.subRegionIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.search.data.repositories.SearchRepository
import com.daltelin.search.view.result.toRecentSearchResultsUIM
import com.daltelin.search.view.result.toSearchResultsUIM
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class SearchCoordinator(private val searchRepository: SearchRepository,
                        private val competitionsRepository: CompetitionsRepository,
                        private val teamsRepository: TeamsRepository,
                        private val playerProfilesRepository: PlayerProfileRepository,
                        private val organizationsRepository: OrganizationsRepository,
                        private val subRegionsRepository: SubRegionRepository,
                        private val followsCurrentUserRepository: FollowsFacade,
                        private val mainThreadHandler: Handler,
                        private val backgroundExecutor: Executor) : SearchContract.Coordinator {

    /**
     * Holds the list that most recently entered the resume chain. This is either live hits or
     * recent hits, whichever came last, and it stays empty until the first non-empty load.
     * saveRecentSearch looks up ids only in this list.
     */
    private var searchResults: List<SearchResult> = emptyList()

    /**
     * Queues cancelSearch before the search task, so the repository clear and refresh calls are
     * enqueued ahead of this query. Every outcome reaches the listener through mainThreadHandler.
     */
    override fun search(newInput: String, callbacks: SearchContract.Coordinator.CoordinatorListener) {
        cancelSearch()
        backgroundExecutor.execute {
            searchRepository.searchHits(newInput, object : SearchRepository.SearchHitsCallback {
                override fun onHitsLoaded(searchResults: List<SearchResult>) {
                    // An empty hit list ends the flow with onNoResults, and nothing is enriched or
                    // stored in the searchResults field. Any non-empty list goes into the resume
                    // chain with isRecentSearch left false.
                    if (searchResults.isEmpty()) {
                        mainThreadHandler.post { callbacks.onNoResults() }
                    } else {
                        resumeFetchPlayerProfiles(searchResults, callbacks)
                    }
                }

                // The repository reports a search without hits as onError and a failed one as
                // onCancelled.
                override fun onError() {
                    mainThreadHandler.post { callbacks.onNoResults() }
                }

                override fun onCancelled() {
                    mainThreadHandler.post { callbacks.onError() }
                }
            })
        }
    }

    /**
     * Starts the recent-searches flow instead of a query. An empty list and the repository's
     * onEmpty both map to onEmptyInput. A non-empty list runs the same resume chain as search,
     * with isRecentSearch set to true.
     */
    override fun addListener(callbacks: SearchContract.Coordinator.CoordinatorListener) {
        cancelSearch()
        backgroundExecutor.execute {
            searchRepository.getRecentSearchHits(object : SearchRepository.RecentHitsCallback {
                override fun onRecentHitsLoaded(recentSearchHits: List<SearchResult>) {
                    if (recentSearchHits.isEmpty()) {
                        mainThreadHandler.post { callbacks.onEmptyInput() }
                    } else {
                        resumeFetchPlayerProfiles(recentSearchHits, callbacks, true)
                    }
                }

                override fun onEmpty() {
                    mainThreadHandler.post { callbacks.onEmptyInput() }
                }
            })
        }
    }

    /**
     * First step of the chain, always entered from a repository callback and never directly on the
     * main thread. In every step of this chain, a failure posts onEmptyInput for the recent flow
     * and onError for a live search, so recent searches degrade to the empty-input state.
     */
    private fun resumeFetchPlayerProfiles(searchResults: List<SearchResult>,
                                          listener: SearchContract.Coordinator.CoordinatorListener,
                                          isRecentSearch: Boolean = false) {
        //We always take the most recent result
        this.searchResults = searchResults

        // Only player hits contribute here. With no player IDs, profiles are skipped and the team
        // step receives its default empty set.
        val playerIds = searchResults.playerIds()

        if (playerIds.isEmpty()) {
            resumeFetchTeams(searchResults, isRecentSearch, listener)
        } else {
            playerProfilesRepository.getPlayerProfiles(playerIds, object : PlayerProfileRepository.ProfileListCallbacks {
                override fun onSuccess(playerProfiles: Set<PlayerProfileDM>) {
                    resumeFetchTeams(searchResults, isRecentSearch, listener, playerProfiles.filterNotNull().toSet())
                }

                override fun onError() {
                    mainThreadHandler.post {
                        if (isRecentSearch) {
                            listener.onEmptyInput()
                        } else {
                            listener.onError()
                        }
                    }
                }
            })
        }
    }

    private fun resumeFetchTeams(searchResults: List<SearchResult>,
                                 isRecentSearch: Boolean,
                                 listener: SearchContract.Coordinator.CoordinatorListener,
                                 playerProfiles: Set<PlayerProfileDM> = setOf()) {

        // Team IDs merge the teams of the fetched players with the team hits. For example, profile
        // teams {3, 5} plus hit teams {5, 8} give {3, 5, 8}, so a team shared by both is requested
        // once.
        val teamIds = mutableSetOf<Int>()

        teamIds.addAll(playerProfiles.getPlayerTeamIds())
        teamIds.addAll(searchResults.teamIds())

        // Teams are fetched only when neither players nor team hits produced an ID. Otherwise the
        // competition step gets the default empty teams set.
        if (teamIds.isEmpty()) {
            resumeFetchCompetitions(searchResults, isRecentSearch, playerProfiles, listener)
        } else {
            teamsRepository.getTeamsByIds(teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    resumeFetchCompetitions(searchResults, isRecentSearch, playerProfiles, listener, teams)
                }

                override fun onNoData() {
                    mainThreadHandler.post {
                        if (isRecentSearch) {
                            listener.onEmptyInput()
                        } else {
                            listener.onError()
                        }
                    }
                }
            })
        }
    }

    private fun resumeFetchCompetitions(searchResults: List<SearchResult>,
                                        isRecentSearch: Boolean,
                                        playerProfiles: Set<PlayerProfileDM>,
                                        listener: SearchContract.Coordinator.CoordinatorListener,
                                        teams: Set<TeamDM> = setOf()) {

        // Competition IDs come from the featured competitions of the loaded teams plus the
        // competition hits. As a result, a player-only search can still load competitions by way
        // of player to team to featured competition.
        val competitionIds = mutableSetOf<Int>()
        competitionIds.addAll(teams.featuredCompetitionIds())
        competitionIds.addAll(searchResults.competitionIds())

        if (competitionIds.isEmpty()) {
            resumeFetchOrganizations(searchResults, isRecentSearch, playerProfiles, teams, listener)
        } else {
            competitionsRepository.getCompetitionsByIds(competitionIds, object : CompetitionsRepository.CompetitionsCallback {
                override fun onSuccess(competitions: Set<CompetitionDM>) {
                    resumeFetchOrganizations(searchResults, isRecentSearch, playerProfiles, teams, listener, competitions)
                }

                override fun onFailure() {
                    mainThreadHandler.post {
                        if (isRecentSearch) {
                            listener.onEmptyInput()
                        } else {
                            listener.onError()
                        }
                    }
                }
            })
        }
    }

    private fun resumeFetchOrganizations(searchResults: List<SearchResult>,
                                         isRecentSearch: Boolean,
                                         playerProfiles: Set<PlayerProfileDM>,
                                         teams: Set<TeamDM>,
                                         listener: SearchContract.Coordinator.CoordinatorListener,
                                         competitions: Set<CompetitionDM> = setOf()) {

        // Despite its name, this step loads sub-regions. The IDs come from the competitions and
        // teams gathered so far, and player profiles add none directly.
        val subRegionIds = mutableSetOf<Int>()
        subRegionIds.addAll(competitions.subRegionIds)
        subRegionIds.addAll(teams.subRegionIds())

        if (subRegionIds.isEmpty()) {
            resumeFetchSubRegions(searchResults, isRecentSearch, competitions, playerProfiles, teams, listener)
        } else {
            subRegionsRepository.getSubRegionsByIds(subRegionIds, object : SubRegionRepository.SubRegionsCallback {
                override fun onSuccess(subRegions: Set<SubRegionDM>) {
                    resumeFetchSubRegions(searchResults, isRecentSearch, competitions, playerProfiles, teams, listener, subRegions)
                }

                override fun onFailure() {
                    mainThreadHandler.post {
                        if (isRecentSearch) {
                            listener.onEmptyInput()
                        } else {
                            listener.onError()
                        }
                    }
                }
            })
        }
    }

    /**
     * Despite its name, this step loads organizations. The IDs come from competitions and teams,
     * and the sub-regions from the previous step are only passed along.
     */
    private fun resumeFetchSubRegions(searchResults: List<SearchResult>,
                                      isRecentSearch: Boolean,
                                      competitions: Set<CompetitionDM>,
                                      playerProfiles: Set<PlayerProfileDM>,
                                      teams: Set<TeamDM>,
                                      listener: SearchContract.Coordinator.CoordinatorListener,
                                      subRegions: Set<SubRegionDM> = setOf()) {

        val organizationIds = mutableSetOf<Int>()
        organizationIds.addAll(competitions.organizationIds)
        organizationIds.addAll(teams.organizationIds())

        if (organizationIds.isEmpty()) {
            resumeFetchFollows(searchResults, isRecentSearch, competitions, playerProfiles, teams, subRegions, listener)
        } else {
            organizationsRepository.getOrganizations(organizationIds, object : OrganizationsRepository.OrganizationsCallback {
                override fun onLoaded(organizations: Set<OrganizationDM>) {
                    resumeFetchFollows(searchResults, isRecentSearch, competitions, playerProfiles, teams, subRegions, listener, organizations)
                }

                override fun onEmpty() {
                    mainThreadHandler.post {
                        if (isRecentSearch) {
                            listener.onEmptyInput()
                        } else {
                            listener.onError()
                        }
                    }
                }
            })
        }
    }

    /**
     * The follows load is unconditional, so there is no ID set to check. The only callback handled
     * is onFollows, which carries the follows into dispatch together with every set collected so
     * far.
     */
    private fun resumeFetchFollows(searchResults: List<SearchResult>,
                                   isRecentSearch: Boolean,
                                   competitions: Set<CompetitionDM>,
                                   playerProfiles: Set<PlayerProfileDM>,
                                   teams: Set<TeamDM>,
                                   subRegions: Set<SubRegionDM>,
                                   listener: SearchContract.Coordinator.CoordinatorListener,
                                   organizations: Set<OrganizationDM> = setOf()) {

        followsCurrentUserRepository.loadFollows(object : FollowsFacade.FollowsListener {
            override fun onFollows(follows: FollowsDM) {
                resumeDispatch(searchResults, isRecentSearch, competitions, playerProfiles,
                        teams, subRegions, follows, organizations, listener)
            }
        })
    }


    /**
     * Builds the UI model on whatever thread delivered the follows, then posts only the finished
     * model to the main thread. The recent flow converts with toRecentSearchResultsUIM and ends in
     * onRecentSearchesLoaded. A live search converts with toSearchResultsUIM and ends in
     * onResults.
     */
    private fun resumeDispatch(searchResults: List<SearchResult>,
                               isRecentSearch: Boolean,
                               competitions: Set<CompetitionDM>,
                               playerProfiles: Set<PlayerProfileDM>,
                               teams: Set<TeamDM>,
                               subRegions: Set<SubRegionDM>,
                               follows: FollowsDM,
                               organizations: Set<OrganizationDM>,
                               listener: SearchContract.Coordinator.CoordinatorListener) {

        if (isRecentSearch) {
            val searchResultsUIM = searchResults.toRecentSearchResultsUIM(
                    competitions, teams, playerProfiles, subRegions, follows, organizations)

            mainThreadHandler.post(DeliverSuccessRunnable(searchResultsUIM, this, listener))
        } else {
            val searchResultsUIM = searchResults.toSearchResultsUIM(
                    competitions, teams, playerProfiles, subRegions, follows, organizations)
            mainThreadHandler.post(DeliverFailureRunnable(searchResultsUIM, this, listener))
        }
    }

    /**
     * Runs on the executor and matches on searchId within the last list that entered the chain. An
     * id from an older list, or no match at all, saves nothing. The first match wins if ids
     * repeat.
     */
    override fun saveRecentSearch(id: String) {
        backgroundExecutor.execute {
            searchResults.firstOrNull { it.searchId == id }?.also {
                searchRepository.saveSearchHit(it)
            }
        }
    }

    /**
     * This and each follow or favourite method below queue exactly one follows-facade call with
     * the given id on the background executor. None of them reports a result or reloads the
     * search.
     */
    override fun favouriteCompetition(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.unfollow(id)
        }
    }

    override fun followCompetition(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.follow(id)
        }
    }

    override fun favouritePlayer(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.refreshFollow(id)
        }
    }

    override fun followPlayer(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.removeFollowed(id)
        }
    }

    override fun followTeam(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.toggleFollow(id)
        }
    }

    override fun favouriteTeam(id: Int) {
        backgroundExecutor.execute {
            followsCurrentUserRepository.markFollowed(id)
        }
    }

    /**
     * Only queues cache clearing and refreshing on the executor. Results already on their way
     * through the chain are still delivered to their listener. search and addListener call this
     * before queuing their own task.
     */
    override fun cancelSearch() {
        backgroundExecutor.execute {
            searchRepository.clear()
            teamsRepository.clearCache()
            followsCurrentUserRepository.clear()
            competitionsRepository.refreshCompetitions()
            subRegionsRepository.refresh()
            playerProfilesRepository.refresh()
        }
    }
}
