/*
 * Posted to the main thread to deliver a UIM; it checks currentCallback when it runs, so a load
 * cancelled after posting is not delivered.
 */
package com.daltelin.home.feed.view.list.videos.competition

internal class DeliverUimRunnable(private val uim: CompetitionVideosUim,
                                  private val coordinator: CompetitionVideosCoordinatorImpl,
                                  private val callback: CompetitionVideosContract.ContractCoordinator.CoordinatorCallback)
    : Runnable {

    override fun run() {
        if (coordinator.currentCallback === callback) callback.onSuccess(uim)
    }
}
