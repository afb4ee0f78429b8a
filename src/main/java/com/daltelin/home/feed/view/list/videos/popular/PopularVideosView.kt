/*
 * Shows popular videos in a horizontal snapping list, builds its own presenter through Dagger, and
 * forwards lifecycle and user events to it. Setting args or attaching to a window requests videos
 * for the current args, and detaching stops the request. The presenter calls back into
 * showLoading, showVideos or showError, which switch visibility between the progress bar, the
 * error view and the content.
 */
package com.daltelin.home.feed.view.list.videos.popular

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.daltelin.di.RepositoryComponentProvider
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerAdapter
import com.daltelin.home.feed.view.list.videos.inner.VideoInnerViewHolder
import com.daltelin.intents.openYoutube
import com.daltelin.ui.R
import com.daltelin.databinding2.VideosPopularViewBinding
import com.daltelin.utils.common.android.ItemSpacingDecoration
import javax.inject.Inject

class PopularVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), VideoInnerViewHolder.Listener, PopularVideosContract.View {

    private lateinit var viewBinding: VideosPopularViewBinding

    /**
     * Every assignment triggers a load, even when the value equals the previous one; null loads
     * nothing.
     */
    var args: PopularVideosArgs? = null
        set(value) {
            field = value
            requestVideos()
        }
    @Inject
    lateinit var presenter: PopularVideosContract.Presenter

    init {
        // In the layout editor, no binding, component or presenter is created.
        if (!isInEditMode) {
            viewBinding = VideosPopularViewBinding.inflate(LayoutInflater.from(context), this, true)
            // The module receives this view both as the contract View and as the source of the
            // lifecycle context.
            DaggerPopularVideosComponent.builder()
                    .setDependencies(RepositoryComponentProvider.getRepositoryComponent(context.applicationContext))
                    .setModule(PopularVideosModule(this))
                    .build().inject(this)
            setupViews()
        }
    }

    private fun setupViews() {
        viewBinding.errorView.setOnRetryClickListener { presenter.retry() }

        val recyclerView = viewBinding.recyclerView
        recyclerView.adapter = VideoInnerAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // Snap helper from the shrunk RecyclerView library
        LinearSnapHelper().attachToRecyclerView(recyclerView)
        // Uses spacing_16 for the first item's left edge and the last item's right edge, with
        // spacing_4 and spacing_0 for the rest.
        recyclerView.addItemDecoration(ItemSpacingDecoration(R.dimen.spacing_4, R.dimen.spacing_0,
                firstItemLeftSpacing = R.dimen.spacing_16, lastItemRightSpacing = R.dimen.spacing_16))
    }

    //
    // View Lifecycle
    //

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestVideos()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the pending fetch so no result is posted to a detached view; attaching again
        // reloads from args.
        presenter.stop()
    }

    private fun requestVideos() = args?.let { presenter.loadVideos(it.popularId, it.videoIds) }

    //
    // Video Inner ViewHolder callbacks
    //

    override fun onVideoClicked(videoKey: String) = presenter.onVideoClicked(videoKey)

    //
    // View Contract
    //

    override fun showVideos(uim: PopularVideosUIM) {
        // Results for a popular id other than the current args, e.g. after args changed mid-fetch,
        // are dropped.
        if (args?.popularId == uim.popularId) {
            with(viewBinding.recyclerView.adapter as VideoInnerAdapter) {
                submitList(uim.videos)
                viewBinding.apply {
                    errorView.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    content.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun showLoading() {
        viewBinding.apply {
            progressBar.visibility = View.VISIBLE
            errorView.visibility = View.GONE
            // INVISIBLE keeps the content's space in the layout while loading, unlike GONE for the
            // other two views.
            content.visibility = View.INVISIBLE
        }
    }

    override fun showError() {
        viewBinding.apply {
            errorView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            content.visibility = View.INVISIBLE
        }
    }

    override fun openVideo(videoKey: String) = openYoutube(context, videoKey)
}
