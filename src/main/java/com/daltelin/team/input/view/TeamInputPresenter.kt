/*
 * Holds the selected team id and turns view events into view updates and coordinator requests.
 * Loading a team goes through the coordinator, which reports back through onTeamLoaded.
 * notifySelectionChanged keeps repeated hint changes from announcing the same team twice, while a
 * clear is announced every time. Detaching clears the coordinator and drops the view.
 */
package com.daltelin.team.input.view

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Presenter for the [TeamInputContract.View], which acts as a pass-through for the [TeamInputContract.Coordinator].
 */
class TeamInputPresenter(view: TeamInputContract.View?, private val coordinator: TeamInputContract.Coordinator)
    : LifecycleObserver, TeamInputContract.Coordinator.Callbacks, TeamInputContract.Presenter {

    private var view: TeamInputContract.View? = view
    /**
     * 0 means nothing is selected yet, and -1 means the selection was cleared.
     */
    private var selectedId = 0
    private var lastNotifiedId = 0

    init {
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun initialize() {
        view?.showRequiredHint()
    }

    override fun attachView(view: TeamInputContract.View) {
        this.view = view
    }

    override fun onInputStart() {
        view?.showRequiredHint()
        notifySelectionChanged()
    }

    override fun onInputEnd() {
        view?.showOptionalHint()
        notifySelectionChanged()
    }

    override fun onClearClicked() {
        view?.showSearchFragment()
    }

    override fun onSearchClicked() {
        view?.hideSearchFragment()
    }

    override fun onFocusGained() {
        view?.openTeamSearch()
    }

    override fun selectTeam(id: Int) {
        // Selecting the team already chosen does not load it again.
        if (id != selectedId) {
            selectedId = id
            coordinator.loadTeam(id, this)
        }
    }

    override fun onTeamLoaded(uim: TeamInputUIM) {
        view?.showTeam(uim)
        view?.showClearButton()
        notifySelectionChanged()
    }

    override fun onTeamNotFound() = Unit

    override fun clearSelection() {
        // Setting -1 makes notifySelectionChanged report a clear.
        selectedId = -1
        view?.hideClearButton()
        view?.clearNameInput()
        notifySelectionChanged()
    }

    override fun onInputCleared() {
        selectedId = -1
        view?.hideClearButton()
        view?.clearNameInput()
        notifySelectionChanged()
    }

    private fun notifySelectionChanged() {
        // For example, after team 5 loads, onTeamLoaded notifies 5 and later input events stay
        // silent until the id changes. A clear notifies on every call because it also resets
        // lastNotifiedId.
        if (selectedId == -1) {
            view?.notifyTeamCleared()
            lastNotifiedId = -1
        } else if (lastNotifiedId != selectedId) {
            view?.notifyTeamSelected(selectedId)
            lastNotifiedId = selectedId
        }
    }

    override fun detachView() {
        coordinator.clear()
        view = null
    }
}
