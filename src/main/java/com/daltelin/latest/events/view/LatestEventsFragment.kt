/*
 * Shows the latest-events list and hands every user action to the injected presenter, which drives
 * the screen back through the EventsView callbacks. The layout holds a progress bar, an empty
 * view, an error view and the list, and each show method chooses which of them are visible. The
 * adapter is created lazily and kept, so each later list is submitted to the same instance through
 * submitList. Hiding or showing the fragment pauses or resumes the presenter, and destroying the
 * view destroys the presenter.
 */
package com.daltelin.latest.events.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.di.Navigator
import com.daltelin.latest.events.view.LatestEventViewHolder.ItemClickListener
import com.daltelin.latest.events.view.databinding.LatestEventsFragmentBinding
import com.daltelin.utils.common.android.Refreshable
import javax.inject.Inject

class LatestEventsFragment : DaggerFragment(), LatestEventsContract.EventsView, ItemClickListener, Refreshable {
    private var binding: LatestEventsFragmentBinding? = null
    private var adapter: LatestEventsAdapter? = null

    @Inject
    lateinit var presenter: LatestEventsContract.EventsPresenter

    companion object LatestEventsFragmentFactory {
        fun create(): LatestEventsFragment {
            return LatestEventsFragment()
        }
    }

    /*
    Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept when the view is recreated, so the layout is inflated only on the
        // first call; later calls reuse it and attach this fragment to the presenter.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.latest_events_fragment, container, false)
            presenter.detachView()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    override fun initView() {
        setHasOptionsMenu(true)
        initAdapter()

        binding?.recyclerView?.run {
            setHasFixedSize(true)
        }

        binding?.errorView?.setOnRetryClickListener {
            presenter.onRetry()
        }
    }

    override fun showLoading() {
        binding?.run {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        binding?.run {
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
    }

    override fun showEvents(uim: List<LatestEventUim>) {
        binding?.run {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE

            initAdapter()
            // initAdapter guarantees the adapter exists and is set on the list before the new
            // items are submitted.
            adapter?.submitList(uim)
        }
    }

    private fun initAdapter() {
        // The null check keeps a single adapter even though both initView and showEvents call
        // this.
        if (adapter == null) {
            adapter = LatestEventsAdapter(this)
            binding?.run {
                recyclerView.adapter = adapter
            }
        }
    }

    /**
     * Only the progress bar changes, so whichever content view was last shown stays as it is.
     */
    override fun hideLoading() {
        binding?.run {
            progressBar.visibility = View.GONE
        }
    }

    override fun showError() {
        binding?.run {
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun onItemClick(position: Int) {
        presenter.onEventClicked(position)
    }

    override fun openCompetition(navigator: Navigator, id: Int) {
        // requireContext throws if the fragment is no longer attached when the presenter asks to
        // navigate.
        navigator.openMatch(requireContext(), id)
    }

    override fun refresh() {
        presenter.onRefresh()
    }

    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Clearing on every preparation leaves this screen with an empty options menu.
        menu.clear()
    }

    /*
     Lifecycle
      */

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            presenter.onPause()
        } else {
            presenter.onResume()
        }
    }

    override fun onDestroyView() {
        // The presenter is destroyed before the superclass tears down the view, while the views
        // still exist.
        presenter.destroy()
        super.onDestroyView()
    }
}
