/*
 * Splits a match card into three roles: the view shows loading, error or content, and the
 * presenter decides which one to show. The coordinator loads the match and answers through
 * Callback2 with either a loaded model or onEmpty, while cancel stops a pending request when the
 * presenter detaches.
 */
package com.daltelin.home.feed.view.list.matches.match

internal interface MatchContract {
    companion object

    interface View2 {
        fun showMatch(uim: MatchUIM)
        fun showLoading()
        fun showError()
        fun navigateToMatch(matchId: Int)
    }

    interface Presenter {
        /**
         * MatchView passes the match id here. -1 is treated as no match and ignored.
         */
        fun load(matchId: Int)
        fun reload()
        fun openMatch()
        fun detach()
    }

    interface Coordinator {
        fun loadMatch(matchId: Int, callback: Callback2)
        fun cancel()

        interface Callback2 {
            fun onLoaded(uim: MatchUIM)
            fun onEmpty()
        }
    }
}
