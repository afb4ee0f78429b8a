/*
 * Shows one match-day tab as a list in a RecyclerView, with loading, empty and error states, as
 * the passive view of a MatchDayContract2 presenter. List callbacks from competition rows,
 * headers, the live filter, the action button and match rows are forwarded straight to the
 * presenter, which calls back the show* and open*Screen methods. The data binding and adapter
 * outlive the view. The first onCreateView inflates and notifies the presenter, and later ones
 * reattach the view and adapter. onDestroyView detaches both so they can be reused.
 */
package com.daltelin.match.list.view.matchday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.matchday.R
import com.daltelin.databinding2.RecyclerWithStatesBinding
import com.daltelin.di.Navigator
import com.daltelin.match.list.view.matchday.list.inner.MatchViewHolder
import com.daltelin.match.list.view.matchday.list.outer.ActionButtonHolder
import com.daltelin.match.list.view.matchday.list.outer.BaseUIM
import com.daltelin.match.list.view.matchday.list.outer.HeaderViewHolder
import com.daltelin.match.list.view.matchday.list.outer.LiveFilterViewHolder
import com.daltelin.match.list.view.matchday.list.outer.MatchDayAdapter
import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionViewHolder
import com.daltelin.match.list.view.matchday.list.outer.MatchDayMatchesHeaderViewHolder
import com.daltelin.utils.common.android.Refreshable

class MatchDayFragment : DaggerFragment(), MatchDayContract2.MatchDayView,
    MatchDayCompetitionViewHolder.CompetitionListener,
    MatchDayMatchesHeaderViewHolder.MatchesHeaderListener,
    ActionButtonHolder.ActionListener, LiveFilterViewHolder.Listener, HeaderViewHolder.Listener,
    MatchViewHolder.OnMatchClickListener, Refreshable {

    /**
     * The unnumbered pair toggles the other-matches section, and the "2" pair toggles the
     * followed-matches section.
     */
    override fun onExpand() = presenter.onExpandOtherMatches()
    override fun onCollapse() = presenter.onCollapseOtherMatches()
    override fun onExpand2() = presenter.onExpandFollowedMatches()
    override fun onCollapse2() = presenter.onCollapseFollowedMatches()

    /**
     * This only works while attached to an activity that implements MatchdayRefresher. A
     * null activity or another host type throws.
     */
    override fun refreshHost() = (activity as MatchdayRefresher).refresh()
    /**
     * Pull-to-refresh goes to onPullRefresh, while the error view's retry button in setUpList
     * calls presenter.refresh instead.
     */
    override fun refresh() = presenter.onPullRefresh()
    override fun scrollToTop() {
        // Does nothing when no binding exists yet.
        binding?.recyclerView?.let {
            it.smoothScrollToPosition(0)
        }
    }

    override fun onActionClicked() = presenter.onFollowsCtaClicked()

    /**
     * Set once in onCreateView and never cleared, so it and its views are kept across view
     * recreation.
     */
    private var binding: RecyclerWithStatesBinding? = null
    /**
     * One adapter for the whole fragment lifetime, with this fragment as its listener. It is
     * reattached to the RecyclerView by setUpList.
     */
    private val adapter: MatchDayAdapter = MatchDayAdapter(this)

    /**
     * Must be assigned before onCreateView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MatchDayContract2.Presenter

    companion object {
        /**
         * The tab position travels in the arguments Bundle so MatchDayFactory.providePresenter can
         * read it back under the same "tabPosition" key.
         */
        fun newInstance(tabPosition: Int): MatchDayFragment {
            val fragment = MatchDayFragment()
            val bundle = Bundle()

            bundle.putInt("tabPosition", tabPosition)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so only the first onCreateView for this fragment instance
        // inflates the layout and calls onFirstViewCreated. A recreated view reuses the same
        // binding.
        if (binding == null) {
            // attachToRoot is false because the fragment manager adds the returned root to the
            // container itself.
            binding = DataBindingUtil.inflate<RecyclerWithStatesBinding>(inflater, R.layout.match_day_fragment,
                container, false)
            presenter.onFirstViewCreated()
        } else {
            // Binding kept from an earlier view: reattach this view to the presenter, and the
            // list adapter that onDestroyView took off
            presenter.attachView(this)
            setUpList()
        }
        return binding?.root
    }

    override fun setUpList() {
        binding?.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter

            errorView.setOnRetryClickListener {
                presenter.refresh()
            }
        }
    }

    /**
     * Each of the four state methods here and showMatches hides the other three views, leaving
     * exactly one visible; with no binding they do nothing.
     */
    override fun showLoading() {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun showEmpty() {
        binding?.apply {
            errorView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        binding?.apply {
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            errorView.visibility = View.VISIBLE
        }
    }

    /**
     * These overrides only pass list events to the presenter; navigation happens in the
     * open*Screen methods, which receive the Navigator as an argument.
     */
    override fun showCompetition(competitionId: Int) {
        presenter.onShowCompetitionClicked(competitionId)
    }

    override fun showLeagueTable(competitionId: Int) {
        presenter.onShowLeagueTableClicked(competitionId)
    }

    override fun onLiveFilterChecked() {
        presenter.onLiveFilterChecked()
    }
    override fun onLiveFilterUnchecked() {
        presenter.onLiveFilterUnchecked()
    }

    override fun expandCompetition(competitionId: Int) {
        presenter.onExpandCompetition(competitionId)
    }

    override fun collapseCompetition(competitionId: Int) {
        presenter.onCollapseCompetition(competitionId)
    }

    override fun followCompetition(competitionId: Int) {
        presenter.onFollowCompetition(competitionId)
    }

    override fun unfollowCompetition(competitionId: Int) {
        presenter.onUnfollowCompetition(competitionId)
    }

    override fun onMatchClicked(isLimitedCoverage: Boolean, matchId: Int) {
        presenter.onMatchClicked(isLimitedCoverage, matchId)
    }

    /**
     * requireContext throws IllegalStateException if the fragment is no longer attached when the
     * presenter asks to navigate.
     */
    override fun openLeagueTableScreen(navigator: Navigator, competitionId: Int) {
        navigator.openCompetitionTable(requireContext(), competitionId)
    }

    override fun openCompetitionScreen(navigator: Navigator, competitionId: Int) {
        navigator.openCompetition(requireContext(), competitionId)
    }

    override fun openMatchScreen(navigator: Navigator, matchId: Int) {
        navigator.openMatch(requireContext(), matchId)
    }

    override fun showMatches(uim: List<BaseUIM>) {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The adapter is the fragment-lifetime one that setUpList attached to this
            // RecyclerView.
            adapter.submitList(uim)
        }
    }
    override fun showLimitedCoverageMessage() {
        Toast.makeText(context, R.string.limited_coverage_message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // The presenter is detached first so it stops calling into this view, then the adapter is
        // removed from the retained RecyclerView; the next onCreateView calls attachView and
        // setUpList to restore both.
        presenter.detachView()
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

}
