/*
 * DiffUtil callback for the video list: headers are matched by their timestamp and video rows by
 * their video key. Once a pair matches, its contents are compared with equals, so any change to a
 * title, key or date rebinds that row.
 */
package com.daltelin.competition.videos.view.list

import androidx.recyclerview.widget.DiffUtil

class CompetitionVideosDiffCallback : DiffUtil.ItemCallback<CompetitionVideoListItem>() {

    // Same item: same type and same identifying key
    override fun areItemsTheSame(oldItem: CompetitionVideoListItem, newItem: CompetitionVideoListItem): Boolean {
        // Items of different classes are never the same, so a header never matches a video row.
        if (oldItem::class == newItem::class) {
            return when (oldItem) {
                is CompetitionVideosHeaderUIM -> {
                    (oldItem.millis == (newItem as CompetitionVideosHeaderUIM).millis)
                }
                is CompetitionVideoUIM -> {
                    (oldItem.videoKey == (newItem as CompetitionVideoUIM).videoKey)
                }
            }
        }
        return false
    }

    // Same contents: items are equal
    override fun areContentsTheSame(oldItem: CompetitionVideoListItem, newItem: CompetitionVideoListItem): Boolean {
        // DiffUtil only asks this for pairs that areItemsTheSame accepted, and those are always of
        // the same class, so the casts hold.
        return when (oldItem) {
            is CompetitionVideosHeaderUIM -> {
                oldItem == (newItem as CompetitionVideosHeaderUIM)
            }

            is CompetitionVideoUIM -> {
                oldItem == (newItem as CompetitionVideoUIM)
            }
        }
    }
}
