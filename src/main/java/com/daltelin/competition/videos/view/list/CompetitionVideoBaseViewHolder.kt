package com.daltelin.competition.videos.view.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base view holder to be extended by concrete view holder representing list items
 */
sealed class CompetitionVideoBaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
