/*
 * Builds the parts of an inner match item around one InnerMatchView: the view cast to its
 * contract, its context, a presenter and a coordinator. createCoordinator passes its repositories,
 * handler and executor unchanged to InnerMatchCoordinator. createPresenter needs the view's
 * context to be a LifecycleOwner.
 */
package com.daltelin.home.feed.view.list.matches.inner

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

class InnerMatchFactory(private val matchView: InnerMatchView) {

    /**
     * Throws ClassCastException unless the view implements InnerMatchContract.InnerMatchContractView.
     */
    fun getView() = matchView as InnerMatchContract.InnerMatchContractView

    fun getContext(): Context = matchView.context

    fun createPresenter(view: InnerMatchContract.InnerMatchContractView, coordinator: InnerMatchContract.InnerMatchContractCoordinator, analytics: ContributionsSheetInteractor): InnerMatchContract.InnerMatchContractPresenter {
        // Throws ClassCastException when the view's context does not implement LifecycleOwner,
        // such as a wrapping context around an activity.
        val lifecycleOwner = matchView.context as LifecycleOwner

        return InnerMatchPresenter(view, lifecycleOwner, coordinator, analytics)
    }

    fun createCoordinator(matchesRepository: MatchesRepository,
                          teamsRepository: TeamsRepository,
                          roundsRepository: RoundsRepository,
                          competitionsRepository: CompetitionsRepository,
                          mainThreadHandler: Handler,
                          backgroundExecutor: Executor
    ): InnerMatchContract.InnerMatchContractCoordinator {
        return InnerMatchCoordinator(matchesRepository, teamsRepository, roundsRepository, competitionsRepository, mainThreadHandler, backgroundExecutor)
    }

}
