/*
 * Sealed base for the league and glossary holders the adapter creates and casts.
 */
package com.daltelin.competition.league.table.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class CompetitionLeagueTableViewHolder(

        view: View

) : RecyclerView.ViewHolder(view)
