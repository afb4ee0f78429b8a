/*
 * Shows header and video items in one RecyclerView, with DiffUtil updates through ListAdapter.
 * Layout resource ids act as view types: getItemViewType picks an id from the item's class,
 * createItemViewHolder inflates the matching holder, and bindItem casts the item to the type that
 * holder expects. A new item subclass must be added in all three places.
 */
package com.daltelin.team.videos.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.team.videos.view.R
import com.daltelin.team.videos.view.databinding.TeamVideoHeaderBinding
import com.daltelin.team.videos.view.databinding.TeamVideoBinding
import com.daltelin.team.videos.view.model.BaseVideoUIM
import com.daltelin.team.videos.view.model.TeamVideosHeaderUIM
import com.daltelin.team.videos.view.model.TeamVideoUIM

class TeamVideosAdapter(
  private val listener: TeamVideoViewHolder.OnVideoClickListener
) : ListAdapter<BaseVideoUIM, BaseViewHolder>(TeamVideoDiffCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return createItemViewHolder(parent, viewType)
  }

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    bindItem(holder, position)
  }

  fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
    return when (viewType) {
      // Binding inflation passes false so the RecyclerView, not the parent, attaches the view.
      R.layout.team_video_header_vh -> TeamVideosHeaderViewHolder(
        viewBinding = TeamVideoHeaderBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
      )
      // Only video rows get the click listener, so headers are not clickable.
      R.layout.team_video_vh -> TeamVideoViewHolder(
        viewBinding = TeamVideoBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        ),
        listener = listener
      )
      else -> throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
    }
  }

  fun bindItem(holder: BaseViewHolder, position: Int) {
    // The casts hold because getItemViewType chose this holder's type from the same item.
    when (holder) {
      is TeamVideosHeaderViewHolder -> holder.bind(getItem(position) as TeamVideosHeaderUIM)
      is TeamVideoViewHolder -> holder.bind(getItem(position) as TeamVideoUIM)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // This when is exhaustive over the sealed item class, so a new subclass fails compilation
    // here.
    return when (getItem(position)) {
      is TeamVideosHeaderUIM -> R.layout.team_video_header_vh
      is TeamVideoUIM -> R.layout.team_video_vh
    }
  }
}
