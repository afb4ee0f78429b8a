/*
 * Groups the view, presenter and coordinator interfaces for one inner match card. The presenter
 * asks the coordinator to fetch a match and drives the view from the success or error callback.
 * cancel is the presenter's way to stop an ongoing fetch.
 */
package com.daltelin.home.feed.view.list.matches.inner

import com.daltelin.home.feed.view.list.HomeFeedCard

interface InnerMatchContract {
    companion object

    interface InnerMatchContractView {
        fun showLoading()
        fun openMatch(matchId: Int)
        fun showMatch(uim: InnerMatchUIM)
        fun showError()
    }

    interface InnerMatchContractPresenter {
        fun reload()
        fun onMatchClicked(parentCard: HomeFeedCard?)
        fun loadMatch(matchId: Int)
        fun detach()
    }

    interface InnerMatchContractCoordinator {
        fun cancel()
        /**
         * The result comes back through the callback, either as an InnerMatchUIM or as onError.
         */
        fun fetchMatch(matchId: Int, callback: InnerMatchContractCallback)

        interface InnerMatchContractCallback {
            fun onSuccess(uim: InnerMatchUIM)
            fun onError()
        }
    }
}
