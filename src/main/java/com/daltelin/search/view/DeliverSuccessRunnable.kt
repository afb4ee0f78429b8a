/*
 * Wraps an already built results model and a coordinator listener in a Runnable whose run hands
 * the model to onRecentSearchesLoaded.
 */
package com.daltelin.search.view

import com.daltelin.search.view.result.SearchResultsUIM

internal class DeliverSuccessRunnable(private val results: SearchResultsUIM,
                                      private val coordinator: SearchCoordinator,
                                      private val listener: SearchContract.Coordinator.CoordinatorListener) : Runnable {

    override fun run() {
        listener.onRecentSearchesLoaded(results)
    }
}
