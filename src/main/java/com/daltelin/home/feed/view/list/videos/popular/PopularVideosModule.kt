/*
 * Supplies the view, coordinator and presenter for PopularVideosComponent; the repository, handler
 * and executor come from the component's dependency.
 */
package com.daltelin.home.feed.view.list.videos.popular

import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.videos.data.repository.VideosRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.Executor

@Module
class PopularVideosModule(private val videoView: PopularVideosView) {

    @Provides fun getView(): PopularVideosContract.View = videoView

    @Provides fun createCoordinator(
            videosRepository: VideosRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
    ): PopularVideosContract.Coordinator = PopularVideosCoordinator(
            videosRepository, mainThreadHandler, backgroundExecutor
    )

    /**
     * The view's context must be a LifecycleOwner or this cast throws; the presenter observes that
     * lifecycle to reload on start and cancel on stop.
     */
    @Provides fun createPresenter(
            view: PopularVideosContract.View,
            coordinator: PopularVideosContract.Coordinator
    ): PopularVideosContract.Presenter = PopularVideosPresenter(
            view, videoView.context as LifecycleOwner, coordinator
    )
}
