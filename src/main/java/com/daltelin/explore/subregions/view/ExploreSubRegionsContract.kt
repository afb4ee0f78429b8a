/*
 * Declares the MVP roles of the sub-region screen: the view renders progress, results, empty and
 * error states, the presenter takes view events, and the coordinator loads sub-regions and reports
 * back through callbacks.
 */
package com.daltelin.explore.subregions.view

import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

internal interface ExploreSubRegionsContract {

    companion object;

    interface SubRegionsView {

        companion object;

        fun initViews()

        fun showProgress()

        fun showSubRegions(subRegions: List<ExploreSubRegionUIM>)

        fun showEmptyState()

        fun showLoadError()

        fun onSubRegionSelected(subRegionId: Int)
    }

    interface SubRegionsPresenter {

        fun attachView(view: SubRegionsView)

        fun detachView()

        fun onSubRegionSelected(subRegionId: Int)

        fun onViewReady()

        fun onRetry()
    }

    interface SubRegionsCoordinator {

        /**
         * Results come through callbacks, not a return value, so an implementation can load
         * asynchronously.
         */
        fun loadSubRegions(subRegionId: Int, callbacks: SubRegionsCoordinatorCallbacks)

        /**
         * Asks for the stored sub-regions to be refreshed; the call itself returns nothing.
         */
        fun clearCache()

        interface SubRegionsCoordinatorCallbacks {

            fun onSubRegionsLoaded(subRegions: List<ExploreSubRegionUIM>)

            fun onLoadError()
        }
    }
}
