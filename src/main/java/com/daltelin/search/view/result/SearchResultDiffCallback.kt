/*
 * Tells the list diff which search rows are the same entry, by matching search id, and whether
 * that entry's shown data changed, by full equality.
 */
package com.daltelin.search.view.result

import androidx.recyclerview.widget.DiffUtil

class SearchResultDiffCallback : DiffUtil.ItemCallback<SearchResultUIM>() {

    override fun areItemsTheSame(oldItem: SearchResultUIM, newItem: SearchResultUIM): Boolean = oldItem.getSearchId() == newItem.getSearchId()

    override fun areContentsTheSame(oldItem: SearchResultUIM, newItem: SearchResultUIM): Boolean = oldItem == newItem

}
