/*
 * RecyclerView adapter that shows date headers and video rows from one list. getItemViewType maps
 * each item class to its layout id, onCreateViewHolder inflates the matching binding and holder
 * for that id, and onBindViewHolder casts the item at the position to the type that holder
 * expects. ListAdapter handles list updates and their diffs.
 */
package com.daltelin.competition.videos.view.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.competition.videos.view.R
import com.daltelin.competition.videos.view.databinding.VideoHeaderBinding
import com.daltelin.competition.videos.view.databinding.VideoBinding

class CompetitionVideosAdapter(private val listener: CompetitionVideoViewHolder.OnVideoClickListener) : ListAdapter<CompetitionVideoListItem, RecyclerView.ViewHolder>(CompetitionVideosDiffCallback()) {

    /**
     * Layout resource ids double as view types, so no separate constants are needed. The when is
     * exhaustive because the item class is sealed.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CompetitionVideosHeaderUIM -> (R.layout.competition_video_header_vh)
            is CompetitionVideoUIM -> (R.layout.competition_video_vh)
        }
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): CompetitionVideoBaseViewHolder {
        val holder: CompetitionVideoBaseViewHolder

        // The view type comes from getItemViewType, so only the two layout ids can arrive; any
        // other value throws.
        when (viewType) {
            R.layout.competition_video_header_vh -> {
                val binding: VideoHeaderBinding = VideoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                holder = CompetitionVideosHeaderViewHolder(binding)
            }

            R.layout.competition_video_vh -> {
                val binding: VideoBinding = VideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // Only video rows get the click listener; header rows cannot be clicked.
                holder = CompetitionVideoViewHolder(binding, listener)
            }
            else -> {
                throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
            }
        }

        return holder
    }

    fun bindItemViewHolder(holder: CompetitionVideoBaseViewHolder, position: Int) {
        // Each holder was created from its item's view type, so the cast inside each branch
        // matches the item at the same position.
        when (holder) {
            is CompetitionVideosHeaderViewHolder -> {
                val item = getItem(position)
                holder.bind(item as CompetitionVideosHeaderUIM)
            }
            is CompetitionVideoViewHolder -> {
                val item = getItem(position)
                holder.bind(item as CompetitionVideoUIM)
            }
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates extends the sealed base class, so this cast holds.
        bindItemViewHolder(holder as CompetitionVideoBaseViewHolder, position)
    }
}
