/*
 * Drives the sub-region screen: each lifecycle start loads the region's sub-regions through the
 * coordinator, and each stop asks the coordinator to clear its cache. The loaded flag records that
 * a non-empty list has been shown; after that, later loads skip the progress state and errors are
 * ignored, so the old list stays on screen. Every view call is skipped while no view is attached.
 */
package com.daltelin.explore.subregions.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsCoordinator
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsCoordinator.SubRegionsCoordinatorCallbacks
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsPresenter
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsView
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

internal class ExploreSubRegionsPresenter(
    private val regionId: Int,
    private var view: SubRegionsView?,
    private val coordinator: SubRegionsCoordinator
) : LifecycleObserver, SubRegionsCoordinatorCallbacks, SubRegionsPresenter {

    private var loaded = false

    /**
     * Lifecycle events are observed only when the view given here is a LifecycleOwner; a view set
     * later through attachView is not registered.
     */
    init {
        if (view is LifecycleOwner) {
            (view as LifecycleOwner).lifecycle.addObserver(this)
        }
    }

    override fun onViewReady() {
        view?.initViews()
    }

    override fun attachView(view: SubRegionsView) {
        this.view = view
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        load()
    }

    override fun onRetry() = load()

    private fun load() {
        // A regionId of -1 shows the load error without calling the coordinator.
        if (regionId != -1) {
            if (!loaded) {
                view?.showProgress()
            }

            coordinator.loadSubRegions(regionId, this)
        } else {
            view?.showLoadError()
        }
    }

    override fun onSubRegionsLoaded(uim: List<ExploreSubRegionUIM>) {
        if (uim.isEmpty()) {
            // An empty list leaves loaded false, so a later failure still shows the error state.
            view?.showEmptyState()
        } else {
            view?.showSubRegions(uim)
            loaded = true
        }
    }

    override fun onLoadError() {
        // After a successful load, a failed reload leaves the shown list in place.
        if (!loaded) {
            view?.showLoadError()
        }
    }

    override fun onSubRegionSelected(subRegionId: Int) {
        view?.onSubRegionSelected(subRegionId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Runs on every stop, so the next start loads against refreshed data.
        coordinator.clearCache()
    }

    override fun detachView() {
        view = null
    }
}
