/*
 * Loads seasons away from the main thread and delivers results on it. Each fetch runs the
 * repository call on backgroundExecutor; the repository answers through SeasonsCallback, the
 * SeasonDM set is converted to UI models on whichever thread that callback runs, and success or
 * error is posted to mainThreadHandler before reaching the caller's callback. cancel() only
 * schedules a repository refresh on the same executor.
 */
package com.daltelin.season.picker.view

import android.os.Handler
import com.daltelin.model.SeasonDM
import com.daltelin.season.picker.view.adapter.toUIMList
import com.daltelin.seasons.data.di.SeasonsRepository
import java.util.concurrent.Executor

internal class SeasonPickerCoordinator(
    private val seasonsRepository: SeasonsRepository,
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : SeasonPickerContract.Interactor {

    override fun fetchSeasons(
        seasonIds: Set<Int>,
        callbacks: SeasonPickerContract.Interactor.InteractorCallback
    ) {
        backgroundExecutor.execute {
            seasonsRepository.fetchSeasons(seasonIds, object : SeasonsRepository.SeasonsCallback {
                override fun onSuccess(seasons: Set<SeasonDM>) {
                    // Converting before posting means only the finished UI list crosses to the
                    // main thread.
                    val seasonUIModels = seasons.toUIMList()
                    mainThreadHandler.post {
                        callbacks.onSeasonsLoaded(seasonUIModels)
                    }
                }

                override fun onError() {
                    // Posted to mainThreadHandler, like the success delivery.
                    mainThreadHandler.post {
                        callbacks.onError()
                    }
                }
            })
        }
    }

    /**
     * Runs on the same executor as fetches, so it is queued behind any fetch already submitted.
     */
    override fun cancel() {
        backgroundExecutor.execute {
            seasonsRepository.refresh()
        }
    }
}
