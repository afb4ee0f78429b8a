/*
 * Loads the current user's follows and the competitions, teams, player profiles and organizations
 * they refer to, then builds a FollowItems model and hands it to an InteractorCallback on the main
 * thread. load starts a chain on the background executor. loadCompetitions, loadTeams,
 * loadPlayerProfiles, loadTeamsForPlayers and loadOrganizations each fetch one kind of data, or
 * skip the fetch with an empty set when there are no ids, then pass what they have on until
 * loadAll. The loaded sets, the selected ids and isActive are kept in fields. The expand-flag,
 * selection and isActive events rebuild the model from those fields instead of fetching again.
 */
package com.daltelin.daltelin.ui.follow

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.daltelin.preferences.FollowPreferences
import com.daltelin.daltelin.ui.follow.FollowContract.FollowInteractor
import com.daltelin.daltelin.ui.follow.FollowContract.FollowInteractor.InteractorCallback
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.followsfacade.FollowsFacade.FollowsListener
import com.daltelin.model.CompetitionDM
import com.daltelin.model.FollowsDM
import com.daltelin.model.OrganizationDM
import com.daltelin.model.TeamDM
import com.daltelin.model.organizationIds
import com.daltelin.model.base.toSparseArray
import com.daltelin.model.entity.PlayerProfileDM
import com.daltelin.model.entity.getPlayerTeamIds
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.player.profiles.data.repository.PlayerProfileRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class FollowPresenter2(
    private val teamsRepository: TeamsRepository,
    private val playerProfilesRepository: PlayerProfileRepository,
    followsCurrentUserRepository: FollowsFacade,
    private val competitionsRepository: CompetitionsRepository,
    private val organizationsRepository: OrganizationsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : FollowInteractor {

    private val followsRepository: FollowsFacade = followsCurrentUserRepository

    /**
     * Set in loadCompetitions once follows arrive; while it is still null DataLoader skips the
     * rebuild, so a reload before that posts nothing.
     */
    private var currentFollows: FollowsDM? = null
    /**
     * Passed as the last argument of every FollowItems.create call; onRefreshDone sets it true and
     * onClearRequested sets it false.
     */
    private var isActive: Boolean = false

    /**
     * Stored by load on the background executor; until then loadAll builds a model but posts
     * nothing, and ResultPoster calls nothing.
     */
    private var listener: InteractorCallback? = null

    /**
     * Followed teams, stored by loadPlayerProfiles; the teams fetched for players are not kept
     * here.
     */
    private var teams = setOf<TeamDM>()

    /**
     * Stored by loadTeams before the teams request, so a failure later in the chain still leaves
     * the new competitions cached.
     */
    private var competitions = setOf<CompetitionDM>()

    /**
     * Organizations and playerProfiles are stored by loadAll and stay empty until a load or
     * rebuild reaches it.
     */
    private var organizations = setOf<OrganizationDM>()

    private var playerProfiles = listOf<PlayerProfileDM>()

    /**
     * The three selection sets are replaced only by updateSelections and are read by every model
     * build.
     */
    private var selectedCompetitionIds = setOf<Int>()

    private var selectedTeamIds = setOf<Int>()

    private var selectedPlayerIds = setOf<Int>()

    /**
     * The listener is stored before the chain starts so that later rebuilds can post to it.
     */
    override fun load(listener: InteractorCallback) {
        backgroundExecutor.execute {
            this.listener = listener

            followsRepository.loadFollows(object : FollowsListener {
                override fun onFollows(follows: FollowsDM) {
                    loadCompetitions(follows, listener)
                }
            })
        }
    }

    private fun loadCompetitions(follows: FollowsDM, listener: InteractorCallback) {
        currentFollows = follows

        // With no followed competitions the repository call is skipped and loadTeams gets its
        // empty default.
        if (follows.hasCompetitionIds()) {
            competitionsRepository.getCompetitionsByIds(
                follows.competitionIds,
                object : CompetitionsRepository.CompetitionsCallback {
                    override fun onSuccess(competitions: Set<CompetitionDM>) {
                        loadTeams(listener, follows, competitions)
                    }

                    // A failure at any fetch step posts onFailed and ends the chain, so no model
                    // is built for this load.
                    override fun onFailure() {
                        mainThreadHandler.post { listener.onFailed() }
                    }
                })
        } else {
            loadTeams(listener, follows)
        }
    }

    private fun loadTeams(
        listener: InteractorCallback,
        follows: FollowsDM,
        competitions: Set<CompetitionDM> = setOf()
    ) {
        this.competitions = competitions

        if (follows.hasTeamIds()) {
            teamsRepository.getTeamsByIds(follows.teamIds, object : TeamsRepository.TeamsCallbacks {
                override fun onTeamsLoaded(teams: Set<TeamDM>) {
                    loadPlayerProfiles(listener, follows, competitions, teams)
                }

                override fun onNoData() {
                    mainThreadHandler.post { listener.onFailed() }
                }
            })
        } else {
            loadPlayerProfiles(listener, follows, competitions)
        }
    }

    private fun loadPlayerProfiles(
        listener: InteractorCallback,
        follows: FollowsDM,
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM> = setOf()
    ) {
        this.teams = teams

        if (follows.hasPlayerIds()) {
            playerProfilesRepository.getPlayerProfiles(
                follows.playerIds,
                object : PlayerProfileRepository.ProfileListCallbacks {
                    override fun onSuccess(
                        playerProfiles: Set<PlayerProfileDM>
                    ) {
                        loadTeamsForPlayers(listener, competitions, playerProfiles)
                    }

                    override fun onError() {
                        mainThreadHandler.post { listener.onFailed() }
                    }
                })
        } else {
            loadTeamsForPlayers(listener, competitions)
        }
    }

    /**
     * Fetches the teams the followed players belong to. These are used only to gather organization
     * ids and are neither cached nor passed to the model.
     */
    private fun loadTeamsForPlayers(
        listener: InteractorCallback,
        competitions: Set<CompetitionDM>,
        playerProfiles: Set<PlayerProfileDM> = setOf()
    ) {
        if (playerProfiles.getPlayerTeamIds().isNotEmpty()) {
            teamsRepository.getTeamsByIds(playerProfiles.getPlayerTeamIds(),
                object : TeamsRepository.TeamsCallbacks {
                    override fun onTeamsLoaded(teams: Set<TeamDM>) {
                        // Inside this callback, teams names the player teams, so the followed
                        // teams are read from the field that loadPlayerProfiles set.
                        loadOrganizations(
                            listener,
                            competitions,
                            this@FollowPresenter2.teams,
                            playerProfiles,
                            teams
                        )
                    }

                    override fun onNoData() {
                        mainThreadHandler.post { listener.onFailed() }
                    }
                }
            )
        } else {
            // Here teams is the field, since this method has no teams parameter.
            loadOrganizations(listener, competitions, teams, playerProfiles)
        }
    }

    private fun loadOrganizations(
        listener: InteractorCallback,
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM>,
        playerProfiles: Set<PlayerProfileDM>,
        playerTeams: Set<TeamDM> = setOf()
    ) {
        // Unions the organization ids of competitions, followed teams and player teams, and the
        // set removes repeats. For example, a competition in organization 3 and teams in
        // organizations 3 and 5 yield one request for {3, 5}.
        val organisationIds = mutableSetOf<Int>()

        organisationIds.addAll(competitions.organizationIds)
        organisationIds.addAll(teams.organizationIds())
        organisationIds.addAll(playerTeams.organizationIds())

        if (organisationIds.isNotEmpty()) {
            organizationsRepository.getOrganizations(
                organisationIds,
                object : OrganizationsRepository.OrganizationsCallback {
                    override fun onLoaded(organizations: Set<OrganizationDM>) {
                        loadAll(
                            listener,
                            competitions,
                            teams,
                            playerProfiles.toList(),
                            organizations
                        )
                    }

                    // An empty organization result is not a failure: the model is still built,
                    // with no organizations.
                    override fun onEmpty() {
                        loadAll(listener, competitions, teams, playerProfiles.toList())
                    }

                }
            )
        } else {
            loadAll(listener, competitions, teams, playerProfiles.toList())
        }
    }

    /**
     * Final step of the load chain and also the rebuild path for the expand events. It caches
     * organizations and profiles, builds the model from the given data plus the selection fields,
     * the expand flags and isActive, then posts it.
     */
    private fun loadAll(
        listener: InteractorCallback?,
        competitions: Set<CompetitionDM>,
        teams: Set<TeamDM>,
        playerProfiles: List<PlayerProfileDM>,
        organizations: Set<OrganizationDM> = setOf()
    ) {
        this.organizations = organizations
        this.playerProfiles = playerProfiles

        val model = FollowItems.create(
            competitions.toSparseArray(),
            selectedCompetitionIds,
            teams.toSparseArray(),
            selectedTeamIds,
            playerProfiles.toSparseArray(),
            selectedPlayerIds,
            organizations.toSparseArray(),
            FollowPreferences.isCompetitionsExpanded(),
            FollowPreferences.isTeamsExpanded(),
            FollowPreferences.isPlayersExpanded(),
            isActive
        )

        // ResultNotifier captures this listener now, whereas ResultPoster reads the field when it
        // runs; a null listener means nothing is posted.
        listener?.let { mainThreadHandler.post(ResultNotifier(model, listener)) }
    }

    /**
     * Each of these six event methods changes one FollowPreferences expand flag on the background
     * executor, then rebuilds from the cached fields through loadAll without fetching.
     */
    override fun onInteractorStart() {
        backgroundExecutor.execute {
            FollowPreferences.expandCompetitions()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    override fun onInteractorStop() {
        backgroundExecutor.execute {
            FollowPreferences.collapseCompetitions()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    override fun onLoadFailed() {
        backgroundExecutor.execute {
            FollowPreferences.expandTeams()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    override fun onSaveRequested() {
        backgroundExecutor.execute {
            FollowPreferences.collapseTeams()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    override fun onSaveFailed() {
        backgroundExecutor.execute {
            FollowPreferences.expandPlayers()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    override fun onRefreshRequested() {
        backgroundExecutor.execute {
            FollowPreferences.collapsePlayers()
            loadAll(listener, competitions, teams, playerProfiles)
        }
    }

    /**
     * Passes the chosen ids to the follows facade on the background executor; no model is rebuilt
     * here.
     */
    override fun saveSelections(
        competitionIds: Set<Int>,
        teamIds: Set<Int>,
        playerIds: Set<Int>
    ) {
        backgroundExecutor.execute {
            followsRepository.loadFollowsFor(competitionIds, teamIds, playerIds)
        }
    }

    override fun onStopRequested() {
        // Clears the follows facade on the background executor; the cached fields and the last
        // model are left as they are.
        backgroundExecutor.execute { followsRepository.clear() }
    }

    /**
     * onRefreshDone and onClearRequested change isActive on the caller's thread and then rebuild
     * through reload.
     */
    override fun onRefreshDone() {
        isActive = true
        reload()
    }

    override fun onClearRequested() {
        isActive = false
        reload()
    }

    /**
     * Replaces all three selection sets at once, then rebuilds so the new selections reach the
     * listener.
     */
    override fun updateSelections(
        selectedCompetitions: Set<Int>,
        selectedTeams: Set<Int>,
        selectedPlayers: Set<Int>
    ) {
        selectedCompetitionIds = selectedCompetitions
        selectedTeamIds = selectedTeams
        selectedPlayerIds = selectedPlayers
        reload()
    }

    /**
     * Queues a DataLoader, which rebuilds from the cached fields rather than running the fetch
     * chain.
     */
    private fun reload() {
        backgroundExecutor.execute(DataLoader())
    }

    /**
     * Holds a model and the listener given when it was created, and delivers onLoaded when the
     * main-thread handler runs it.
     */
    private class ResultNotifier(
        val model: FollowItems,
        val listener: InteractorCallback
    ) : Runnable {

        override fun run() = listener.onLoaded(model)
    }

    // Rebuilds the model from the cached data once the follows have been loaded
    private inner class DataLoader : Runnable {

        override fun run() {
            // Until follows arrive, the cached sets are still empty, so nothing is built or
            // posted.
            if (currentFollows == null) {
                return
            }

            val model = FollowItems.create(
                competitions.toSparseArray(),
                selectedCompetitionIds,
                teams.toSparseArray(),
                selectedTeamIds,
                playerProfiles.toSparseArray(),
                selectedPlayerIds,
                organizations.toSparseArray(),
                FollowPreferences.isCompetitionsExpanded(),
                FollowPreferences.isTeamsExpanded(),
                FollowPreferences.isPlayersExpanded(),
                isActive
            )

            mainThreadHandler.post(ResultPoster(model))
        }

        /**
         * Reads the listener field when it runs on the main thread, so a null listener drops the
         * result.
         */
        private inner class ResultPoster(private val model: FollowItems) : Runnable {

            override fun run() {
                listener?.onLoaded(model)
            }
        }
    }
}
