/*
 * Lets the list diff treat items with equal ids as the same row.
 */
package com.daltelin.explore.subregions.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

/**
 * Object to calculate the difference between two lists of [ExploreSubRegionUIM]s.
 */
internal class SubRegionDiffCallback : DiffUtil.ItemCallback<ExploreSubRegionUIM>() {

    override fun areItemsTheSame(oldItem: ExploreSubRegionUIM, newItem: ExploreSubRegionUIM): Boolean {
        // Items match by id alone, so a changed name with the same id updates the row in place
        // rather than replacing it.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ExploreSubRegionUIM, newItem: ExploreSubRegionUIM): Boolean {
        // Relies on the equals of ExploreSubRegionUIM; when it returns true, the row is not
        // rebound.
        return oldItem == newItem
    }
}
