/*
 * Dagger module that supplies the view as ContractView and its Context, and builds the presenter
 * and coordinator from the view plus the dependencies supplied by RepositoryComponent.
 */
package com.daltelin.home.feed.view.list.videos.competition

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractCoordinator
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractPresenter
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosContract.ContractView
import com.daltelin.videos.data.repository.VideosRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
internal class CompetitionVideosModule(private val videoView: CompetitionVideosView) {

    @Provides
    fun getView(): ContractView = videoView

    @Provides
    fun getContext(): Context = videoView.context

    @Provides
    fun providePresenter(view: ContractView,
                         coordinator: ContractCoordinator,
                         analytics: ContributionsSheetInteractor): ContractPresenter {
        // The view's context is cast to LifecycleOwner so the presenter can observe start and
        // stop; a view inflated with any other context fails here with a ClassCastException.
        return CompetitionVideosPresenter(view, videoView.context as LifecycleOwner, coordinator, analytics)
    }

    @Provides
    fun provideCoordinator(competitionsRepository: CompetitionsRepository,
                           videosRepository: VideosRepository,
                           mainThreadHandler: Handler,
                           backgroundExecutor: Executor): ContractCoordinator {

        // A new coordinator is built on each call with no scope, so each presenter built here gets
        // its own coordinator and its own currentCallback.
        return CompetitionVideosCoordinatorImpl(competitionsRepository, videosRepository, mainThreadHandler, backgroundExecutor)
    }

}
