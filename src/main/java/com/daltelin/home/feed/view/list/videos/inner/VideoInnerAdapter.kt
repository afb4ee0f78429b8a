/*
 * Shows InnerVideoUIM rows with a single layout, diffs each submitted list through
 * VideoInnerDiffCallback, and passes row clicks to the listener given at construction.
 */
package com.daltelin.home.feed.view.list.videos.inner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.ui.R
import com.daltelin.databinding2.VideosInnerVideoVhBinding

class VideoInnerAdapter(private val listener: VideoInnerViewHolder.Listener) :
    ListAdapter<InnerVideoUIM, VideoInnerViewHolder>(VideoInnerDiffCallback()) {

    /**
     * Every position reports the layout resource id as its view type, so onCreateViewHolder only
     * ever receives that value.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.videos_inner_video_vh
    }

    @Throws(IllegalArgumentException::class)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoInnerViewHolder {
        // Any other view type throws IllegalArgumentException instead of returning a holder.
        when (viewType) {
            R.layout.videos_inner_video_vh -> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val viewBinding =
                    VideosInnerVideoVhBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return VideoInnerViewHolder(viewBinding, listener = listener)
            }
            else -> throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: VideoInnerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
