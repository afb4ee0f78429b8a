package com.daltelin.competition.videos.view.list

import com.daltelin.competition.videos.view.databinding.VideoHeaderBinding

/**
 * Holder for the `competition_video_header_vh` layout - that is, a date header above a group of videos
 */
class CompetitionVideosHeaderViewHolder(private val viewBinding: VideoHeaderBinding) : CompetitionVideoBaseViewHolder(viewBinding.root) {

    fun bind(header: CompetitionVideosHeaderUIM) {
        // A fresh view model per bind keeps the header text in step with the item bound to this
        // recycled holder.
        viewBinding.header = CompetitionVideosHeaderViewModel(header)
        viewBinding.executePendingBindings()
    }
}
