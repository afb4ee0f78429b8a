/*
 * Defines the two sides of the match list screen: the presenter receives lifecycle and user events
 * and calls back into the view, which owns the pager and the analytics context.
 */
package com.daltelin.match.list.view

import com.daltelin.analytics.ContributionsSheetInteractor

interface MatchListContract2 {
    interface View2 {

        fun showContent()
        fun loadData()
        fun stopLoading()
        fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String)
        fun scrollToToday()
        fun isVisible(): Boolean

        companion object
    }

    interface Presenter {
        fun showContent()
        fun loadData()
        fun scrollToToday()
        fun attachView(view: View2)
        fun detachView()
        fun onHiddenChanged(hidden: Boolean)
    }
}
