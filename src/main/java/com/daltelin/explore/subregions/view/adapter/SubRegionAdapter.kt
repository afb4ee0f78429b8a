/*
 * A ListAdapter whose item list is diffed by SubRegionDiffCallback. It creates holders wired to
 * the shared listener and binds the item at each position.
 */
package com.daltelin.explore.subregions.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.explore.subregions.view.binding.ExploreSubRegionsViewHolderBinding
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM

/**
 * RecyclerView adapter for [SubRegionViewHolder]s.
 */
internal class SubRegionAdapter(private val listener: SubRegionViewHolder.Listener) :
    ListAdapter<ExploreSubRegionUIM, SubRegionViewHolder>(SubRegionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubRegionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ExploreSubRegionsViewHolderBinding.inflate(layoutInflater, parent, false)
        // Every holder gets the same listener, so all row clicks reach a single receiver.
        return SubRegionViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: SubRegionViewHolder, position: Int) {
        val uim = getItem(position)
        holder.bind(uim)
    }
}
