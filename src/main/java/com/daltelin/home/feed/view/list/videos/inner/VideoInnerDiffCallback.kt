/*
 * Tells ListAdapter that rows sharing a videoId are the same item, and that such a row is redrawn
 * only when a field differs under data class equality.
 */
package com.daltelin.home.feed.view.list.videos.inner

import androidx.recyclerview.widget.DiffUtil

internal class VideoInnerDiffCallback : DiffUtil.ItemCallback<InnerVideoUIM>() {
    override fun areItemsTheSame(oldItem: InnerVideoUIM, newItem: InnerVideoUIM): Boolean {
        return oldItem.videoId == newItem.videoId
    }

    override fun areContentsTheSame(oldItem: InnerVideoUIM, newItem: InnerVideoUIM): Boolean {
        return oldItem == newItem
    }

}
