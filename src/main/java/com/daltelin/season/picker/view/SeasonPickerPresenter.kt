/*
 * Drives the picker view from season data. loadSeasons hides the view on its first call and asks
 * the interactor for seasons with itself as callback; a successful load stores the list, shows the
 * view, fills it and reports the first season as selected, while an error hides the view. Later
 * selections are looked up in the stored list. When the view is a LifecycleOwner, the presenter
 * observes it and cancels the interactor on destroy.
 */
package com.daltelin.season.picker.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.season.picker.view.adapter.SeasonUIModel

internal class SeasonPickerPresenter(
    private val view: SeasonPickerContract.View2?,
    private val coordinator: SeasonPickerContract.Interactor
) : SeasonPickerContract.PlayerContributionCoordinator,
    SeasonPickerContract.Interactor.InteractorCallback,
    LifecycleObserver {

    /**
     * Null until the first successful load; selectSeason does nothing before then.
     */
    private var seasons: List<SeasonUIModel>? = null

    /**
     * Only the first loadSeasons hides the view; later reloads keep the current visibility until
     * the result arrives.
     */
    private var firstLoad = true

    init {
        if (view is LifecycleOwner) {
            view.lifecycle.addObserver(this)
        }
    }

    override fun loadSeasons(seasonIds: Set<Int>) {
        if (view != null) {
            if (firstLoad) {
                view.hide()
                firstLoad = false
            }
            coordinator.fetchSeasons(
                seasonIds,
                this
            )
        }
    }

    override fun onSeasonsLoaded(seasons: List<SeasonUIModel>) {
        view?.let {
            this.seasons = seasons
            it.show()
            it.setSeasonsList(seasons)
            // The list must be non-empty; first() throws NoSuchElementException on an empty one.
            it.notifySeasonSelected(seasons.first().seasonId)
        }
    }

    override fun onError() {
        view?.hide()
    }

    override fun openPicker() {
        view?.openSpinner()
    }

    override fun selectSeason(seasonId: Int) {
        if (view != null && seasons != null) {
            val seasonList = seasons!!
            // seasonId must match a stored season, otherwise first { } throws.
            val season = seasonList.first { it.seasonId == seasonId }
            // The picker is only marked active when a season other than the first one is selected
            val notFirst = seasonList.indexOfFirst { it.seasonId == seasonId } != 0
            view.bindSelectedSeason(season, notFirst)
            view.notifySeasonSelected(season.seasonId)
        }
    }

    /**
     * Called when the view's lifecycle, registered in init, reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        coordinator.cancel()
    }
}
