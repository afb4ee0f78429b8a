/*
 * Tells the list's DiffUtil when two items are the same entry and when their shown content is
 * unchanged, so ListAdapter can animate only the real changes.
 */
package com.daltelin.team.videos.view.list

import androidx.recyclerview.widget.DiffUtil
import com.daltelin.team.videos.view.model.BaseVideoUIM
import com.daltelin.team.videos.view.model.TeamVideoUIM
import com.daltelin.team.videos.view.model.TeamVideosHeaderUIM

internal class TeamVideoDiffCallback: DiffUtil.ItemCallback<BaseVideoUIM>() {
  override fun areItemsTheSame(oldItem: BaseVideoUIM, newItem: BaseVideoUIM): Boolean {
    // Comparing classes first means the casts below cannot fail, and a header never matches a
    // video.
    val classesMatch = oldItem::class == newItem::class

    if (!classesMatch) {
      return false
    }

    // Headers are identified by their timestamp and videos by videoKey, so a retitled video counts
    // as the same item.
    return when (oldItem) {
      is TeamVideosHeaderUIM -> oldItem.millis == (newItem as TeamVideosHeaderUIM).millis
      is TeamVideoUIM -> oldItem.videoKey == (newItem as TeamVideoUIM).videoKey
    }
  }

  override fun areContentsTheSame(oldItem: BaseVideoUIM, newItem: BaseVideoUIM): Boolean {
    // This relies on data class equality and is only called after areItemsTheSame returned true,
    // so both items share a class.
    return when (oldItem) {
      is TeamVideosHeaderUIM -> oldItem == (newItem as TeamVideosHeaderUIM)
      is TeamVideoUIM -> oldItem == (newItem as TeamVideoUIM)
    }
  }
}
