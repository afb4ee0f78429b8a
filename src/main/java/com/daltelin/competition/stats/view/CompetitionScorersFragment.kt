/*
 * Shows the scorers list as a passive view for ScorersPresenter. The loading, list, empty and
 * error methods each set all four content views so that one is visible, and each stops the swipe
 * spinner. Clicks, swipes, retries and season picks are passed on to the presenter. The binding
 * and adapter outlive onDestroyView, so when the view is recreated the same view tree is returned
 * and only the presenter is attached again.
 */
package com.daltelin.competition.stats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltelin.competition.stats.view.CompetitionScorersContract.ScorersPresenter
import com.daltelin.competition.stats.view.bindings.CompetitionStatsFragmentBinding
import com.daltelin.competition.stats.view.scorers.CompetitionScorerUim
import com.daltelin.competition.stats.view.scorers.ScorerAdapter
import com.daltelin.competition.stats.view.scorers.ScorerViewHolder
import com.daltelin.di.Navigator
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable
import dagger.android.support.DaggerFragment

class CompetitionScorersFragment : DaggerFragment(),
    ScorerViewHolder.ScorerClickListener,
    CompetitionScorersContract.ScorersView,
    IndexCallback,
    Refreshable {

    companion object {
        /**
         * Arguments are stored under the keys competitionId and seasonId; nothing in this class
         * reads them back.
         */
        fun newInstance(competitionId: Int, seasonId: Int) = CompetitionScorersFragment().apply {
            val args = Bundle().apply {
                putInt("competitionId", competitionId)
                putInt("seasonId", seasonId)
            }
            arguments = args
        }
    }

    /**
     * Assigned from outside this class and used by every callback below, so it must be set before
     * the view is created.
     */
    lateinit var presenter: ScorersPresenter
    /**
     * Never reset to null, which is what lets onCreateView tell a first creation from a
     * recreation.
     */
    private var binding: CompetitionStatsFragmentBinding? = null
    /**
     * Created with the fragment, so the submitted list survives along with the binding when the
     * view is recreated.
     */
    private val scorersAdapter = ScorerAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Listeners are wired only on the first inflation; on later calls they are already
        // attached to the kept views.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.competition_scorers_fragment, container, false)
            setUpListeners()
        } else {
            // onDestroyView detached the presenter, so it is attached again here. The activity's
            // current season is passed so that a season changed in the meantime is picked up. The
            // host activity must implement ValueProvider, or the cast throws.
            presenter.attachView(this, (activity as ValueProvider).getCount())
        }

        return binding?.root
    }

    fun setUpListeners() {
        binding?.apply {
            errorView.setOnRetryClickListener { presenter.retry() }
            swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
            // Tells RecyclerView that changes to the adapter's contents do not change its own
            // size, so it can skip a layout pass.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = scorersAdapter
        }
    }

    override fun onLoading() {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showScorers(scorers: List<CompetitionScorerUim>) {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
        }

        // ListAdapter compares the new list with the current one and updates only the rows that
        // changed.
        scorersAdapter.submitList(scorers)
    }

    override fun showPlayer(navigator: Navigator, playerId: Int) {
        // requireContext throws if the fragment is no longer attached when the presenter calls
        // this.
        navigator.openPlayer(requireContext(), playerId)
    }

    override fun showEmpty() {
        binding?.apply {
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showError() {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onIndexSelected(index: Int) {
        // The selected index is passed to the presenter as the season id, with no conversion.
        presenter.selectSeason(index)
    }

    override fun onScorerClicked(scorerId: Int) {
        presenter.onScorerClick(scorerId)
    }

    override fun showRefreshing() {
        // Only turns the spinner on; whatever content is visible stays until the result arrives.
        binding?.swipeRefreshLayout?.isRefreshing = true
    }

    override fun refresh() {
        // Only scrolls to the top. Reloading is started by the swipe listener instead.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // Detached before super so that the presenter stops calling into this view; the binding is
        // kept for reuse.
        presenter.detachView()
        super.onDestroyView()
    }
}
