/*
 * Hosts the team videos screen and keeps its data binding when the view is recreated. Each show
 * method makes one of the progress, error, empty or list views visible and hides the other three,
 * as the presenter directs. List clicks and retry taps go to the presenter. The team id travels in
 * the fragment arguments under "teamId", where the factory reads it. The presenter is detached in
 * onDestroyView and reattached in onCreateView, so it does not call into a destroyed view.
 */
package com.daltelin.team.videos.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import dagger.android.support.DaggerFragment
import com.daltelin.intents.openYoutube
import com.daltelin.team.videos.view.databinding.TeamVideosFragmentBinding
import com.daltelin.team.videos.view.list.TeamVideoViewHolder
import com.daltelin.team.videos.view.list.TeamVideosAdapter
import com.daltelin.team.videos.view.model.BaseVideoUIM
import com.daltelin.utils.common.android.Refreshable

class TeamVideosFragment : DaggerFragment(),
    TeamVideoViewHolder.OnVideoClickListener,
    TeamVideosContract.View2,
    Refreshable {

    companion object FragmentFactory {
        @JvmStatic
        fun newInstance(teamId: Int): TeamVideosFragment {
            val fragment = TeamVideosFragment()
            val bundle = Bundle()

            bundle.putInt("teamId", teamId)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Must be assigned before onCreateView, setupViews or onDestroyView use it, since reading an
     * unset lateinit property throws.
     */
    lateinit var presenter: TeamVideosContract.Presenter

    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated layout instead of
     * inflating it again.
     */
    private var binding: TeamVideosFragmentBinding? = null

    private val adapter: TeamVideosAdapter =
        TeamVideosAdapter(this)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first creation wires up the list and the retry button; later creations just
        // reattach the presenter that onDestroyView detached.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.team_videos_fragment, container, false)
            setupViews()
        } else {
            presenter.attachView(this)
        }

        return binding?.root
    }

    private fun setupViews() {
        setHasOptionsMenu(true)

        binding?.let {
            it.recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@TeamVideosFragment.adapter
            }
            it.errorView.apply {
                // Retry reloads through the presenter, unlike this fragment's own refresh, which
                // only scrolls.
                setOnRetryClickListener { presenter.refresh() }
            }
        }
    }

    override fun showLoading() {
        binding?.let {
            it.emptyView.visibility = View.GONE
            it.errorView.visibility = View.GONE
            it.recyclerView.visibility = View.GONE

            it.progressBar.visibility = View.VISIBLE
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

    override fun showEmpty() {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.recyclerView.visibility = View.GONE

            it.emptyView.visibility = View.VISIBLE
            it.progressBar.visibility = View.GONE
        }
    }

    override fun showVideos(items: List<BaseVideoUIM>) {
        binding?.let {
            it.errorView.visibility = View.GONE
            it.emptyView.visibility = View.GONE
            it.progressBar.visibility = View.GONE

            it.recyclerView.visibility = View.VISIBLE
        }

        adapter.submitList(items)
    }

    /**
     * The click goes through the presenter, which calls back into playVideo and logs the play.
     */
    override fun onVideoClick(videoKey: String) {
        presenter.openVideo(videoKey)
    }

    override fun playVideo(videoKey: String) {
        openYoutube(requireContext(), videoKey)
    }

    /**
     * Refreshable's refresh only scrolls the list back to the top; it does not request new videos.
     */
    override fun refresh() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
