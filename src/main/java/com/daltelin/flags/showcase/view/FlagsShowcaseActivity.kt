/*
 * Shows the flags list screen with a toolbar, a RecyclerView, a progress bar, and empty and error
 * views. The presenter is injected by the Dagger base class and decides what to show. This
 * activity only turns those calls into visibility changes and routes retry taps and
 * pull-to-refresh back to the presenter. Each show method makes exactly one of the four content
 * views visible and hides the rest.
 */
package com.daltelin.flags.showcase.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerAppCompatActivity
import com.daltelin.flags.showcase.view.binding.FlagsShowcaseActivityBinding
import javax.inject.Inject

class FlagsShowcaseActivity : DaggerAppCompatActivity(), FlagsShowcaseContract.View {

    private lateinit var viewBinding: FlagsShowcaseActivityBinding
    private lateinit var adapter: FlagsShowcaseAdapter
    @Inject lateinit var presenter: FlagsShowcaseContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.flags_showcase_activity)

        setupViews()
    }

    private fun setupViews() {
        setupToolbar()
        setupRecyclerView()
        // The error view's retry button and pull-to-refresh both end up in the same onRetry call.
        viewBinding.errorView.setOnRetryClickListener { presenter.onRetry() }
        viewBinding.swipeRefreshLayout.setOnRefreshListener { presenter.onRetry() }
    }

    private fun setupToolbar() {
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(true)
        adapter = FlagsShowcaseAdapter()
        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * swipeRefreshLayout's refreshing indicator is left as it is here, while the other three
     * states switch it off once a result arrives.
     */
    override fun showLoading() {
        viewBinding.errorView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        viewBinding.errorView.visibility = View.GONE
        viewBinding.emptyView.visibility = View.VISIBLE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.errorView.visibility = View.VISIBLE
        viewBinding.recyclerView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showFlags(uim: List<FlagsShowcaseUiModel>) {
        viewBinding.emptyView.visibility = View.GONE
        viewBinding.errorView.visibility = View.GONE
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.recyclerView.visibility = View.VISIBLE
        viewBinding.swipeRefreshLayout.isRefreshing = false

        // submitList diffs the new list against the current one through the adapter's diff
        // callback, so only changed rows are rebound.
        adapter.submitList(uim)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow finishes this activity.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Starts the screen from any activity, with no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, FlagsShowcaseActivity::class.java))
        }
    }
}
