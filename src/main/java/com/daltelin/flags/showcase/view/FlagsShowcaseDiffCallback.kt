/*
 * Lets a RecyclerView list adapter diff flag rows: equal ids mean the same item, and the model's
 * field-wise equals decides whether its content changed.
 */
package com.daltelin.flags.showcase.view

import androidx.recyclerview.widget.DiffUtil

class FlagsShowcaseDiffCallback : DiffUtil.ItemCallback<FlagsShowcaseUiModel>() {
    override fun areItemsTheSame(oldItem: FlagsShowcaseUiModel, newItem: FlagsShowcaseUiModel) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FlagsShowcaseUiModel, newItem: FlagsShowcaseUiModel) = oldItem == newItem
}
