/*
 * Holds the selected team id and turns each input event into calls on the view. Team lookups go
 * through the coordinator, which answers through this object's listener callbacks. After every
 * selection or hint change, refreshTeamView reports the current selection to the view. The view
 * reference is nullable: after onDestroy every view call is skipped until attachView supplies a
 * view again.
 */
package com.daltelin.teaminput

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * An implementation of [TeamInputPresenterContract].
 */
class TeamInputPresenter(
        private var view: TeamInputContract.ScorersView?,
        private val coordinator: TeamInputContract.ScorersRepository
) : LifecycleObserver, TeamInputContract.ScorersRepository.CoordinatorListener, TeamInputContract.TeamInputPresenterContract {

    /**
     * NO_ID means no team is selected; the id is taken only from a loaded row, not from the id
     * passed to onTeamIdSelected.
     */
    private var selectedTeamId2 = NO_ID

    init {
        (view as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onViewCreated() {
        this.view?.resetView()
        this.view?.showRequiredHint()
    }

    override fun attachView(view: TeamInputContract.ScorersView) {
        this.view = view
    }

    override fun onInputRequired() {
        view?.showRequiredHint()
        refreshTeamView()
    }

    override fun onInputOptional() {
        view?.showOptionalHint()
        refreshTeamView()
    }

    override fun onHide() {
        view?.hideFragment()
    }

    override fun onShow() {
        view?.showFragment()
    }

    override fun onSearchRequested() {
        view?.openTeamSearch()
    }

    override fun onTeamIdSelected(teamId: Int) {
        // The selection changes only when the coordinator calls back, so nothing is updated here
        // directly.
        coordinator.fetchTeam(teamId, this)
    }

    override fun onTeamLoaded(uim: LeagueTableRow) {
        this.selectedTeamId2 = uim.teamId
        view?.apply {
            this.bindTeam(uim)
            this.showBadge()
        }
        refreshTeamView()
    }

    override fun onTeamCleared() {
        this.selectedTeamId2 = NO_ID
        view?.apply {
            this.hideBadge()
            this.clearTeam()
        }
        refreshTeamView()
    }

    override fun onTeamRemoved() {
        this.selectedTeamId2 = NO_ID
        view?.apply {
            this.hideBadge()
            this.clearTeam()
        }
        refreshTeamView()
    }

    private fun refreshTeamView() {
        // For example, after onTeamLoaded for a row with teamId 7 this calls showTeam(7), and
        // after a clear it calls onTeamCleared.
        if (selectedTeamId2 == NO_ID) view?.onTeamCleared() else view?.showTeam(selectedTeamId2)
    }

    override fun onDestroy() {
        // Later events still reach the coordinator, but every view call becomes a no-op until
        // attachView.
        coordinator.clear()
        this.view = null
    }

    companion object {
        private const val NO_ID = -1
    }
}
