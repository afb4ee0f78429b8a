/*
 * Supplies the view, its context, the presenter and the coordinator to TeamVideosComponent, all
 * tied to the one TeamVideosView passed in.
 */
package com.daltelin.home.feed.view.list.videos.team

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.teams.data.repository.TeamsRepository
import com.daltelin.videos.data.repository.VideosRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
internal class TeamVideosModule(private val videoView: TeamVideosView) {

    @Provides
    fun provideView(): TeamVideosContract.View {
        return this.videoView
    }

    @Provides
    @HomeFeedScope
    fun provideContext(): Context {
        return this.videoView.context
    }

    @Provides
    fun providePresenter(view: TeamVideosContract.View, coordinator: TeamVideosContract.Coordinator,
                         analytics: ContributionsSheetInteractor
    ): TeamVideosContract.Presenter {
        // The view's context must implement LifecycleOwner or this cast throws; the presenter
        // observes that lifecycle to reload on start and cancel on stop.
        val lifecycleOwner = this.videoView.context as LifecycleOwner
        return TeamVideosPresenter(view, lifecycleOwner, coordinator, analytics)
    }

    @Provides
    @HomeFeedScope
    fun provideCoordinator(competitionsRepository: TeamsRepository, videosRepository: VideosRepository,
                           mainThreadHandler: Handler, backgroundExecutor: Executor): TeamVideosContract.Coordinator {
        // The TeamsRepository arrives under the name competitionsRepository; the coordinator is
        // scoped, so the component hands out a single instance.
        return TeamVideosCoordinator(competitionsRepository, videosRepository, mainThreadHandler, backgroundExecutor)
    }
}
