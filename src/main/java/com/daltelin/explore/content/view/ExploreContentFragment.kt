/*
 * Displays the explore screen: a horizontal list of popular teams, seven top region tiles and a
 * search entry, plus loading and error states. Every user action is forwarded to the injected
 * presenter, which calls back into the ContentView methods to switch the visible panel or to
 * navigate. Region selection and search are passed on to an optional host Listener, while team
 * clicks open the team screen through the Navigator. The binding is kept when the view is
 * recreated, so the presenter is attached again instead of the listeners being set up a second
 * time.
 */
package com.daltelin.explore.content.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltelin.di.Navigator
import com.daltelin.explore.content.view.list.ExploreContent
import com.daltelin.explore.content.view.list.adapter.PopularTeamAdapter
import com.daltelin.explore.content.view.list.adapter.PopularTeamViewHolder
import com.daltelin.explore.content.view.list.top.regions.ExploreContentTopRegionView
import com.daltelin.explore.presentation.android.R
import com.daltelin.explore.binding.ExploreContentBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration
import com.daltelin.utils.common.android.Refreshable
import javax.inject.Inject

class ExploreContentFragment : dagger.android.support.DaggerFragment(), ExploreContentContract.ContentView, PopularTeamViewHolder.TeamClickListener, ExploreContentTopRegionView.OnTopRegionClickListener, Refreshable {

    @Inject
    lateinit var presenter: ExploreContentContract.Presenter

    /**
     * Optional host callback; when it is null, search and region selections are silently dropped.
     */
    private var listener: Listener? = null
    /**
     * Kept past onDestroyView and reused on the next onCreateView, so the layout is inflated only
     * once per fragment instance.
     */
    private var binding: ExploreContentBinding? = null
    private val adapter = PopularTeamAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // After onDestroyView has called detachView, the presenter has no view, so a reused
        // binding needs attachView again; the first inflation skips this and relies on the
        // presenter already having its view.
        if (binding == null) {
            binding = DataBindingUtil.inflate<ExploreContentBinding>(inflater, R.layout.explore_content_fragment, container, false)
            setupListeners()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    private fun setupListeners() {
        setupRecyclerView()
        binding?.apply {
            errorView.setOnRetryClickListener { presenter.onRetry() }

            latestEventsContainer.setOnClickListener { presenter.onSearchClicked() }
            exploreContentTopRegion1.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion2.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion3.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion4.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion5.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion6.onTopRegionClickListener = this@ExploreContentFragment
            exploreContentTopRegion7.onTopRegionClickListener = this@ExploreContentFragment
        }
    }

    /**
     * Goes through the presenter so the click reaches the host listener and is tracked in
     * analytics.
     */
    override fun onRegionClicked(regionId: Int, isIntercontinental: Boolean) {
        presenter.onRegionToggled(regionId, isIntercontinental)
    }

    private fun setupRecyclerView() {
        binding?.popularRecyclerView?.apply {
            setHasFixedSize(true)

            adapter = this@ExploreContentFragment.adapter

            // Snaps the horizontal list after a fling so the nearest team card lines up with the
            // start edge.
            val gravitySnapHelper = com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START)
            gravitySnapHelper.attachToRecyclerView(this)

            // Keyline padding is applied only before the first card and after the last one; the
            // cards are spaced by spacing_4 between them.
            addItemDecoration(ItemSpacingDecoration(horizontalSpacing = R.dimen.spacing_4,
                    verticalSpacing = R.dimen.spacing_0,
                    firstItemLeftSpacing = R.dimen.vertical_keyline_primary,
                    lastItemRightSpacing = R.dimen.vertical_keyline_primary))
        }
    }

    override fun showLoading() {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            scrollView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        binding?.apply {
            emptyView.visibility = View.GONE
            scrollView.visibility = View.GONE
            progressBar.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    override fun showContent(content: ExploreContent) {
        binding?.apply {
            // Hands the whole content to the layout's data binding variable; the teams list is fed
            // separately through the adapter.
            setItem(content)
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            scrollView.visibility = View.VISIBLE

            adapter.submitList(content.teams)
        }
    }

    override fun showSearch() {
        listener?.onSearchClicked()
    }

    override fun onTeamSelected(teamId: Int) {
        presenter.onTeamClicked(teamId)
    }

    override fun setRegionSelected(regionId: Int, isIntercontinental: Boolean) {
        listener?.onRegionSelected(regionId, isIntercontinental)
    }

    override fun navigateToTeam(navigator: Navigator, teamId: Int) {
        // requireContext throws if the fragment is no longer attached to a context when the click
        // arrives.
        navigator.openTeam(requireContext(), teamId)
    }

    /**
     * Refreshable entry point; the presenter answers it with scrollToTop, so no reload happens.
     */
    override fun refresh() {
        presenter.onTabReselected()
    }

    override fun scrollToTop() {
        binding?.scrollView?.smoothScrollTo(0, 0)
    }

    override fun onDestroyView() {
        // Detaching before the view is destroyed makes coordinator results that arrive later be
        // dropped instead of touching a dead layout.
        presenter.detachView()
        super.onDestroyView()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onSearchClicked()

        fun onRegionSelected(regionId: Int, isIntercontinental: Boolean)
    }

    companion object {

        fun newInstance(): ExploreContentFragment {
            return ExploreContentFragment()
        }
    }
}
