/*
 * Sealed base class of the header, player and add-player row holders.
 */
package com.daltelin.team.squad.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class TeamSquadViewHolder(view: View) : RecyclerView.ViewHolder(view)
