/*
 * Supplies the About screen's presenter and its URI coordinator to Dagger. The coordinator is
 * built from a UrisRepository, a Handler and an Executor. The presenter combines it with the
 * screen's View2 and an analytics object, so the graph must bind View2 for createPresenter to
 * resolve.
 */
package com.daltelin.about.view.about

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.dynamiclinks.inject.UrisRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
abstract class AboutModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun createCoordinator(
                urisRepository: UrisRepository,
                mainThreadHandler: Handler,
                backgroundExecutor: Executor
        ): ContributionsSheetContract.Interactor {
            return AboutUrisCoordinator(urisRepository, mainThreadHandler, backgroundExecutor)
        }

        @Provides
        @JvmStatic
        fun createPresenter(view: ContributionsSheetContract.View2,
                            coordinator: ContributionsSheetContract.Interactor,
                            analytics: ContributionsSheetInteractor
        )
                : ContributionsSheetContract.PlayerContributionCoordinator {
            return AboutPresenter(view, coordinator, analytics)
        }
    }
}
