/*
 * Declares the three roles of the team-matches screen. The view renders loading, content, error,
 * scroll and focus states. The presenter receives the team id, the matches, and lifecycle, retry
 * and "more" events. The coordinator loads a TeamMatchesUIM and reports the result or an error
 * through its Callback.
 */
package com.daltelin.home.feed.view.list.matches.team

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

interface TeamMatchesContract {

    interface View {
        fun showLoading()

        fun scrollToMatch(position: Int)

        fun showContent(uim: TeamMatchesUIM)

        fun showError()

        fun setMatchInFocus(position: Int)
    }

    interface Presenter {
        fun setMatches(teamId: Int, matches: List<HomeFeedMatchDataUIM>)

        fun onStart()

        fun onStop()

        fun onRetryClick()
        fun reload()
        fun onMoreClick()
    }

    interface Coordinator {
        fun loadTeamMatches(teamId: Int, matches: List<HomeFeedMatchDataUIM>, callback: Callback)

        fun cancel()

        interface Callback {
            fun onLoaded(uim: TeamMatchesUIM)

            fun onError()
        }
    }

    companion object
}
