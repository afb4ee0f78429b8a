/*
 * Shows a team's matches as a list while the presenter decides what is on screen: progress, error,
 * empty view or the list. showLoading, hideLoading, showError and showMatches each set the
 * visibility of all four views, so only one of them shows at a time. showMatches also gives the
 * items to the adapter and the starting row to the quick-scroll view. Taps on a match card go
 * through onMatchClick to the presenter. The presenter is detached when the view is destroyed, but
 * the binding is kept so the same views come back.
 */
package com.daltelin.team.matches.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltelin.di.Navigator
import com.daltelin.team.matches.view.adapter.MatchViewHolder
import com.daltelin.team.matches.view.adapter.TeamMatchesAdapter
import com.daltelin.team.matches.view.binding.TeamMatchesListBinding
import com.daltelin.team.matches.view.item.TeamMatchesUIM
import com.daltelin.utils.common.android.Refreshable
import com.daltelin.utils.common.android.showAsSnackbar

class TeamMatchesFragment : dagger.android.support.DaggerFragment(), TeamMatchesContract.TeamMatchesView, MatchViewHolder.OnMatchClickListener, Refreshable {

    lateinit var presenter: TeamMatchesContract.TeamMatchesPresenterContract

    private var binding: TeamMatchesListBinding? = null
    /**
     * Built once with the fragment as its click listener and kept for the fragment's whole life,
     * so a recreated view reuses this adapter and the list it holds.
     */
    private var adapter: TeamMatchesAdapter = TeamMatchesAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation; only the presenter is re-attached then.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.team_matches_fragment, container, false)
            setupViews()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    private fun setupViews() {
        binding?.apply {
            errorView.setOnRetryClickListener {
                presenter.onRetry()
            }
            recyclerView.adapter = adapter
            // Tells the list that its size does not change with adapter content, so item changes
            // don't trigger a relayout of the list itself.
            recyclerView.setHasFixedSize(true)
        }
    }

    override fun showLoading() {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding?.apply {
            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        binding?.apply {
            errorView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
        }
    }

    override fun showTitle(position: Int) {
        binding?.let {
            it.recyclerView.scrollToPosition(position)
        }
    }

    override fun showMatches(uim: TeamMatchesUIM) {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            adapter.submitList(uim.teamMatches)
            quickScrollView.setTargetPosition(uim.initialScrollPosition)
        }
    }

    override fun navigateToMatch(navigator: Navigator, matchId: Int) {
        navigator.openMatch(this.requireContext(), matchId)
    }

    override fun showEmptyState() {
        binding?.apply {
            // This shows a snackbar on the root and leaves the visibility of the four state views
            // as it was.
            getString(R.string.limited_coverage_message).showAsSnackbar(root)
        }
    }

    override fun onMatchClick(position: Int, isLimitedCoverage: Boolean) {
        presenter.onTabSelected(position, isLimitedCoverage)
    }

    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling the view as it is torn down;
        // binding stays set, so the next onCreateView takes the re-attach branch.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(teamId: Int): TeamMatchesFragment {
            val fragment = TeamMatchesFragment()
            val bundle = Bundle()
            // This key must be the same one that TeamMatchesInjector reads when it builds the
            // presenter.
            bundle.putInt("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
