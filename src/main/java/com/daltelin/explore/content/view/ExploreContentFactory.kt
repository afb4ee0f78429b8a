/*
 * Builds the coordinator and presenter behind the contract interfaces, so callers outside this
 * module never see the internal implementation classes. @JvmStatic lets Java callers invoke these
 * functions directly on the class.
 */
package com.daltelin.explore.content.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.top.regions.data.di.RegionsRepository
import java.util.concurrent.Executor

abstract class ExploreContentFactory {

    companion object {

        @JvmStatic
        fun createCoordinator(
                topRegionsRepository: RegionsRepository,
                teamsRepository: TeamsRepository,
                mainThreadHandler: Handler,
                backgroundExecutor: Executor
        ): ExploreContentContract.Coordinator {
            return ExploreContentCoordinator(topRegionsRepository, teamsRepository,
                    mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(
                view: ExploreContentContract.ContentView,
                coordinator: ExploreContentContract.Coordinator,
                analytics: ContributionsSheetInteractor,
                navigator: Navigator
        ): ExploreContentContract.Presenter {
            // The presenter registers itself as a lifecycle observer of the view during
            // construction when the view is a LifecycleOwner, so passing a fragment here makes
            // loading start on its ON_START.
            return ExploreContentPresenter(view, coordinator, analytics, navigator)
        }
    }
}
