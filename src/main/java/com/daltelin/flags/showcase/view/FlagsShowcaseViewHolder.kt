/*
 * Holds the data binding for one flag row and points it at a new model on each bind.
 */
package com.daltelin.flags.showcase.view

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.flags.showcase.view.binding.FlagsShowcaseVhBinding

class FlagsShowcaseViewHolder(private val viewBinding: FlagsShowcaseVhBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bind(subRegion: FlagsShowcaseUiModel) {
        viewBinding.setItem(subRegion)
        // Evaluates the binding now instead of on the next frame, so the row shows the new item
        // before it is measured or drawn.
        viewBinding.executePendingBindings()
    }
}
