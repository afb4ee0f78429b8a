/*
 * Declares the three roles of the season picker: the view being driven, the presenter driving it
 * (typed as PlayerContributionCoordinator), and the interactor that fetches seasons and answers
 * through InteractorCallback.
 */
package com.daltelin.season.picker.view

import com.daltelin.season.picker.view.adapter.SeasonUIModel

internal interface SeasonPickerContract {

    interface View2 {
        fun setSeasonsList(seasons: List<SeasonUIModel>)
        fun show()
        fun hide()
        fun openSpinner()
        /**
         * The presenter passes true here only when the chosen season is not the first in its
         * loaded list.
         */
        fun bindSelectedSeason(season: SeasonUIModel, seasonListAvailable: Boolean)
        fun notifySeasonSelected(seasonId: Int)
    }

    interface PlayerContributionCoordinator {
        /**
         * Results come back asynchronously through the interactor callback, not as a return value.
         */
        fun loadSeasons(seasonIds: Set<Int>)
        fun openPicker()
        fun selectSeason(seasonId: Int)
    }

    interface Interactor {
        fun fetchSeasons(seasonIds: Set<Int>, callbacks: InteractorCallback)
        fun cancel()

        interface InteractorCallback {
            fun onSeasonsLoaded(seasons: List<SeasonUIModel>)
            fun onError()
        }
    }
}
