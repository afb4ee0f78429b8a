/*
 * Runs sub-region loading off the calling thread and delivers results through the main-thread
 * handler. loadSubRegions queues a task on the background executor, and that task asks the
 * repository for the region's sub-regions. The repository callback maps domain models to UI models
 * on whichever thread invokes it, then posts a success or error task to the handler, so
 * coordinator callbacks run on the handler's thread. clearCache queues a repository refresh on the
 * same executor.
 */
package com.daltelin.explore.subregions.view

import android.os.Handler
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsCoordinator
import com.daltelin.explore.subregions.view.ExploreSubRegionsContract.SubRegionsCoordinator.SubRegionsCoordinatorCallbacks
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM
import com.daltelin.explore.subregions.view.model.toUIM
import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.di.SubRegionRepository
import java.util.concurrent.Executor

internal class ExploreSubRegionsCoordinator(
    private val subRegionsRepository: SubRegionRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : SubRegionsCoordinator {

    override fun loadSubRegions(subRegionId: Int, callbacks: SubRegionsCoordinatorCallbacks) {
        // Returns at once; the result reaches callbacks later.
        backgroundExecutor.execute(SubRegionsLoadTask(subRegionId, callbacks))
    }

    override fun clearCache() {
        // Queued on the same executor as loads, so ordering against a pending load depends on that
        // executor.
        backgroundExecutor.execute {
            subRegionsRepository.refresh()
        }
    }

    /**
     * Inner so it can use the enclosing coordinator's repository and handler.
     */
    private inner class SubRegionsLoadTask(
        private val subRegionId: Int,
        private val callbacks: SubRegionsCoordinatorCallbacks
    ) : Runnable {

        override fun run() {
            val repositoryCallback = object : SubRegionRepository.SubRegionsCallback {
                override fun onSuccess(subRegions: Set<SubRegionDM>) {
                    // Mapping happens before posting, so the handler's thread receives the
                    // finished list.
                    val subRegionUims = subRegions.toUIM()
                    mainThreadHandler.post(SuccessNotifyTask(subRegionUims, callbacks))
                }

                override fun onFailure() {
                    mainThreadHandler.post(ErrorNotifyTask(callbacks))
                }
            }

            subRegionsRepository.getSubRegions(subRegionId, repositoryCallback)
        }
    }

    /**
     * Not inner: it needs only the list and callbacks it carries.
     */
    private class SuccessNotifyTask(
        private val subRegions: List<ExploreSubRegionUIM>,
        private val callbacks: SubRegionsCoordinatorCallbacks
    ) : Runnable {

        override fun run() {
            callbacks.onSubRegionsLoaded(subRegions)
        }
    }

    private class ErrorNotifyTask(private val callbacks: SubRegionsCoordinatorCallbacks) : Runnable {

        override fun run() {
            callbacks.onLoadError()
        }
    }
}
