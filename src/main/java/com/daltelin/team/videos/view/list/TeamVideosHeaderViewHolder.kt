/*
 * Row holder for a month header: it wraps the header item in a presenter for data binding and
 * applies it at once.
 */
package com.daltelin.team.videos.view.list

import com.daltelin.team.videos.view.databinding.TeamVideoHeaderBinding
import com.daltelin.team.videos.view.model.TeamVideosHeaderPresentation
import com.daltelin.team.videos.view.model.TeamVideosHeaderUIM

class TeamVideosHeaderViewHolder(
  private val viewBinding: TeamVideoHeaderBinding
) : BaseViewHolder(viewBinding.root) {
  fun bind(header: TeamVideosHeaderUIM) {
    viewBinding.presenter = TeamVideosHeaderPresentation(
      context = itemView.context,
      uim = header
    )
    viewBinding.executePendingBindings()
  }
}
