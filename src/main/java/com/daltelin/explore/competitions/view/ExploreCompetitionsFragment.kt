/*
 * Shows the competitions of one sub-region as a list and passes each user action to an injected
 * presenter, which calls back into the show* methods to switch between loading, empty, error and
 * list states. The binding is inflated once and kept when the view is recreated. The first
 * onCreateView starts the presenter through onViewReady, later calls only reattach this view, and
 * onDestroyView detaches it. Rows report clicks through the click-listener interface this fragment
 * implements: row, chevron and follow or unfollow events go to the presenter, while
 * onCompetitionSelected goes to the optional selection callback.
 */
package com.daltelin.explore.competitions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltelin.di.Navigator
import com.daltelin.explore.competitions.view.binding.CompetitionsFragmentBinding
import com.daltelin.explore.competitions.view.list.CompetitionViewHolder
import com.daltelin.explore.competitions.view.list.CompetitionsAdapter
import com.daltelin.explore.competitions.view.list.ExploreCompetitionUIM
import com.daltelin.utils.common.android.showAsSnackbar
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * View for the explore-competitions screen. Row clicks and follow toggles go to the presenter; row
 * selections go to the optional competition callback.
 */
internal class ExploreCompetitionsFragment : DaggerFragment(), CompetitionViewHolder.CompetitionClickListener,
    ExploreCompetitionsContract.ExploreCompetitionsView {

    /**
     * Created with the fragment as its listener, so it lives as long as the fragment rather than
     * the view; setupRecyclerView attaches it to the list.
     */
    private val adapter = CompetitionsAdapter(this)
    /**
     * Null means competition selections are dropped.
     */
    private var competitionSelectedListener: ((Int) -> Unit)? = null

    /**
     * DaggerFragment injects this in onAttach, so it is set before onCreateView first runs.
     */
    @Inject
    lateinit var presenter: ExploreCompetitionsContract.ExploreCompetitionsPresenterContract
    /**
     * Not cleared in onDestroyView, so a recreated view returns the same inflated layout and takes
     * the reattach branch below.
     */
    private var binding: CompetitionsFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Null only on the first call, so onViewReady runs once per fragment instance; later calls
        // only reattach, since onDestroyView detached the view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.explore_competitions_fragment,
                container,
                false
            )
            presenter.onViewReady()
        } else {
            presenter.attachView(this)
        }
        return binding?.root
    }

    /**
     * The show* methods only toggle visibility and submit data, so rows can appear only after this
     * attaches the adapter.
     */
    override fun initViews() {
        binding?.errorView?.setOnRetryClickListener { presenter.onRetry() }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.apply {
            // Lets the RecyclerView skip its own relayout when items change, which is correct only
            // while its size does not depend on the item count.
            setHasFixedSize(true)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ExploreCompetitionsFragment.adapter
        }
    }

    /**
     * Each show* method makes exactly one of the four views visible, so the states never overlap,
     * and each does nothing while binding is null.
     */
    override fun showLoading() {
        binding?.run {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showEmptyState() {
        binding?.run {
            errorView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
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

    override fun showCompetitions(uim: List<ExploreCompetitionUIM>) {
        binding?.run {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // submitList diffs against the previous list using CompetitionDiffCallback, so only
            // changed rows rebind.
            adapter.submitList(uim)
        }
    }

    /**
     * Stored only in this field, not in arguments, so it has to be set again on a recreated
     * fragment; passing null makes later selections drop.
     */
    fun setOnCompetitionSelectedListener(listener: ((Int) -> Unit)?) {
        this.competitionSelectedListener = listener
    }

    /**
     * Comes through the view contract, not from a row; with no callback set, the id is ignored.
     */
    override fun onCompetitionSelected(id: Int) {
        this.competitionSelectedListener?.invoke(id)
    }

    override fun showFollowed(competitionName: String) {
        binding?.run {
            val message = getString(R.string.following_success_message, competitionName)
            message.showAsSnackbar(root)
        }

    }

    override fun showUnfollowed(competitionName: String) {
        binding?.run {
            val message = getString(R.string.unfollowed_success_message, competitionName)
            message.showAsSnackbar(root)
        }

    }

    /**
     * The chevron and the whole row reach different presenter methods: the chevron goes to
     * onCompetitionSelected and the row to onCompetitionClicked.
     */
    override fun onChevronClicked(competitionId: Int) {
        presenter.onCompetitionSelected(competitionId)
    }

    /**
     * All five values come unchanged from the row's model, where an unmatched organization has an
     * empty name.
     */
    override fun onFollowCompetition(
        competitionId: Int,
        competitionName: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onFollowed(
            competitionId,
            competitionName,
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onUnfollowCompetition(
        competitionId: Int,
        competitionName: String,
        hasOrganization: Boolean,
        organizationId: Int,
        organizationName: String
    ) {
        presenter.onUnfollowed(
            competitionId,
            competitionName,
            hasOrganization,
            organizationId,
            organizationName
        )
    }

    override fun onCompetitionClicked(competitionId: Int) {
        presenter.onCompetitionClicked(competitionId)
    }

    /**
     * requireContext throws when the fragment is not attached, so this works only while it is
     * attached.
     */
    override fun openCompetition(navigator: Navigator, competitionId: Int) {
        navigator.openCompetition(requireContext(), competitionId)
    }

    /**
     * Detaching before super stops presenter callbacks while the view is torn down; the kept
     * binding then makes the next onCreateView reattach.
     */
    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    companion object {
        /**
         * The "subRegionId" key has to match the key ExploreCompetitionsModule reads when building
         * the presenter.
         */
        fun newInstance(subRegionId: Int): ExploreCompetitionsFragment =
            ExploreCompetitionsFragment().apply {
                arguments = Bundle().apply {
                    putInt("subRegionId", subRegionId)
                }
            }
    }

}
