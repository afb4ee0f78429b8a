/*
 * Builds the match list presenter for a view; @JvmStatic makes createPresenter a static method
 * that Java callers can use.
 */
package com.daltelin.match.list.view

import com.daltelin.analytics.ContributionsSheetInteractor

abstract class MatchListPresenterFactory {
    companion object {

        @JvmStatic
        fun createPresenter(
            view: MatchListContract2.View2,
            analytics: ContributionsSheetInteractor
        ): MatchListContract2.Presenter {
            return MatchListPresenter(view, analytics)
        }
    }
}
