/*
 * Provides Dagger bindings for the explore-competitions screen. The coordinator is built from
 * sub-region, competition, follow and organization repositories, a main-thread handler and a
 * background executor. The presenter is built from the view, that coordinator, the navigator,
 * analytics, and a sub-region id read from the fragment arguments that
 * ExploreCompetitionsFragment.newInstance writes.
 */
package com.daltelin.explore.competitions.view

import android.os.Handler
import androidx.fragment.app.Fragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.di.Navigator
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.organizations.data.repository.OrganizationsRepository
import com.daltelin.subregions.data.di.SubRegionRepository
import com.daltelin.utils.common.android.ExtrasReader
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
internal abstract class ExploreCompetitionsModule {

    @Module
    companion object {

        /**
         * Arguments go to the ExploreCompetitionsInteractor constructor by position, so their
         * order must match its parameters.
         */
        @Provides
        @JvmStatic
        @Suppress("LongParameterList")
        fun provideCoordinator(
            subRegionsRepository: SubRegionRepository,
            competitionsRepository: CompetitionsRepository,
            followsCurrentUserRepository: FollowsFacade,
            organizationsRepository: OrganizationsRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): ExploreCompetitionsContract.ExploreCompetitionsCoordinator = ExploreCompetitionsInteractor(
            subRegionsRepository,
            competitionsRepository,
            followsCurrentUserRepository,
            organizationsRepository,
            mainThreadHandler,
            backgroundExecutor
        )

        @Provides
        @JvmStatic
        fun providePresenter(
            view: ExploreCompetitionsContract.ExploreCompetitionsView,
            coordinator: ExploreCompetitionsContract.ExploreCompetitionsCoordinator,
            navigator: Navigator,
            analytics: ContributionsSheetInteractor
        ): ExploreCompetitionsContract.ExploreCompetitionsPresenterContract {
            // The view is cast to Fragment so its arguments can be read, which means the bound
            // view must be a Fragment; "subRegionId" has to match the key written in newInstance.
            return ExploreCompetitionsPresenter(
                ExtrasReader.getIntArgument("subRegionId", view as Fragment, -1),
                view,
                coordinator,
                navigator,
                analytics
            )
        }
    }
}
