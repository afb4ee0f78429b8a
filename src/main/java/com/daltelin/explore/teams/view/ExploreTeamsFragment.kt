/*
 * Android fragment that hosts the explore-teams list and acts as the passive view for the
 * presenter. Adapter item callbacks are forwarded straight to the presenter. The presenter then
 * calls back into the show* methods, which keep exactly one of the progress, empty, error or list
 * views visible. The binding outlives view destruction, so onCreateView can tell a first creation
 * apart from a later re-creation.
 */
package com.daltelin.explore.teams.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.explore.teams.view.ExploreTeamsContract.ExploreTeamsPresenterContract
import com.daltelin.explore.teams.view.ExploreTeamsContract.ExploreTeamsView
import com.daltelin.explore.teams.view.databinding.ExploreTeamsBinding
import com.daltelin.explore.teams.view.list.ExploreTeamUIM
import com.daltelin.explore.teams.view.list.TeamAdapter
import com.daltelin.explore.teams.view.list.TeamViewHolder.TeamClickListener
import com.daltelin.di.Navigator
import com.daltelin.utils.common.android.showAsSnackbar

class ExploreTeamsFragment : DaggerFragment(), TeamClickListener, ExploreTeamsView {

    /**
     * Must be assigned before onCreateView runs. Otherwise the lateinit access throws.
     */
    lateinit var presenter: ExploreTeamsPresenterContract
    /**
     * This is not cleared in onDestroyView, so a view recreated from the back stack reuses the
     * same inflated layout and bound adapter.
     */
    private var binding: ExploreTeamsBinding? = null
    /**
     * The adapter is built once with this fragment as its click listener, and it lives as long as
     * the fragment does.
     */
    private val adapter = TeamAdapter(this)
    /**
     * Receives team ids that come from organization clicks. If it is null, those clicks have no
     * effect.
     */
    private var teamSelectedListener: ((Int) -> Unit)? = null

    fun setOnTeamSelectedListener(listener: ((Int) -> Unit)?) {
        this.teamSelectedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On first creation, the layout is inflated and onViewReady leads the presenter to call
        // initViews. On a later re-creation, the view is only reattached, because detachView
        // cleared it in onDestroyView.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.explore_teams_fragment, container, false)
            presenter.onViewReady()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    override fun initViews() {
        binding?.apply {
            // Retry sends the presenter back through its normal load path.
            errorView?.setOnRetryClickListener { presenter.refresh() }
        }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.apply {
            // The list tells the RecyclerView that its own size does not depend on the adapter's
            // contents.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
    }

    override fun showLoading() {
        binding?.apply {
            // In each show* method, only progressBar is left visible.
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        binding?.apply {
            errorView.visibility = View.GONE
            // Only emptyView is left visible.
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun showError() {
        binding?.apply {
            emptyView.visibility = View.GONE
            // Only errorView is left visible.
            errorView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.GONE
        }
    }

    override fun showTeams(uim: List<ExploreTeamUIM>) {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The new list goes to the adapter only once the list itself has been made visible.
            adapter.submitList(uim)
        }
    }

    override fun showFollowSuccess(teamName: String) {
        binding?.apply {
            // The message fills the team name into a string resource and is shown as a snackbar on
            // the layout root. Nothing is shown if there is no binding.
            val followMessage: String = getString(R.string.following_success_message, teamName)
            followMessage.showAsSnackbar(root)
        }
    }

    override fun showUnfollowSuccess(teamName: String) {
        binding?.apply {
            val unfollowMessage: String = getString(R.string.unfollowed_success_message, teamName)
            unfollowMessage.showAsSnackbar(root)
        }
    }

    override fun navigateToTeam(navigator: Navigator, teamId: Int) {
        // requireContext throws if the fragment is not attached when navigation is requested.
        val context = requireContext()
        navigator.openTeam(context, teamId)
    }

    /**
     * Reached through presenter.onTeamClicked when an organization is clicked in a row.
     */
    override fun onTeamSelected(teamId: Int) {
        teamSelectedListener?.invoke(teamId)
    }

    override fun onTeamFollowed(teamId: Int, teamName: String, isOrganizationFeatured: Boolean, featuredOrganizationId: Int, organizationName: String) {
        presenter.followTeam(teamId, teamName, isOrganizationFeatured, featuredOrganizationId, organizationName)
    }

    override fun onTeamUnfollowed(teamId: Int, teamName: String, isOrganizationFeatured: Boolean, featuredOrganizationId: Int, organizationName: String) {
        presenter.unfollowTeam(teamId, teamName, isOrganizationFeatured, featuredOrganizationId, organizationName)
    }

    /**
     * Organization clicks go to the external listener through the presenter, while team clicks
     * (below) open the team screen.
     */
    override fun onOrganizationClicked(teamId: Int) {
        presenter.onTeamClicked(teamId)
    }

    override fun onTeamClicked(teamId: Int) {
        presenter.openTeam(teamId)
    }

    override fun onDestroyView() {
        // The presenter drops its view reference before the view hierarchy is torn down, so later
        // callbacks are ignored through its null-safe calls.
        presenter.detachView()
        super.onDestroyView()
    }

    companion object ExploreTeamsFragmentFactory {
        /**
         * The competition id is stored in the fragment arguments under this key.
         */
        private const val extraCompetitionId: String = "competitionId"

        fun newInstance(competitionId: Int): ExploreTeamsFragment {
            return ExploreTeamsFragment().apply {
                arguments = Bundle().apply {
                    putInt(extraCompetitionId, competitionId)
                }
            }
        }
    }
}
