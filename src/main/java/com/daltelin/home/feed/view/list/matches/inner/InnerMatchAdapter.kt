/*
 * Shows a list of InnerMatchArgs rows, with InnerMatchDiffCallback working out which rows changed.
 * Every row is inflated from one layout and bound by an InnerMatchViewHolder. Each holder receives
 * the adapter's navigationHandler for clicks.
 */
package com.daltelin.home.feed.view.list.matches.inner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.matches.R
import com.daltelin.databinding2.InnerMatchVhBinding

class InnerMatchAdapter(private val navigationHandler: InnerMatchHost) :
        ListAdapter<InnerMatchArgs, InnerMatchViewHolder>(
                InnerMatchDiffCallback()
        ) {
    override fun onBindViewHolder(holder: InnerMatchViewHolder, position: Int) {
        val playData = getItem(position)
        holder.bind(playData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerMatchViewHolder {
        return when (viewType) {
            R.layout.matches_inner_match_vh -> {
                val binding = InnerMatchVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InnerMatchViewHolder(navigationHandler, binding)
            }
            else -> {
                // Reached only if a view type other than the layout id arrives; getItemViewType
                // below never produces one.
                throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
            }
        }
    }

    /**
     * The layout resource id serves as the view type, so onCreateViewHolder can match it directly;
     * every position has the same type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.matches_inner_match_vh
}
