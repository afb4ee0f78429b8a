/*
 * Lets the list diff match rows by teamId and treat a row as changed when any data class property
 * differs.
 */
package com.daltelin.league.table

import androidx.recyclerview.widget.DiffUtil

class LeagueTableDiffCallback : DiffUtil.ItemCallback<LeagueTableRowUIM>() {
    override fun areItemsTheSame(oldItem: LeagueTableRowUIM, newItem: LeagueTableRowUIM)
            = oldItem.teamId == newItem.teamId

    override fun areContentsTheSame(oldItem: LeagueTableRowUIM, newItem: LeagueTableRowUIM)
            = oldItem == newItem
}
