package com.daltelin.competition.videos.view.list

import com.daltelin.competition.videos.view.databinding.VideoBinding

/**
 * Holder for the `competition_video_vh` layout - that is, a view representing a single video
 */
class CompetitionVideoViewHolder(private val viewBinding: VideoBinding, private val listener: CompetitionVideoViewHolder.OnVideoClickListener)
    : CompetitionVideoBaseViewHolder(viewBinding.root) {

    /**
     * Set in bind, so a click before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var videoKey: String

    fun bind(video: CompetitionVideoUIM) {
        videoKey = video.videoKey
        viewBinding.item = CompetitionVideoViewModel(itemView.context, video)
        // Applies the binding at once, so a recycled row never shows the previous item's data.
        viewBinding.executePendingBindings()
    }

    init {
        // Set once per holder; it reads videoKey when clicked, so it follows each rebind.
        viewBinding.root.setOnClickListener { _ ->
            listener.onVideoClick(videoKey)
        }
    }

    interface OnVideoClickListener {
        fun onVideoClick(videoKey: String)
    }
}
