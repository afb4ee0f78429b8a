/*
 * Builds the UIM off the main thread. buildUim queues a task on the executor that calls
 * toPopularUim, then posts the result to the main-thread handler, where the callback runs. Queued
 * tasks are not tracked.
 */
package com.daltelin.home.feed.view.list.matches.popular

import android.os.Handler
import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractCoordinator
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractCoordinator.ContractCallback
import com.daltelin.home.feed.view.list.matches.toPopularUim
import java.util.concurrent.Executor

class ThreadedCoordinator(
    private val mainThreadHandler: Handler,
    private val backgroundExecutor: Executor
) : ContractCoordinator {

    override fun buildUim(position: Int, matches: List<HomeFeedMatchDataUIM>, callback: ContractCallback) {
        backgroundExecutor.execute(BuildUimTask(position, matches, callback))
    }

    /**
     * Cancellation does nothing, so tasks already queued still deliver to their callback. The
     * popularId check in the view's showUim is what discards stale results.
     */
    override fun cancel() {
        //do nothing
    }

    private inner class BuildUimTask(
        private val position: Int,
        private val matches: List<HomeFeedMatchDataUIM>,
        private val callback: ContractCallback
    ) : Runnable {

        override fun run() {
            // Runs on the executor's thread; only the callback moves to the main thread.
            val uim = toPopularUim(position, matches)
            mainThreadHandler.post(DeliverUimTask(uim))
        }

        private inner class DeliverUimTask(private val uim: PopularMatchesUIM) :
            Runnable {

            override fun run() {
                callback.onUimReady(uim)
            }
        }
    }
}
