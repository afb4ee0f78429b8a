/*
 * Factory functions that build the coordinator and presenter for this screen. createPresenter
 * reads the competition and season ids from the fragment's arguments, using -1 when an argument is
 * missing.
 */
package com.daltelin.competition.videos.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.seasons.data.di.SeasonsRepository
import com.daltelin.utils.common.android.ExtrasReader
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

abstract class CompetitionVideosModule {
    companion object Factory {
        /**
         * JvmStatic exposes these companion functions as static methods for Java callers.
         */
        @JvmStatic
        fun createCoordinator(videosRepository: VideosRepository, seasonsRepository: SeasonsRepository, mainThreadHandler: Handler, backgroundExecutor: Executor): CompetitionVideosContract.Coordinator {
            return CompetitionVideosCoordinator(videosRepository, seasonsRepository, mainThreadHandler, backgroundExecutor)
        }

        @JvmStatic
        fun createPresenter(view: CompetitionVideosContract.View, coordinator: CompetitionVideosContract.Coordinator, analytics: ContributionsSheetInteractor): CompetitionVideosContract.Presenter {
            // The view must be the fragment itself, or this cast throws ClassCastException.
            val competitionId = ExtrasReader.getIntArgument("competitionId", view as CompetitionVideosFragment, -1)
            val seasonId = ExtrasReader.getIntArgument("seasonId", view, -1)
            return CompetitionVideosPresenter(competitionId, seasonId, view, coordinator, analytics)
        }
    }
}
