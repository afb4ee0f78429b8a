/*
 * Fragment that lists a competition's videos and switches between its loading, empty, error and
 * list views on presenter callbacks. Row taps go to the presenter, which calls back showVideo to
 * open the video with openYoutube. The binding and adapter stay on the fragment across view
 * rebuilds, so one list survives while the presenter is detached in onDestroyView and attached
 * again in onCreateView. The host activity drives it: IndexCallback passes a selected index on as
 * a season id, and Refreshable scrolls the list back to the top.
 */
package com.daltelin.competition.videos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.daltelin.competition.videos.view.databinding.VideoListBinding
import com.daltelin.competition.videos.view.list.CompetitionVideoListItem
import com.daltelin.competition.videos.view.list.CompetitionVideoViewHolder
import com.daltelin.competition.videos.view.list.CompetitionVideosAdapter
import com.daltelin.intents.openYoutube
import com.daltelin.utils.common.android.ValueProvider
import com.daltelin.utils.common.android.IndexCallback
import com.daltelin.utils.common.android.Refreshable
import javax.inject.Inject

/**
 * Implements the presenter's View contract along with the row click, index and refresh callbacks,
 * so the fragment itself is handed to the adapter, the presenter and the host.
 */
class CompetitionVideosFragment : dagger.android.support.DaggerFragment(), CompetitionVideoViewHolder.OnVideoClickListener,
        CompetitionVideosContract.View, IndexCallback, Refreshable {

    companion object {
        /**
         * These argument keys must match the ones read in
         * CompetitionVideosModule.createPresenter, which falls back to -1 when a key is missing.
         */
        fun newInstance(competitionId: Int, seasonId: Int): CompetitionVideosFragment {
            val fragment = CompetitionVideosFragment()

            val bundle = Bundle()
            bundle.putInt("competitionId", competitionId)
            bundle.putInt("seasonId", seasonId)
            fragment.arguments = bundle

            return fragment
        }
    }


    /**
     * Not cleared in onDestroyView, so a rebuilt view reuses the same inflated layout; a non-null
     * value is how onCreateView tells a first call from a later one.
     */
    private var binding: VideoListBinding? = null
    /**
     * Created with the fragment, so submitted items persist across view rebuilds; the fragment is
     * the click listener for every video row.
     */
    private val adapter: CompetitionVideosAdapter = CompetitionVideosAdapter(this)

    @Inject lateinit var presenter: CompetitionVideosContract.Presenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The first call inflates and wires the views. Later calls return the existing root and
        // re-attach the presenter with the season currently selected in the host activity, which
        // must implement ValueProvider.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.competition_videos_fragment, container, false)
            setUpViews()
        } else {
            presenter.attachView(this, (activity as ValueProvider).getCount())
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Paired with the attachView in onCreateView, so the presenter never holds a view that is
        // being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    private fun setUpViews() {
        // Runs only once, on the first inflation, together with the rest of the view setup.
        setHasOptionsMenu(true)
        binding?.apply {
            swipeRefreshLayout.apply {
                // The pull gesture is turned off; the refresh spinner is only set in code, by
                // resetContent and the show methods.
                isEnabled = false
            }
            errorView.setOnRetryClickListener { presenter.onRetry() }
            recyclerView.apply {
                // Lets RecyclerView skip re-measuring itself when only the adapter's contents
                // change.
                setHasFixedSize(true)
                adapter = this@CompetitionVideosFragment.adapter
            }
        }
    }

    /**
     * Presenter callbacks
     */

    override fun showLoading() {
        binding?.apply {
            emptyView.visibility = View.GONE
            errorView.visibility = View.GONE
            recyclerView.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Only the progress bar shows while loading, so any spinner that resetContent started
            // is stopped here.
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun resetContent() {
        binding?.apply {
            swipeRefreshLayout?.apply {
                isRefreshing = true
            }
        }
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

    override fun showVideos(videos: List<CompetitionVideoListItem>) {
        binding?.apply {
            errorView.visibility = View.GONE
            emptyView.visibility = View.GONE
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            swipeRefreshLayout.isRefreshing = false
        }
        // ListAdapter diffs the new list against the current one with
        // CompetitionVideosDiffCallback and animates only the rows that changed.
        adapter.submitList(videos)
    }

    override fun onVideoClick(videoKey: String) {
        presenter.onVideoClicked(videoKey)
    }

    override fun showVideo(videoKey: String) {
        // requireContext throws if the fragment is no longer attached when the presenter calls
        // back.
        openYoutube(requireContext(), videoKey)
    }

    /**
     * User interaction callbacks
     */

    override fun onIndexSelected(index: Int) {
        // The index that the host selects is passed to the presenter unchanged, as a season id.
        presenter.setSeasonId(index)
    }

    override fun refresh() {
        binding?.apply {
            recyclerView?.apply {
                // Refresh only scrolls back to the first item; it does not reload any data.
                scrollToPosition(0)
            }
        }
    }
}
