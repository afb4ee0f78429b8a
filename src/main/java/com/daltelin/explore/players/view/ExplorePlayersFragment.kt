/*
 * Hosts the explore-players list. It inflates a data-bound layout, shows exactly one of the
 * progress, empty, error or list views at a time, and forwards retry, row, follow and unfollow
 * taps to the presenter. The presenter calls back through the show methods and navigateToPlayer.
 * The binding outlives onDestroyView, so a recreated view reuses the earlier layout and only
 * reattaches to the presenter.
 */
package com.daltelin.explore.players.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.di.Navigator
import com.daltelin.explore.players.view.binding.PlayersFragmentBinding
import com.daltelin.explore.players.view.items.ExplorePlayerUIM
import com.daltelin.explore.players.view.items.PlayerAdapter
import com.daltelin.explore.players.view.items.PlayerViewHolder
import com.daltelin.utils.common.android.showAsSnackbar

class ExplorePlayersFragment : DaggerFragment(), PlayerViewHolder.PlayerClickListener,
        ExplorePlayersContract2.ExplorePlayersView {

    companion object {

        /**
         * Stores the team id under the key the factory reads when it builds the presenter.
         */
        fun newInstance(teamId: Int): ExplorePlayersFragment {
            val fragment = ExplorePlayersFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Must be assigned before onCreateView runs, otherwise the lateinit access throws.
     */
    lateinit var presenter: ExplorePlayersContract2.PresenterActions

    /**
     * Created with the fragment rather than the view, so the same adapter instance is reused when
     * the view is recreated.
     */
    private val adapter = PlayerAdapter(this)
    private var binding: PlayersFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On first creation this inflates the layout and lets the presenter call initViews through
        // onCreate. Later calls keep the old binding and only reattach, because onDestroyView
        // detaches the presenter without clearing the binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.explore_players_fragment,
                    container, false)
            presenter.onCreate()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    override fun initViews() {
        // Retry goes back through the presenter, which reloads unless the team id is -1.
        binding?.errorView?.setOnRetryClickListener { presenter.onRetry() }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.let {
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.adapter = adapter
        }
    }

    override fun showLoading() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.GONE
            it.recyclerView.visibility = View.GONE
            it.progressBar.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.VISIBLE
            it.recyclerView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
        }
    }

    override fun showError() {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.errorView.visibility = View.VISIBLE
            it.recyclerView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
        }
    }

    override fun showPlayers(uim: List<ExplorePlayerUIM>) {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.errorView.visibility = View.GONE
            it.progressBar.visibility = View.GONE
            it.recyclerView.visibility = View.VISIBLE
            // The list is submitted after the RecyclerView is made visible. An empty list never
            // reaches here, because the presenter routes it to showEmpty.
            adapter.submitList(uim)
        }
    }

    override fun showFollowSuccess(playerName: String) {
        binding?.let {
            // The player name fills the format argument of the success string. Nothing is shown if
            // the binding is null.
            val string = getString(R.string.following_success_message, playerName)
            val view = it.root
            string.showAsSnackbar(view)
        }
    }

    override fun showUnfollowSuccess(playerName: String) {
        binding?.let {
            val string = getString(R.string.unfollowed_success_message, playerName)
            val view = it.root
            string.showAsSnackbar(view)
        }
    }

    override fun navigateToPlayer(navigator: Navigator, playerId: Int) {
        // requireContext throws if the fragment is no longer attached when the click arrives.
        navigator.openPlayer(requireContext(), playerId)
    }

    override fun onPlayerClicked(playerId: Int) {
        presenter.onPlayerClicked(playerId)
    }

    override fun onFollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                                 organizationId: Int, organizationName: String) {
        presenter.onFollowClicked(playerId, playerName, hasOrganization, organizationId, organizationName)
    }

    override fun onUnfollowClicked(playerId: Int, playerName: String, hasOrganization: Boolean,
                                   organizationId: Int, organizationName: String) {
        presenter.onUnfollowClicked(playerId, playerName, hasOrganization, organizationId, organizationName)
    }

    override fun onDestroyView() {
        // Detaching first makes late coordinator callbacks land on a null view, where they are
        // dropped.
        presenter.detachView()
        super.onDestroyView()
    }

}
