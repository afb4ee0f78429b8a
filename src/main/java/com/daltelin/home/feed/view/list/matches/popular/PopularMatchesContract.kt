/*
 * MVP contract for the popular matches row. The view passes matches to the presenter, and the
 * presenter asks a coordinator to build a PopularMatchesUIM. The coordinator's callback hands that
 * UIM back so the view can show it, scroll to it or show loading.
 */
package com.daltelin.home.feed.view.list.matches.popular

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

interface PopularMatchesContract {

    companion object

    interface ContractView {

        fun showUim(uim: PopularMatchesUIM)

        fun scrollToPosition(position: Int)

        fun showLoading()
    }

    interface ContractPresenter {

        fun loadMatches(position: Int, matches: List<HomeFeedMatchDataUIM>)

        fun detach()
    }

    interface ContractCoordinator {

        fun buildUim(position: Int, matches: List<HomeFeedMatchDataUIM>, callback: ContractCallback)

        fun cancel()

        interface ContractCallback {

            fun onUimReady(uim: PopularMatchesUIM)
        }
    }
}
