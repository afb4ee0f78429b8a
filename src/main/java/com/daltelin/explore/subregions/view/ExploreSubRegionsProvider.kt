/*
 * Static factories that build the coordinator and the presenter. The presenter gets the top region
 * id read from the fragment's arguments.
 */
package com.daltelin.explore.subregions.view

import android.os.Handler
import androidx.fragment.app.Fragment
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.utils.common.android.ExtrasReader
import java.util.concurrent.Executor

/**
 * Class responsible for instantiating Explore Sub Regions feature dependencies.
 */
internal abstract class ExploreSubRegionsProvider {

    companion object {

        @JvmStatic
        fun createCoordinator(
            subRegionsRepository: SubRegionRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): ExploreSubRegionsContract.SubRegionsCoordinator {
            return ExploreSubRegionsCoordinator(subRegionsRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(
            view: ExploreSubRegionsContract.SubRegionsView,
            coordinator: ExploreSubRegionsContract.SubRegionsCoordinator
        ): ExploreSubRegionsContract.SubRegionsPresenter {
            // The cast requires that every SubRegionsView passed in is a Fragment; any other
            // implementation throws ClassCastException.
            val fragment = view as Fragment
            // Yields -1 when the argument is missing, for example when the fragment was created
            // without newInstance.
            val topRegionId = ExtrasReader.getIntArgument("topRegionId", fragment, -1)

            return ExploreSubRegionsPresenter(topRegionId, view, coordinator)
        }
    }
}
