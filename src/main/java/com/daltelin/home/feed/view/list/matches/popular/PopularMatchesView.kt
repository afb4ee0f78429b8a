/*
 * Custom view that shows a horizontal, snapping list of popular matches. It builds its own Dagger
 * component when created. It forwards its args to the presenter whenever they are set or the view
 * is attached, and it cancels on detach. Results come back through showUim, showLoading and
 * scrollToPosition, which switch progress, error and content visibility. Taps on inner matches go
 * to navigationHandler.
 */
package com.daltelin.home.feed.view.list.matches.popular

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.HomeFeedNavigation
import com.daltelin.home.feed.view.list.HomeFeedCard
import com.daltelin.home.feed.view.list.PopularHeader
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchAdapter
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractPresenter
import com.daltelin.home.feed.view.list.matches.popular.PopularMatchesContract.ContractView
import com.daltelin.ui.R
import com.daltelin.databinding2.PopularViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration
import javax.inject.Inject

class PopularMatchesView : FrameLayout, ContractView, InnerMatchHost {

    /**
     * Setting args, even to the same value, starts a load at once if the new value is non-null.
     * Setting null loads nothing and leaves the current content on screen.
     */
    var args: PopularMatchesArgs? = null
        set(value) {
            field = value
            refreshPresenter()
        }
    @Inject
    lateinit var presenter: ContractPresenter
    var navigationHandler: HomeFeedNavigation? = null

    private lateinit var viewBinding: PopularViewBinding

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // The layout editor gets an empty frame: no binding is inflated and no presenter is
        // injected.
        if (isInEditMode) {
            return
        }

        viewBinding = PopularViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Each view instance gets its own component. The module holds this view, so the injected
        // presenter talks back to exactly this view.
        PopularMatchesComponentImpl.builder()
            .setAppComponent(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
            .setModule(PopularMatchesModule(this))
            .build()
            .inject(this)

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.run {
            adapter = InnerMatchAdapter(this@PopularMatchesView)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Snaps scrolling so it settles with the nearest item centred.
            androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                ItemSpacingDecoration(
                    R.dimen.spacing_4,
                    R.dimen.spacing_4,
                    R.dimen.spacing_4,
                    R.dimen.spacing_4,
                    R.dimen.spacing_16,
                    R.dimen.spacing_16
                )
            )
        }
    }

    private fun refreshPresenter() {
        bindPresenter()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindPresenter()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This only cancels through the coordinator. Args stay set, so the next attach reloads
        // them.
        presenter.detach()
    }

    private fun bindPresenter() {
        if (args != null) {
            // The popular id is passed as the presenter's position argument. So an id of -1 is
            // skipped, and a change of id counts as a new position.
            presenter.loadMatches(args!!.popularId, args!!.matches)
        }
    }

    override fun showUim(uim: PopularMatchesUIM) {
        // Drops UIMs built for earlier args, for example a result for id 4 that arrives after args
        // switched to id 7.
        if (args == null || args!!.popularId != uim.popularId) {
            return
        }

        // Marks every inner item as having video before the list goes to the adapter; this changes
        // the UIM's items in place.
        uim.matches.forEach { it.videoAvailable = true }

        viewBinding.recyclerView.run {
            (adapter as InnerMatchAdapter).submitList(uim.matches)
        }

        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.contentGroup.visibility = View.VISIBLE
    }

    override fun scrollToPosition(position: Int) {
        viewBinding.recyclerView.run {
            // Posted rather than run at once, so it runs on a later main-thread message, after
            // showUim in the same callback has submitted the list.
            post(ScrollToPositionTask(this, position))
        }
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
        viewBinding.errorView.visibility = View.GONE
        viewBinding.contentGroup.visibility = View.INVISIBLE
    }

    override fun getParentCardType(): HomeFeedCard = PopularHeader

    override fun openMatch(matchId: Int) {
        navigationHandler?.openMatch(matchId)
    }

    private class ScrollToPositionTask(private val view: RecyclerView, private val position: Int) :
        Runnable {

        override fun run() {
            view.smoothScrollToPosition(position)
        }
    }
}
