/*
 * Fragment that shows a match's timeline and serves as the presenter's view. Dagger injects the
 * presenter on attach. onCreateView then starts it on first inflation and afterwards only
 * reattaches this view. The TimelineContract.View methods switch the screen between list,
 * progress, error, pre-match and postponed states by setting the same four views. Row clicks go
 * from the adapter through onEventClicked to the presenter, and the open* methods take a Navigator
 * and add this fragment's context.
 */
package com.daltelin.match.timeline.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.android.support.DaggerFragment
import com.daltelin.di.Navigator
import com.daltelin.match.timeline.view.event.MatchTimelineFragmentBinding
import com.daltelin.utils.common.android.Refreshable
import com.daltelin.utils.common.android.VerticalScrollDetector
import com.daltelin.utils.common.android.VerticalScrollListener
import javax.inject.Inject

class MatchTimelineFragment : DaggerFragment(),
    TimelineViewHolder.OnEventClickListener,
    TimelineContract.View,
    Refreshable {

    companion object FragmentFactory {
        /**
         * Stores the id under "matchId", the key that MatchTimelineFactory.createPresenter reads
         * back from the arguments.
         */
        fun newInstance(matchId: Int): MatchTimelineFragment {
            val args = Bundle()
            args.putInt("matchId", matchId)

            val fragment = MatchTimelineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface TimelineEventsListener {
        fun onRefreshRequested()
    }

    @Inject lateinit var presenter: com.daltelin.match.timeline.view.TimelineContract.Presenter
    private var binding: MatchTimelineFragmentBinding? = null
    private var adapter: com.daltelin.match.timeline.view.TimelineAdapter? = null
    /**
     * Both lateinit fields are set only when the host context implements the matching interface.
     * Otherwise clearEvents or showLoading throws UninitializedPropertyAccessException when it
     * reads them.
     */
    private lateinit var timelineEventsListener: TimelineEventsListener
    private lateinit var verticalScrollHelper: VerticalScrollDetector

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TimelineEventsListener) {
            timelineEventsListener = context
        }
        if (context is VerticalScrollListener) {
            verticalScrollHelper = VerticalScrollDetector(context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An existing binding is reused; the presenter then only reattaches this view
        if (binding == null) {
            binding = MatchTimelineFragmentBinding.inflate(inflater, container, false)
            // Reached once per fragment instance, because binding is never cleared in
            // onDestroyView.
            presenter.start()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    override fun showLoading() {
        setHasOptionsMenu(true)
        initAdapter()

        binding?.let {
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.addOnScrollListener(verticalScrollHelper)
            it.errorView.setOnRetryClickListener { presenter.stop() }
            it.swipeRefresh.setOnRefreshListener { presenter.reload() }
            it.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), AppResources.Colors.green_A400))
        }
    }

    /**
     * The adapter is created once, with this fragment as its click listener, and later showLoading
     * and setEvents calls reuse it.
     */
    private fun initAdapter() {
        if (adapter == null) {
            adapter = TimelineAdapter(this)
            binding?.recyclerView?.adapter = adapter
        }
    }

    /**
     * Shows the list state: hides the error, empty and progress views, ends any pull-to-refresh
     * spinner, and hands the items to the adapter, creating the adapter first if showLoading never
     * ran.
     */
    override fun setEvents(events: List<TimelineItem>) {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.GONE
            it.swipeRefresh.apply {
                isRefreshing = false
                visibility = View.VISIBLE
            }
            it.progressBar.visibility = View.GONE

            initAdapter()
            adapter?.submitList(events)
        }
    }

    /**
     * Shows only the progress bar; the list, error and empty views are hidden.
     */
    override fun hideLoading() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.GONE
            it.swipeRefresh.visibility = View.GONE
            it.progressBar.visibility = View.VISIBLE
        }
    }

    override fun showError() {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.swipeRefresh.visibility = View.GONE
            it.errorView.visibility = View.VISIBLE
            it.progressBar.visibility = View.GONE
        }
    }

    /**
     * The empty view's image, title and subtitle come from TimelineEmptyViews for this start time.
     * The countdown is shown first and then either started or hidden. When daysUntil gives 2 it
     * starts; when daysUntil gives 10, or minutesUntilRaw gives 3, it is hidden.
     */
    override fun showPreMatchState(matchStartTime: Long) {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.VISIBLE
            it.swipeRefresh.visibility = View.GONE
            it.progressBar.visibility = View.GONE

            it.emptyView.showCountdown()
            it.emptyView.setImage(TimelineEmptyViews.getStateImage(matchStartTime))
            it.emptyView.setTitle(TimelineEmptyViews.getEmptyTitle(matchStartTime, requireContext()))
            it.emptyView.setSubtitle(TimelineEmptyViews.getEmptySubtitle(matchStartTime, requireContext()))

            if (TimelineEmptyViews.isCountdownShown(matchStartTime)) {
                it.emptyView.startCountDown(matchStartTime)
            } else {
                it.emptyView.hideCountdown()
            }
        }
    }

    /**
     * The image and both texts are fixed and do not depend on any start time.
     */
    override fun showPostponedState() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.VISIBLE
            it.swipeRefresh.visibility = View.GONE
            it.progressBar.visibility = View.GONE

            it.emptyView.setImage(AppResources.Drawables.image_whistle_crossed)
            it.emptyView.setTitle(AppResources.Strings.match_state_short_postponed)
            it.emptyView.setSubtitle(AppResources.Strings.empty_view_subtitle_postponed_match)
        }
    }

    /**
     * The clicked item goes to the presenter unchanged.
     */
    override fun onEventClicked(event: TimelineItem) {
        presenter.onEventSelected(event)
    }

    /**
     * requireContext throws if the fragment is not attached when the presenter calls any of these
     * open* methods.
     */
    override fun openStateDiscussion(navigator: Navigator, id: Int) {
        navigator.openStateDiscussion(requireContext(), id)
    }

    override fun openGoalDiscussion(navigator: Navigator, id: Int) {
        navigator.openGoalDiscussion(requireContext(), id)
    }

    override fun openCardDiscussion(navigator: Navigator, id: Int) {
        navigator.openCardDiscussion(requireContext(), id)
    }

    override fun openSubstitutionDiscussion(navigator: Navigator, id: Int) {
        navigator.openSubstitutionDiscussion(requireContext(), id)
    }

    override fun openPenaltyDiscussion(navigator: Navigator, id: Int) {
        navigator.openPenaltyDiscussion(requireContext(), id)
    }

    override fun openPlayer(navigator: Navigator, id: Int) {
        navigator.openPlayer(requireContext(), id)
    }

    /**
     * Only forwards to the host's TimelineEventsListener; the adapter and binding are left
     * untouched here.
     */
    override fun clearEvents() {
        timelineEventsListener.onRefreshRequested()
    }

    fun scrollToTop() {
        presenter.loadMore()
    }

    /**
     * Refreshable entry point: smooth-scrolls the list to its first item and does not reload data.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    /**
     * The presenter is destroyed before the view goes, but the binding is kept, so a later
     * onCreateView reuses it and takes the attachView path.
     */
    override fun onDestroyView() {
        presenter.destroy()
        super.onDestroyView()
    }
}
