/*
 * Shows one competition season's matches as a list grouped by match day and acts as the View2 for
 * the presenter. The binding is inflated once and kept. The first onCreateView sets up the views,
 * and later ones return the same hierarchy and reattach the presenter with the season the host
 * activity reports. Each show* state hides the other panels so that only one of progress, empty,
 * error or list is visible. User actions go straight to the presenter: match taps, retry, and
 * index selection used as a season change. refresh() only scrolls back to the top.
 */
package com.daltelin.competition.matches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.daltelin.competition.matches.view.databinding.MatchListBinding
import com.daltelin.competition.matches.view.matchday.MatchDayAdapter
import com.daltelin.competition.matches.view.matchday.CompetitionMatchesUIM
import com.daltelin.competition.matches.view.matchday.MatchDayViewHolder
import com.daltelin.di.Navigator
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable
import com.daltelin.utils.common.android.showAsSnackbar

class CompetitionMatchesFragment : dagger.android.support.DaggerFragment(),
        MatchDayViewHolder.MatchToggleListener,
        CompetitionMatchesContract.View2,
        IndexCallback,
        Refreshable {

    /**
     * This is never set back to null in this class. The view hierarchy therefore outlives
     * onDestroyView and is reused when the fragment's view is created again.
     */
    private var binding: MatchListBinding? = null
    private val matchesAdapter = MatchDayAdapter(this)

    /**
     * This must be assigned before the view is re-created or the retry button is pressed.
     * Otherwise accessing it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CompetitionMatchesContract.Presenter

    companion object {

        /**
         * Stores the ids under the factory's keys so that createPresenter can read them back from
         * the arguments.
         */
        fun newInstance(competitionId: Int, seasonId: Int): CompetitionMatchesFragment {
            val competitionMatchesFragment = CompetitionMatchesFragment()

            val arguments = Bundle()
            arguments.putInt(CompetitionMatchesFactory.EXTRA_COMPETITION_ID, competitionId)
            arguments.putInt(CompetitionMatchesFactory.EXTRA_SEASON_ID, seasonId)
            competitionMatchesFragment.arguments = arguments

            return competitionMatchesFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A null binding means the first creation, so the layout is inflated and set up. Otherwise
        // the old hierarchy is returned, and the presenter compares the reported count with its
        // current season and shows refreshing if they differ.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.competition_matches_fragment,
                    container,
                    false
            )

            setupViews()
        } else {
            // The host activity must implement ValueProvider, or this cast throws.
            presenter.attachView(this, (activity as ValueProvider).getCount())
        }

        return binding?.root
    }

    private fun setupViews() {
        val binding = binding ?: return

        // Pull-to-refresh is turned off for the user. The presenter still drives the indicator
        // through showRefreshing, and every other state clears it.
        binding.swipeRefreshLayout.isEnabled = false
        binding.errorView.setOnRetryClickListener { presenter.onRetry() }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = matchesAdapter
    }

    /**
     * Every state method returns early when there is no binding, so late presenter calls are
     * ignored.
     */
    override fun showLoading() {
        val binding = binding ?: return

        binding.errorView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showRefreshing() {
        val binding = binding ?: return

        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showEmpty() {
        val binding = binding ?: return

        binding.errorView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        val binding = binding ?: return

        binding.emptyView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showMatches(matches: CompetitionMatchesUIM) {
        val binding = binding ?: return

        binding.errorView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        // initialScrollPosition is passed to the quick-scroll control here. The presenter
        // separately decides whether to scroll the list itself through scrollToMatch.
        matchesAdapter.submitList(matches.matchDays)
        binding.swipeRefreshLayout.isRefreshing = false
        binding.quickScrollView.setTargetPosition(matches.initialScrollPosition)
    }

    override fun scrollToMatch(position: Int) {
        // Both scrolls are posted with a delay on a Handler bound to the calling thread's looper.
        // This lets the list submitted in showMatches be laid out before the position is applied.
        val layoutManager: LinearLayoutManager = binding?.recyclerView?.layoutManager as LinearLayoutManager

        val handler = android.os.Handler()
        handler.postDelayed(ScrollToMatchRunnable(layoutManager, position), 30)

        // Second attempt with a longer delay
        val retryHandler = android.os.Handler()
        retryHandler.postDelayed(ScrollToMatchRetryRunnable(layoutManager, position), 100)
    }

    /**
     * scrollToPositionWithOffset with offset 0 puts the target item at the top edge of the list. A
     * plain scrollToPosition might only make the item visible somewhere on screen.
     */
    private class ScrollToMatchRunnable(val layoutManager: LinearLayoutManager,
                                        val position: Int) : Runnable {
        override fun run() {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    private class ScrollToMatchRetryRunnable(val layoutManager: LinearLayoutManager,
                                             val position: Int) : Runnable {
        override fun run() {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }


    /**
     * This is the MatchToggleListener entry point. A tap on a limited-coverage match shows a
     * snackbar, and any other tap opens the match.
     */
    override fun onMatchToggled(matchId: Int, isLimitedCoverage: Boolean) {
        presenter.onMatchClicked(matchId, isLimitedCoverage)
    }

    override fun navigateToMatch(navigator: Navigator, matchId: Int) {
        val context = requireContext()
        navigator.openMatch(context, matchId)
    }

    override fun showLimitedCoverageMessage() {
        val binding = binding ?: return
        val message = getString(R.string.limited_coverage_message)
        message.showAsSnackbar(binding.root)
    }

    /**
     * The selected index is forwarded as the season id. The presenter ignores it if that season is
     * already shown.
     */
    override fun onIndexSelected(index: Int) {
        presenter.onSeasonSelected(index)
    }

    /**
     * This is a scroll-to-top action only. It does not reload matches.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * The presenter drops its view reference before the view is destroyed, so that later load
     * results are ignored. The binding itself is kept for reuse.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

}
