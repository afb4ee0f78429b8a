/*
 * Binds the flags list to a RecyclerView. ListAdapter computes updates with
 * FlagsShowcaseDiffCallback, each row gets its own inflated FlagsShowcaseVhBinding wrapped in a
 * FlagsShowcaseViewHolder, and binding passes the item at the given position to the holder.
 */
package com.daltelin.flags.showcase.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.flags.showcase.view.binding.FlagsShowcaseVhBinding

class FlagsShowcaseAdapter : ListAdapter<FlagsShowcaseUiModel, FlagsShowcaseViewHolder>(FlagsShowcaseDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagsShowcaseViewHolder {
        val binding = FlagsShowcaseVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlagsShowcaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlagsShowcaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
