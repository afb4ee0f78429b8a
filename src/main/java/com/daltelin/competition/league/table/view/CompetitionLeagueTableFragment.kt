/*
 * Hosts the league table screen. It inflates the layout once and renders whichever state the
 * presenter asks for: progress, empty, error, refreshing or the table list. It forwards season
 * selection, row clicks and retry taps to the presenter. The binding outlives onDestroyView, so a
 * re-created view reuses the old layout and only reattaches the presenter with the season taken
 * from the hosting activity. Each show method leaves exactly one of the four content views visible
 * and stops the refresh spinner, except showRefreshing, which only starts the spinner.
 */
package com.daltelin.competition.league.table.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.Presenter
import com.daltelin.competition.league.table.view.CompetitionLeagueTableContract2.View2
import com.daltelin.competition.league.table.view.databinding.LeagueTableFragmentBinding
import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableAdapter
import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableItemUIM
import com.daltelin.di.Navigator
import com.daltelin.league.table.LeagueTableRowViewHolder.OnRowClickListener
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable

internal class CompetitionLeagueTableFragment : DaggerFragment(),
    View2,
    OnRowClickListener,
    IndexCallback,
    Refreshable {

    /**
     * Must be assigned before onCreateView runs a second time, and before any retry, click or
     * season callback; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: Presenter
    /**
     * Not cleared in onDestroyView. A non-null value on a later onCreateView tells the fragment
     * the layout already exists and only the presenter needs reattaching.
     */
    private var binding: LeagueTableFragmentBinding? = null
    /**
     * Passes the fragment as the row click listener, so taps on a table row end up in onRowClick.
     */
    private val adapter = CompetitionLeagueTableAdapter(this)

    companion object {

        // The ids are stored under the keys "competitionId" and "seasonId"; this class never reads
        // them back, so whatever builds the presenter must read those same keys.
        fun newInstance(
            competitionId: Int,
            seasonId: Int
        ): CompetitionLeagueTableFragment {
            val fragment = CompetitionLeagueTableFragment()
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            args.putInt("seasonId", seasonId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and wires the views. Later calls return the retained root
        // and reattach the presenter, pairing with detachView in onDestroyView.
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.competition_league_table_fragment, container, false)
            setUpViews()
        } else {
            // The hosting activity must implement ValueProvider, or this cast throws.
            presenter.attachView(this, (activity as ValueProvider).getCount())
        }
        return binding?.root
    }

    private fun setUpViews() {
        binding?.let {
            // Disabling the layout only blocks the pull gesture; showRefreshing can still show the
            // spinner programmatically.
            it.swipeRefreshLayout.isEnabled = false
            it.errorView.setOnRetryClickListener { presenter.onRetry() }
            it.recyclerView.adapter = adapter
            it.recyclerView.setHasFixedSize(true)
        }
    }

    override fun showProgress() {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.errorView.visibility = View.GONE
            it.recyclerView.visibility = View.GONE

            it.progressBar.visibility = View.VISIBLE
            it.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showRefreshing() {
        binding?.let {
            // Leaves the current content visible underneath the spinner, so a season switch keeps
            // the old table on screen until new data arrives.
            it.swipeRefreshLayout?.isRefreshing = true
        }
    }

    override fun showEmpty() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.recyclerView.visibility = View.GONE

            it.emptyView.visibility = View.VISIBLE
            it.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showError() {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.recyclerView.visibility = View.GONE

            it.errorView.visibility = View.VISIBLE
            it.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showLeagueTables(leagueTables: List<CompetitionLeagueTableItemUIM>) {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.recyclerView.visibility = View.VISIBLE
            it.swipeRefreshLayout.isRefreshing = false
        }
        // Sits outside the binding block, so the adapter receives the list even when no binding
        // exists.
        adapter.submitList(leagueTables)
    }

    override fun navigateTo(navigator: Navigator, teamId: Int) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        navigator.openTeam(requireContext(), teamId)
    }

    override fun onIndexSelected(index: Int) {
        // The selected index is passed on as the season id; the presenter ignores it when it
        // equals the current season.
        presenter.onSeasonSelected(index)
    }

    override fun onRowClick(teamId: Int) {
        presenter.onItemClicked(teamId)
    }

    override fun scrollToTop(delayMillis: Long) {
        // The no-argument Handler uses the calling thread's looper, so this must be called from a
        // thread that has one, such as the main thread. It is 0 in practice, from the presenter
        // after a season change.
        Handler().postDelayed({ refresh() }, delayMillis)
    }

    /**
     * Puts the first row at the very top, with zero offset.
     */
    override fun refresh() {
        (binding?.recyclerView?.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(0, 0)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from driving views that are being torn down;
        // later coordinator results find a null view and are dropped.
        presenter.detachView()
        super.onDestroyView()
    }
}
