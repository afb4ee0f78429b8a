/*
 * Row holder for one video: bind stores its key and sets a presenter for data binding, and a tap
 * reports that key to the listener.
 */
package com.daltelin.team.videos.view.list

import com.daltelin.team.videos.view.databinding.TeamVideoBinding
import com.daltelin.team.videos.view.model.TeamVideoPresentation
import com.daltelin.team.videos.view.model.TeamVideoUIM

class TeamVideoViewHolder(
  private val viewBinding: TeamVideoBinding,
  private val listener: OnVideoClickListener
) : BaseViewHolder(viewBinding.root) {
  private lateinit var videoKey: String

  init {
    // The listener is attached once and reads videoKey when tapped, so it always reports the most
    // recently bound video; bind must run before any tap or lateinit throws.
    viewBinding.root.setOnClickListener { listener.onVideoClick(videoKey) }
  }

  fun bind(video: TeamVideoUIM) {
    videoKey = video.videoKey
    viewBinding.presenter = TeamVideoPresentation(
      context = itemView.context,
      uim = video
    )
    // Applies the new presenter right away so a recycled row never shows the previous video.
    viewBinding.executePendingBindings()
  }

  interface OnVideoClickListener {
    fun onVideoClick(videoKey: String)
  }
}
