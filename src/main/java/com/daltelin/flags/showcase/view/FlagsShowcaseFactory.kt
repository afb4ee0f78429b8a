/*
 * Builds the flag showcase presenter and coordinator, returning them only as their
 * FlagsShowcaseContract interfaces.
 */
package com.daltelin.flags.showcase.view

import android.os.Handler
import com.daltelin.subregions.data.di.SubRegionRepository
import java.util.concurrent.Executor

abstract class FlagsShowcaseFactory {

    companion object {

        @JvmStatic
        fun createPresenter(
            view: FlagsShowcaseContract.View,
            coordinator: FlagsShowcaseContract.Coordinator
        ): FlagsShowcaseContract.Presenter = FlagsShowcasePresenter(view, coordinator)

        /**
         * The repository, the main-thread Handler and the background Executor are passed unchanged
         * to FlagsShowcaseCoordinator.
         */
        @JvmStatic
        fun createCoordinator(
            subRegionsRepository: SubRegionRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): FlagsShowcaseContract.Coordinator =
            FlagsShowcaseCoordinator(subRegionsRepository, mainThreadHandler, backgroundExecutor)
    }
}
