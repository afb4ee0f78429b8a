/*
 * A fragment that shows the home feed in a recycler view, inside a layout that also has progress,
 * error and empty views. Clicks from the list's view holders and from the retry button go to the
 * presenter. The presenter calls back to switch state or to navigate through the Navigator it
 * passes in. Hidden state changes and view destruction are also forwarded to the presenter.
 */
package com.daltelin.home.feed.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.android.support.DaggerFragment
import com.daltelin.analytics.ContributionsSheetInteractor
import com.daltelin.databinding.AppResources
import com.daltelin.databinding2.RecyclerWithStatesBinding
import com.daltelin.di.Navigator
import com.daltelin.home.feed.view.list.FeedItem
import com.daltelin.home.feed.view.list.HomeFeedAdapter
import com.daltelin.home.feed.view.list.HomeFeedExploreCtaViewHolder
import com.daltelin.home.feed.view.list.Refreshable
import com.daltelin.home.feed.view.list.WhatsNewViewHolder
import com.daltelin.utils.common.android.ItemSpacingDecoration

class HomeFeedView : DaggerFragment(),
    HomeFeedContract.View,
    HomeFeedNavigation,
    WhatsNewViewHolder.Listener,
    HomeFeedExploreCtaViewHolder.ExploreCtaListener {

    /**
     * Assigned from outside the fragment. Every listener and lifecycle override here dereferences
     * it, so it must be set before any of them can run.
     */
    lateinit var presenter: HomeFeedContract.Presenter

    private lateinit var viewBinding: RecyclerWithStatesBinding
    /**
     * Created with the fragment and reused when its view is recreated.
     */
    private val feedAdapter: HomeFeedAdapter = HomeFeedAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container because the fragment manager adds the returned
        // root itself. The cast fails if the layout's binding is not RecyclerWithStatesBinding.
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            AppResources.LayoutIds.home_feed_fragment,
            container,
            false
        ) as RecyclerWithStatesBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        viewBinding.recyclerView.apply {
            adapter = feedAdapter
            addItemDecoration(
                ItemSpacingDecoration(
                    horizontalSpacing = AppResources.Dimens.spacing_0,
                    verticalSpacing = AppResources.Dimens.spacing_4
                )
            )
            // Keeps up to LIST_CACHE_SIZE off-screen item views ready for reuse without rebinding.
            setItemViewCacheSize(LIST_CACHE_SIZE)
        }

        viewBinding.errorView.setOnRetryClickListener { presenter.refresh() }
    }

    /**
     * Each show method hides the other three views first, so at most one of list, progress, error
     * and empty is visible.
     */
    override fun showFeed(items: List<FeedItem>) {
        viewBinding.errorView.visibility = GONE
        viewBinding.emptyView.visibility = GONE
        viewBinding.progressBar.visibility = GONE

        viewBinding.recyclerView.visibility = VISIBLE
        feedAdapter.submitList(items)
    }

    override fun showLoading() {
        viewBinding.emptyView.visibility = GONE
        viewBinding.errorView.visibility = GONE
        viewBinding.recyclerView.visibility = GONE

        viewBinding.progressBar.visibility = VISIBLE
    }

    override fun showError() {
        viewBinding.emptyView.visibility = GONE
        viewBinding.progressBar.visibility = GONE
        viewBinding.recyclerView.visibility = GONE

        viewBinding.errorView.visibility = VISIBLE
    }

    override fun showEmpty() {
        viewBinding.errorView.visibility = GONE
        viewBinding.progressBar.visibility = GONE
        viewBinding.recyclerView.visibility = GONE

        viewBinding.emptyView.visibility = VISIBLE
    }

    override fun onDismissClicked() {
        presenter.onWhatsNewDismissed()
    }

    override fun onMoreClicked() {
        presenter.onWhatsNewMoreClicked()
    }

    override fun onExploreClicked() {
        presenter.onExploreClicked()
    }

    /**
     * Throws if the fragment has no activity, or if the activity does not implement
     * Refreshable.
     */
    override fun openHostNavigation() {
        (activity as Refreshable).refresh()
    }

    override fun openMatch(navigator: Navigator, id: Int) {
        navigator.openMatch(requireContext(), id)
    }

    override fun openTeam(navigator: Navigator, id: Int) {
        navigator.openTeam(requireContext(), id)
    }

    override fun openCompetition(navigator: Navigator, id: Int) {
        navigator.openCompetition(requireContext(), id)
    }

    override fun trackScreen(analytics: ContributionsSheetInteractor, screenName: String) {
        activity?.let { analytics.trackScreen(it, screenName) }
    }

    /**
     * These overrides route taps into the presenter, which then calls the Navigator-taking
     * overloads above.
     */
    override fun openMatch(id: Int) {
        presenter.onMatchClicked(id)
    }

    override fun openTeam(id: Int) {
        presenter.onTeamClicked(id)
    }

    override fun openCompetition(id: Int) {
        presenter.onCompetitionClicked(id)
    }

    /**
     * Requires the binding from onCreateView; calling this earlier throws.
     */
    fun scrollToTop() {
        viewBinding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onVisibilityChanged(hidden)
    }

    override fun onDestroyView() {
        // The presenter drops its view before the fragment's view is torn down, so later feed
        // callbacks do not reach a destroyed binding.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    companion object {
        private const val LIST_CACHE_SIZE = 4

        @JvmStatic
        fun newInstance() = HomeFeedView()
    }
}
