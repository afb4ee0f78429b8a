/*
 * Builds the match item's presenter and coordinator around one MatchView, which serves as the
 * contract view and as the source of the Context and LifecycleOwner. createPresenter takes a
 * coordinator, so the coordinator is created first and passed in alongside the view.
 */
package com.daltelin.home.feed.view.list.matches.match

import android.content.Context
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.matches.data.repository.MatchesRepository
import com.daltelin.rounds.data.repository.RoundsRepository
import com.daltelin.teams.data.repository.TeamsRepository
import java.util.concurrent.Executor

internal class MatchComponentFactory(private val matchView: MatchView) {

    val view: MatchContract.View2
        get() = matchView

    val context: Context
        get() = matchView.context

    /**
     * The view's context must itself be a LifecycleOwner, or the cast throws ClassCastException.
     * The view argument and matchView need not be the same object, and the result is exposed only
     * as MatchContract.Presenter.
     */
    fun createPresenter(view: MatchContract.View2, coordinator: MatchContract.Coordinator, analytics: ContributionsSheetInteractor)
        = MatchPresenter(view, matchView.context as LifecycleOwner, coordinator, analytics) as MatchContract.Presenter

    fun createCoordinator(matchesRepository: MatchesRepository,
                          teamsRepository: TeamsRepository,
                          roundsRepository: RoundsRepository,
                          competitionsRepository: CompetitionsRepository,
                          mainThreadHandler: Handler,
                          backgroundExecutor: Executor): MatchContract.Coordinator =
        MatchCoordinator(matchesRepository, teamsRepository, roundsRepository, competitionsRepository, mainThreadHandler, backgroundExecutor)

}
