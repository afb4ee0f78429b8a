/*
 * Declares how the competition details screen is wired together. View2 is the screen the presenter
 * drives, Presenter receives user and lifecycle events, and Coordinator does the asynchronous
 * work. Coordinator reports results through its nested callback interfaces, which
 * CompetitionDetailsPresenter implements itself. The Tabs companion converts stored integer
 * indices into Tab values.
 */
package com.daltelin.daltelin.ui.competitionDetails

interface CompetitionDetailsContract {
    interface View2 {
        fun loadCompetition(competitionId: Int)
        fun showMessage(messageResId: Int)
        fun showCompetition(competition: CompetitionDetailsUIM)
        fun showTitle(competitionName: String)
        fun showSubtitle(competitionName: String)
        fun selectTab(tab: Tabs.Tab)
        fun showCompetitionTab(competitionId: Int, seasonId: Int, tabCount: Int, landingTab: Tabs.Tab)
        fun showTabForCompetition(competitionId: Int, tab: Tabs.Tab)
        fun showLoading()
        fun showNotFound()
        fun showVideoPlaying()
        fun showVideoStopped()
        fun showFollowing()
        fun showNotFollowing()
        fun showOffline()
        fun highlightTab(tab: Tabs.Tab)
        fun showShareDialog()
        fun openUri(uri: String, competitionName: String)
        fun showFollowAction()
        fun showResumed()
        fun showPaused()
        fun hideFollowAction()
    }

    /**
     * Provides the contract of how the View and Presenter interact
     */
    interface Presenter {
        fun onScreenViewed(screenName: String)

        fun onVideoStarted()
        fun onVideoStopped()
        fun onVideoToggled()
        fun onFollowClicked()

        fun onConnectionChanged()

        fun onFollowStateChanged()

        fun onTabSelected(tab: Tabs.Tab)
        fun onTabIndexSelected(seasonId: Int)
        fun onCompetitionTabSelected(id: Int, landingTab: Tabs.Tab)
        fun tabForPosition(position: Int): Tabs.Tab
        fun onTabHighlighted(tab: Tabs.Tab)
        fun onTabChanged(tab: Tabs.Tab)
        fun onShareClicked()
        fun onRefreshRequested()
    }

    interface Coordinator {
        fun cancelRequests()
        fun createTabUri(competitionId: Int, tab: Tabs.Tab, competitionName: String, callbacks: UriCallback)
        fun loadCompetition(competitionId: Int, callbacks: CompetitionCallbacks)
        fun follow(competitionId: Int)
        fun unfollow(competitionId: Int)
        fun stopFollowing()
        fun observeFollowing(competitionId: Int, listener: FollowListener)
        fun isFollowingCompetition(competitionId: Int): Boolean
        fun isOnline(): Boolean

        /**
         * CompetitionCoordinator calls these through the main thread handler, reporting either a
         * mapped UIM or a load failure.
         */
        interface CompetitionCallbacks {
            fun onCompetitionLoaded(uim: CompetitionDetailsUIM)
            fun onLoadFailed()
        }

        interface UriCallback {
            fun onUriReady(uri: String)
        }

        /**
         * onFollowed corresponds to a successful follows-facade load and onUnfollowed to a failed
         * one. The presenter uses them to set its resumed flag.
         */
        interface FollowListener {
            fun onFollowed()
            fun onUnfollowed()
        }
    }

    companion object Tabs {
        /**
         * The lower bound is the first value's ordinal, which is 0. Any index outside 0 to 5 falls
         * back to MATCHES, so -1 (the missing-extra default) gives MATCHES, 5 gives UNSPECIFIED
         * and 6 gives MATCHES.
         */
        fun tabFromIndex(index: Int) : Tab {
            return if (index >= Tab.values()[0].ordinal && index < Tab.values().size) {
                Tab.values()[index]
            } else {
                Tab.MATCHES
            }
        }

        /**
         * tabFromIndex looks tabs up by ordinal, so reordering these constants changes which tab a
         * stored index selects.
         */
        enum class Tab {
            MATCHES, VIDEOS, TEAMS, SCORERS, TABLE, UNSPECIFIED
        }
    }
}
