/*
 * Declares the three roles of the explore content screen: a view that switches between loading,
 * error and content states and forwards navigation, a presenter that receives user events, and a
 * coordinator that loads content asynchronously and reports back through Callbacks.
 */
package com.daltelin.explore.content.view

import com.daltelin.di.Navigator
import com.daltelin.explore.content.view.list.ExploreContent

interface ExploreContentContract {

    interface ContentView {

        fun showLoading()
        fun showError()
        fun showContent(content: ExploreContent)
        fun setRegionSelected(regionId: Int, isIntercontinental: Boolean)
        fun showSearch()
        fun navigateToTeam(navigator: Navigator, teamId: Int)
        fun scrollToTop()
    }

    interface Presenter {

        fun detachView()

        fun attachView(view: ContentView)

        fun onRetry()

        fun onRegionToggled(regionId: Int, isIntercontinental: Boolean)

        fun onTeamClicked(teamId: Int)

        fun onSearchClicked()

        fun onTabReselected()
    }

    interface Coordinator {

        /**
         * Results arrive only through the given callbacks, never as a return value.
         */
        fun loadContent(callbacks: Callbacks)

        fun cancel()

        interface Callbacks {

            fun onContentLoaded(content: ExploreContent)

            fun onError()
        }
    }

    companion object
}
