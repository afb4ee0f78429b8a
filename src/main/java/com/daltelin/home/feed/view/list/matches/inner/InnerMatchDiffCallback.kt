/*
 * Lets RecyclerView's DiffUtil treat two InnerMatchArgs as the same item by matchId, and as
 * unchanged only when they are fully equal.
 */
package com.daltelin.home.feed.view.list.matches.inner

import androidx.recyclerview.widget.DiffUtil

class InnerMatchDiffCallback : DiffUtil.ItemCallback<InnerMatchArgs>() {
    override fun areItemsTheSame(oldItem: InnerMatchArgs, newItem: InnerMatchArgs) = oldItem.matchId == newItem.matchId

    override fun areContentsTheSame(oldItem: InnerMatchArgs, newItem: InnerMatchArgs) = oldItem == newItem
}
