/*
 * Builds the presenter and coordinator for the partner message view and returns them as their
 * contract interfaces. The presenter gets the supplied view and coordinator, plus the base view's
 * context cast to LifecycleOwner, so that context must implement LifecycleOwner or the cast throws
 * ClassCastException. The coordinator is built from the repositories, main-thread Handler and
 * background Executor that the caller passes in.
 */
package com.daltelin.home.feed.view.list.messages

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.api.factory.PreferencesRepository
import com.daltelin.home.feed.data.repository.HomeFeedRepository
import java.util.concurrent.Executor

/**
 * Holds the concrete view, and both properties below read through it on each access.
 */
internal class HomeFeedPartnerMessageFactory(
    private val baseView: HomeFeedPartnerMessageView
) {

    /**
     * Returns baseView itself, typed as the contract View.
     */
    val view: HomeFeedPartnerMessageContract.View
        get() = baseView

    val context: Context
        get() = baseView.context

    // Creators
    fun createPresenter(
        view: HomeFeedPartnerMessageContract.View,
        coordinator: HomeFeedPartnerMessageContract.Coordinator,
        analytics: ContributionsSheetInteractor
    ): HomeFeedPartnerMessageContract.Presenter =
        HomeFeedPartnerMessagePresenter(
            view = view,
            lifecycleOwner = baseView.context as LifecycleOwner,
            coordinator = coordinator,
            analytics = analytics
        )

    fun createCoordinator(
        homeFeedRepository: HomeFeedRepository,
        preferencesRepository: PreferencesRepository,
        mainThreadHandler: Handler,
        backgroundExecutor: Executor
    ): HomeFeedPartnerMessageContract.Coordinator =
        HomeFeedPartnerMessageCoordinatorImpl(
            homeFeedRepository = homeFeedRepository,
            preferencesRepository = preferencesRepository,
            mainThreadHandler = mainThreadHandler,
            backgroundExecutor = backgroundExecutor
        )
}
