/*
 * Fetches sub-regions off the main thread and delivers them as flag UI models on the handler's
 * thread. fetchFlags queues a task on the executor, and the task asks the repository for all
 * sub-regions. On success the callback converts the set to UI models and posts a Runnable that
 * passes them to the caller's Callbacks; on failure it posts one that calls onError.
 */
package com.daltelin.flags.showcase.view

import android.os.Handler
import com.daltelin.model.SubRegionDM
import com.daltelin.subregions.data.di.SubRegionRepository
import java.util.concurrent.Executor

class FlagsShowcaseCoordinator(
        private val subRegionsRepository: SubRegionRepository,
        private val mainThreadHandler: Handler,
        private val backgroundExecutor: Executor
        ) : FlagsShowcaseContract.Coordinator {

    override fun fetchFlags(callbacks: FlagsShowcaseContract.Coordinator.Callbacks) {
        backgroundExecutor.execute(FetchFlagsTask(callbacks))
    }

    override fun cancel() {
        backgroundExecutor.execute { subRegionsRepository.refresh() }
    }

    inner class FetchFlagsTask(private val callbacks: FlagsShowcaseContract.Coordinator.Callbacks) : Runnable {

        override fun run() {
            subRegionsRepository.getAllSubRegions(FlagsFetchCallback())
        }

        inner class FlagsFetchCallback : SubRegionRepository.SubRegionsCallback {

            override fun onSuccess(subRegions: Set<SubRegionDM>) {
                // The conversion runs on whatever thread the repository calls back on, so only the
                // finished list is handed to the main handler.
                val list = subRegions.toUiModels()
                mainThreadHandler.post(SuccessDelivery(list))
            }

            override fun onFailure() {
                mainThreadHandler.post(ErrorDelivery())
            }

            inner class SuccessDelivery(private val list: List<FlagsShowcaseUiModel>) : Runnable {

                override fun run() {
                    callbacks.onFlagsLoaded(list)
                }
            }

            inner class ErrorDelivery : Runnable {

                override fun run() {
                    callbacks.onError()
                }
            }
        }
    }
}
