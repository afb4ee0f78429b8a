/*
 * Wraps a CompetitionMatchesView and exposes it as the contract view and its context, and builds
 * the presenter and data coordinator that work with it.
 */
package com.daltelin.home.feed.view.list.matches.competition

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import java.util.concurrent.Executor

class CompetitionMatchesFactory(private val matchView: CompetitionMatchesView) {

    fun getView(): CompetitionMatchesContract.View2 = matchView

    fun getContext():Context = matchView.context

    /**
     * The view's context is cast to LifecycleOwner, so creating a presenter throws
     * ClassCastException when that context is not a LifecycleOwner.
     */
    fun createPresenter(view: CompetitionMatchesContract.View2, coordinator: CompetitionMatchesContract.Coordinator,
                        analytics: ContributionsSheetInteractor): CompetitionMatchesContract.Presenter =
        CompetitionMatchesPresenter(view, matchView.context as LifecycleOwner, coordinator, analytics)

    /**
     * The handler and executor are passed straight through; the coordinator runs fetches on the
     * executor and posts results on the handler.
     */
    fun createCoordinator(competitionsRepository: CompetitionsRepository, mainThreadHandler: Handler,
                          backgroundExecutor: Executor): CompetitionMatchesContract.Coordinator =
        CompetitionMatchesDataCoordinator(competitionsRepository, mainThreadHandler, backgroundExecutor)

}
