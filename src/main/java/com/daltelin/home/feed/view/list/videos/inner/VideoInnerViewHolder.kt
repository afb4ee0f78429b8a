/*
 * Binds one video row: a click on the row root sends the row's youtubeId to the listener, and a
 * fresh VideoInnerViewState becomes the binding's view model.
 */
package com.daltelin.home.feed.view.list.videos.inner

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.databinding2.VideosInnerVideoVhBinding

class VideoInnerViewHolder(
    private val viewBinding: VideosInnerVideoVhBinding,
    private val listener: Listener
) : RecyclerView.ViewHolder(viewBinding.root) {

    interface Listener {
        fun onVideoClicked(youtubeId: String)
    }

    fun bind(uim: InnerVideoUIM) {
        // The click listener is replaced on each bind, so a recycled row reports its current
        // video.
        viewBinding.root.setOnClickListener {
            listener.onVideoClicked(uim.youtubeId)
        }
        val context = itemView.context
        viewBinding.setViewModel(VideoInnerViewState(context, uim))
        // Applies the binding immediately, so the row does not show stale content until the next
        // frame.
        viewBinding.executePendingBindings()
    }
}
