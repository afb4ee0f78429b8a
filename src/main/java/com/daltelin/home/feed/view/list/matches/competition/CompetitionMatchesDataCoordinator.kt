/*
 * Fetches one competition on the background executor, turns it into a CompetitionMatchesUiModel
 * with the given matches, and posts either the model or a failure through the handler. The
 * callback passed to the latest load is kept in currentCallback. Each posted result compares its
 * own callback with that field by identity before delivering. A newer load or a cancel therefore
 * silences every earlier request, even if its repository call still completes.
 */
package com.daltelin.home.feed.view.list.matches.competition

import android.os.Handler
import com.daltelin.competitions.data.repository.CompetitionsRepository
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.toUIM
import com.daltelin.model.CompetitionDM
import java.util.concurrent.Executor

internal class CompetitionMatchesDataCoordinator(
    private val repository: CompetitionsRepository,
    private val handler: Handler,
    private val executor: Executor
) : CompetitionMatchesContract.Coordinator {

    /**
     * Written by load and cancel and read inside runnables posted to the handler, so the field is
     * volatile to make the latest assignment visible on the handler's thread.
     */
    @Volatile
    private var currentCallback: CompetitionMatchesContract.Coordinator.Callback2? = null

    override fun load(competitionId: Int, matches: List<HomeFeedMatchDataUIM>,
                      callback: CompetitionMatchesContract.Coordinator.Callback2) {
        // Clears the previous callback before storing the new one, so results still arriving for
        // an older load fail the identity check and are dropped.
        cancel()
        currentCallback = callback

        executor.execute {
            repository.getCompetition(competitionId, object : CompetitionsRepository.CompetitionCallback {
                override fun onSuccess(competition: CompetitionDM) {
                    deliverMatches(competition, matches, callback)
                }

                override fun onFailure() {
                    handler.post {
                        // The failure is delivered only if no other load or cancel has replaced
                        // this callback since the request started.
                        if (currentCallback === callback) callback.onFailure()
                    }
                }
            })
        }
    }

    override fun cancel() {
        currentCallback = null
        // Runs on every cancel, including the one at the start of each load, so each load also
        // queues a competitions refresh on the executor.
        executor.execute(repository::refreshCompetitions)
    }

    private fun deliverMatches(competition: CompetitionDM, matches: List<HomeFeedMatchDataUIM>,
                               callback: CompetitionMatchesContract.Coordinator.Callback2) {
        val uiModel = competition.toUIM(matches)
        // The conversion runs on whatever thread onSuccess is called on; only the delivery goes
        // through the handler.
        handler.post(CompetitionMatchesResultRunnable(uiModel, this, callback))
    }

    private class CompetitionMatchesResultRunnable(
        private val uim: CompetitionMatchesUiModel,
        private val coordinator: CompetitionMatchesDataCoordinator,
        private val callback: CompetitionMatchesContract.Coordinator.Callback2
    ) :
        Runnable {
        override fun run() {
            // The same identity check as the failure path: a stale result is dropped without any
            // call to the callback.
            if (coordinator.currentCallback === callback) callback.onLoaded(uim)
        }
    }
}
