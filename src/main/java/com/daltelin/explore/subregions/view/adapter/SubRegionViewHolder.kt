package com.daltelin.explore.subregions.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.subregions.view.binding.ExploreSubRegionsViewHolderBinding
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

/**
 * View holder for a single Sub Region item.
 */
internal class SubRegionViewHolder(
    private val viewBinding: ExploreSubRegionsViewHolderBinding,
    private val listener: Listener
) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Click listeners are set once, but the holder is recycled, so they read this field (updated
     * on every bind) rather than a captured id. It is 0 before the first bind.
     */
    private var selectedId: Int = 0

    init {
        viewBinding.root.setOnClickListener {
            listener.onSubRegionClick(selectedId)
        }
        viewBinding.navigationView.setOnClickListener {
            listener.onSubRegionClick(selectedId)
        }
    }

    fun bind(subRegion: ExploreSubRegionUIM) {
        this.selectedId = subRegion.id
        viewBinding.setItem(subRegion)
        // Applies the new model at once, so a recycled row never shows the previous item's data.
        viewBinding.executePendingBindings()
    }

    /**
     * To communicate a click event to a listener.
     */
    interface Listener {

        /**
         * Notifies the listener that this sub-region has been clicked.
         *
         * @param subRegionId ID of sub-region clicked
         */
        fun onSubRegionClick(subRegionId: Int)
    }
}
