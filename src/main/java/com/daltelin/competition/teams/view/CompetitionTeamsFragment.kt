/*
 * Shows a competition's teams for one season in a list, with loading, empty and error panels, and
 * forwards clicks, retries and season picks to a TeamsContract presenter. The presenter decides
 * the screen state by calling the show methods. Each of the four panel methods makes one panel
 * visible, hides the other three and stops the refresh spinner. The binding and adapter outlive
 * view destruction: onDestroyView detaches the presenter, and the next onCreateView reattaches it.
 */
package com.daltelin.competition.teams.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.competition.teams.view.list.CompetitionTeamUIM
import com.daltelin.competition.teams.view.list.TeamViewHolder
import com.daltelin.competition.teams.view.list.TeamsAdapter
import com.daltelin.competitionteams.R
import com.daltelin.databinding.competitionteams.CompetitionTeamsFragmentBinding
import com.daltelin.di.Navigator
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable

class CompetitionTeamsFragment : DaggerFragment(), TeamsContract.TeamsView, TeamViewHolder.OnTeamClickListener, IndexCallback, Refreshable {

    companion object {
        /**
         * Stores both ids in the arguments under the keys that TeamsPresenterFactory reads. A key
         * that is absent there becomes -1.
         */
        fun newInstance(competitionId: Int, seasonId: Int): CompetitionTeamsFragment = CompetitionTeamsFragment().also {
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            args.putInt("seasonId", seasonId)
            it.arguments = args
        }
    }

    /**
     * It is assigned from outside this class. The retry listener and view re-creation both read
     * it, so it must be set before either happens.
     */
    lateinit var presenter: TeamsContract.TeamsPresenter
    private var binding: CompetitionTeamsFragmentBinding? = null
    /**
     * Built once with this fragment passed in, and kept across view re-creation together with the
     * binding.
     */
    private var adapter = TeamsAdapter(this)

    /**
     * The binding outlives onDestroyView, so a recreated view reuses the same views. It then
     * re-attaches to the presenter with the activity's current season. The activity must implement
     * ValueProvider or the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = when (binding) {
        null -> {
            binding = DataBindingUtil.inflate(inflater, R.layout.competition_teams_fragment, container, false)
            setupViews()
            binding?.root
        }
        else -> {
            presenter.attachView(this, (activity as ValueProvider).getCount())
            binding?.root
        }
    }

    private fun setupViews() {
        binding?.run {
            // Pull-to-refresh is off, so the spinner appears only when showRefreshing turns it on.
            swipeRefreshLayout.isEnabled = false
            errorView.setOnRetryClickListener { presenter.retry() }
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
    }

    override fun showLoading() {
        binding?.run {
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Only starts the spinner and leaves the visible panel alone, so the old list stays on screen
     * while a new season loads. The next panel method stops the spinner.
     */
    override fun showRefreshing() {
        binding?.run {
            swipeRefreshLayout.isRefreshing = true
        }
    }

    override fun showEmpty() {
        binding?.run {
            emptyView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showError() {
        binding?.run {
            errorView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun showTeams(teams: List<CompetitionTeamUIM>) {
        binding?.run {
            progressBar.visibility = View.GONE
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
        }

        // This call sits outside the binding block, so the adapter receives the list even while no
        // binding exists.
        adapter.submitList(teams)
    }

    override fun openTeam(navigator: Navigator, teamId: Int) {
        navigator.openTeam(requireContext(), teamId)
    }

    override fun onTeamClick(teamId: Int) {
        presenter.onTeamClicked(teamId)
    }

    /**
     * Forwards the picked index unchanged, as the season id that the presenter compares and loads.
     */
    override fun onIndexSelected(index: Int) {
        presenter.onSeasonChanged(index)
    }

    /**
     * Only scrolls back to the top and reloads nothing.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // Once detached, any later coordinator result finds a null view in the presenter and is
        // dropped. The binding is kept for reuse.
        presenter.detachView()
        super.onDestroyView()
    }
}
