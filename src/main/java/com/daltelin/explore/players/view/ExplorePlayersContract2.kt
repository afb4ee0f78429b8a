/*
 * Declares the three roles of the explore-players screen. The fragment implements
 * ExplorePlayersView and forwards user events to PresenterActions. The presenter asks
 * PlayersCoordinator for data, receives results through PlayersCallbacks, and then drives the
 * view's show methods.
 */
package com.daltelin.explore.players.view

import com.daltelin.di.Navigator
import com.daltelin.explore.players.view.items.ExplorePlayerUIM

interface ExplorePlayersContract2 {

    interface PresenterActions {

        /**
         * Rebinds an existing view instead of calling onCreate, so initViews is not run a second
         * time.
         */
        fun attachView(view: ExplorePlayersView)

        fun onCreate()

        fun onRetry()

        fun onPlayerClicked(playerId: Int)

        fun onFollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                            organizationId: Int, organizationName: String)

        fun onUnfollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                              organizationId: Int, organizationName: String)

        fun detachView()

    }

    interface PlayersCoordinator {

        /**
         * The shown implementation posts every callback it makes through its main-thread handler.
         */
        fun loadPlayers(teamId: Int, callbacks: PlayersCallbacks)

        fun followPlayer(playerId: Int)

        fun unfollowPlayer(playerId: Int)

        fun stop()

        interface PlayersCallbacks {

            // May receive an empty list, which the presenter renders as the empty state.
            fun onPlayersLoaded(uim: List<ExplorePlayerUIM>)

            fun onLoadFailed()

        }

    }

    interface ExplorePlayersView {

        /**
         * Sets up relevant views, listeners, and adapters.
         */
        fun initViews()

        fun showLoading()

        fun showEmpty()

        fun showError()

        fun showPlayers(uim: List<ExplorePlayerUIM>)

        fun showFollowSuccess(playerName: String)

        fun showUnfollowSuccess(playerName: String)

        fun navigateToPlayer(navigator: Navigator, playerId: Int)

        companion object

    }

    companion object

}
