/*
 * Hosts the team squad screen as the passive view of a presenter. The presenter calls the show
 * methods to switch between loading, error, empty and list states, and row and button clicks go
 * back to it as a player id or a team action. The fragment keeps its data binding after its view
 * is destroyed, so a later onCreateView reuses that binding instead of inflating again. The
 * presenter is detached from this view in onDestroyView.
 */
package com.daltelin.team.squad.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.di.Navigator
import com.daltelin.team.squad.view.R
import com.daltelin.team.squad.view.databinding.TeamSquadFragmentBinding
import com.daltelin.team.squad.view.adapter.AddPlayerViewHolder
import com.daltelin.team.squad.view.adapter.TeamSquadAdapter
import com.daltelin.team.squad.view.adapter.TeamSquadPlayerViewHolder
import com.daltelin.team.squad.view.position.TeamSquadItem
import com.daltelin.utils.common.android.Refreshable
import javax.inject.Inject

class TeamSquadFragment :
    DaggerFragment(),
    TeamSquadPlayerViewHolder.PlayerClickListener,
    AddPlayerViewHolder.AddPlayerClickListener,
    TeamSquadContract.View,
    Refreshable {

    @Inject
    lateinit var presenter: TeamSquadContract.Presenter

    private var binding: TeamSquadFragmentBinding? = null
    /**
     * The fragment passes itself as both the player click listener and the add-player click
     * listener, so every row click ends up in the methods below.
     */
    private val adapter = TeamSquadAdapter(this, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding kept from an earlier view keeps its layout and only re-attaches this view to
        // the presenter; on the first call the layout is inflated and wired instead.
        binding?.let {
            presenter.attachView(this)
        } ?: run {
            binding = DataBindingUtil.inflate(inflater, R.layout.team_squad_fragment, container, false)
            setupViews()
        }

        return binding?.root
    }

    private fun setupViews() {
        binding?.apply {
            // The standalone add-player button and the add-player list row both lead to
            // presenter.onTeamClicked.
            addPlayerButtonBinding.addPlayerButton.setOnClickListener { presenter.onTeamClicked() }
            errorView.setOnRetryClickListener { presenter.onRetry() }

            recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@TeamSquadFragment.adapter
            }
        }
    }

    /**
     * Each of the four state methods makes exactly one of the empty, error, list and progress
     * views visible. The add-player button is shown only in the empty state.
     */
    override fun showLoading() {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            addPlayerButtonBinding.addPlayerButton.visibility = View.GONE
        }
    }

    override fun showError() {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
            addPlayerButtonBinding.addPlayerButton.visibility = View.GONE
        }
    }

    override fun showEmpty() {
        binding?.apply {
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            addPlayerButtonBinding.addPlayerButton.visibility = View.VISIBLE
        }
    }

    override fun showSquad(items: List<TeamSquadItem>) {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            addPlayerButtonBinding.addPlayerButton.visibility = View.GONE
        }
        // The new list is diffed against the current one through TeamSquadDiffCallback, so a row
        // whose identity is unchanged is updated in place rather than recreated.
        adapter.submitList(items)
    }

    override fun onPlayerClicked(playerId: Int) {
        presenter.onPlayerClicked(playerId)
    }

    override fun onAddPlayerClicked() {
        presenter.onTeamClicked()
    }

    override fun navigateToPlayer(navigator: Navigator, playerId: Int) {
        navigator.openPlayer(requireContext(), playerId)
    }

    override fun navigateToTeam(navigator: Navigator, teamId: Int) {
        navigator.openPlayerContribution(requireContext(), teamId)
    }

    override fun refresh() {
        // Refreshing only scrolls the list back to its first row and does not reload any data.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        // The presenter is detached here, but the binding field is kept so the next onCreateView
        // takes the reuse branch.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(teamId: Int): TeamSquadFragment {
            val fragment = TeamSquadFragment()

            val args = Bundle()
            // The key "teamId" must match the one TeamSquadModule reads when it builds the
            // presenter, and that read falls back to -1 if the argument is absent.
            args.putInt("teamId", teamId)
            fragment.arguments = args

            return fragment
        }
    }
}
