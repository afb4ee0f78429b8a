/*
 * Builds the home feed's interactor and presenter from dependencies the caller supplies.
 * createCoordinator returns a HomeFeedInteractor, and its result fits the coordinator parameter of
 * createPresenter. The presenter also takes the view, a Navigator and the analytics interactor.
 * The Handler and Executor are passed through to the interactor unchanged.
 */
package com.daltelin.home.feed.view

import android.os.Handler
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.di.Navigator
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.dynamiclinks.inject.UrisRepository
import com.daltelin.followsfacade.FollowsFacade
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.videos.data.repository.VideosRepository
import java.util.concurrent.Executor

/**
 * Has no members of its own; both factory methods live in the companion.
 */
abstract class HomeFeedFactory {

    companion object {
        
        @JvmStatic
        fun createCoordinator(
            homeFeedRepository: HomeFeedRepository,
            followsUserRepository: FollowsFacade,
            matchesRepository: MatchesRepository,
            videosRepository: VideosRepository,
            userPrefsRepository: PreferencesRepository,
            urisRepository: UrisRepository,
            mainThreadHandler: Handler,
            backgroundExecutor: Executor
        ): HomeFeedContract.Interactor {
            // Arguments are positional, so this order must follow HomeFeedInteractor's
            // constructor.
            return HomeFeedInteractor(
                homeFeedRepository,
                followsUserRepository,
                matchesRepository,
                videosRepository,
                userPrefsRepository,
                urisRepository,
                mainThreadHandler,
                backgroundExecutor
            )
        }

        /**
         * Returns the contract type, so callers depend only on HomeFeedContract.Presenter and not
         * on the concrete class.
         */
        @JvmStatic
        fun createPresenter(
            view: HomeFeedContract.View,
            coordinator: HomeFeedContract.Interactor,
            navigator: Navigator,
            analytics: ContributionsSheetInteractor
        ): HomeFeedContract.Presenter {
            // Arguments are positional, so their order must follow HomeFeedPresenter's
            // constructor.
            return HomeFeedPresenter(view, coordinator, navigator, analytics)
        }
    }
}
