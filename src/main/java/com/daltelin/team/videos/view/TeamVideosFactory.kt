/*
 * Builds the coordinator and presenter for the team videos screen by wiring a repository, a
 * main-thread handler and a background executor into VideosFetcher.
 */
package com.daltelin.team.videos.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.utils.common.android.ExtrasReader
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

abstract class TeamVideosFactory {

    companion object {

        @JvmStatic
        fun provideCoordinator(videosRepository: VideosRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor): TeamVideosContract.Coordinator =
            VideosFetcher(
                videosRepository,
                mainThreadHandler, backgroundExecutor)

        /**
         * The view must be a TeamVideosFragment, because it is cast to read the "teamId" argument;
         * a missing argument yields -1, and the presenter then never fetches.
         */
        @JvmStatic
        fun providePresenter(
            view: TeamVideosContract.View2,
            coordinator: TeamVideosContract.Coordinator,
            analytics: ContributionsSheetInteractor): TeamVideosContract.Presenter =
            TeamVideosPresenter(
                ExtrasReader.getIntArgument("teamId", view as TeamVideosFragment, -1),
                view, coordinator, analytics)
    }
}
