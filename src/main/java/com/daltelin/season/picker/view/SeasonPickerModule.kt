/*
 * Dagger module that carries the view instance so the presenter can be built around it. Dagger
 * builds the interactor from the repository, handler and executor in the graph, then hands it to
 * providePresenter.
 */
package com.daltelin.season.picker.view

import android.os.Handler
import com.daltelin.seasons.data.di.SeasonsRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
internal class SeasonPickerModule constructor(private val view: SeasonPickerContract.View2) {

    /**
     * Unscoped, so each injection request creates a fresh presenter bound to this module's view.
     */
    @Provides
    fun providePresenter(
        coordinator: SeasonPickerContract.Interactor
    ): SeasonPickerContract.PlayerContributionCoordinator {
        return SeasonPickerPresenter(
            view,
            coordinator
        )
    }

    /**
     * These three come from RepositoryComponent, the component's only dependency besides this
     * module.
     */
    @Provides
    fun provideCoordinator(
        seasonsRepository: SeasonsRepository,
        mainThreadHandler: Handler,
        backgroundExecutor: Executor
    ): SeasonPickerContract.Interactor {
        return SeasonPickerCoordinator(
            seasonsRepository,
            mainThreadHandler,
            backgroundExecutor
        )
    }
}
