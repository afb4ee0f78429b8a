/*
 * Turns the presenter's list of squad items into three kinds of rows: headers, players, and an
 * add-player row for spacer items. getItemViewType picks a layout id for each item, and
 * onCreateViewHolder inflates the matching binding and holder. onBindViewHolder then casts the
 * item back to the model type its holder expects. The two click listeners are handed in once and
 * passed to every new holder of the matching kind.
 */
package com.daltelin.team.squad.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.team.squad.view.R
import com.daltelin.team.squad.view.databinding.TeamSquadAddPlayerVhBinding
import com.daltelin.team.squad.view.databinding.TeamSquadHeaderVhBinding
import com.daltelin.team.squad.view.databinding.TeamSquadPlayerVhBinding
import com.daltelin.team.squad.view.position.TeamSquadHeaderUIM
import com.daltelin.team.squad.view.position.TeamSquadItem
import com.daltelin.team.squad.view.position.TeamSquadPlayerUIM
import com.daltelin.team.squad.view.position.TeamSquadSpacerUIM

class TeamSquadAdapter(
    private val playerClickListener: TeamSquadPlayerViewHolder.PlayerClickListener,
    private val addPlayerClickListener: AddPlayerViewHolder.AddPlayerClickListener
) : ListAdapter<TeamSquadItem, TeamSquadViewHolder>(TeamSquadDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamSquadViewHolder {
        // Any view type other than these three layout ids throws IllegalArgumentException.
        return when (viewType) {
            R.layout.team_squad_header_vh -> {
                val binding = TeamSquadHeaderVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TeamSquadHeaderViewHolder(binding)
            }
            R.layout.team_squad_player_vh -> {
                val binding = TeamSquadPlayerVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TeamSquadPlayerViewHolder(binding, playerClickListener)
            }
            R.layout.team_squad_add_player_vh -> {
                val binding = TeamSquadAddPlayerVhBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddPlayerViewHolder(binding, addPlayerClickListener)
            }
            else -> throw IllegalArgumentException("Couldn't create a view holder for viewType=$viewType")
        }
    }

    override fun onBindViewHolder(holder: TeamSquadViewHolder, position: Int) {
        // The casts hold because each holder was created for the view type that getItemViewType
        // derived from the class of the item at that same position. The add-player row has nothing
        // to bind.
        when (holder) {
            is TeamSquadHeaderViewHolder -> holder.bind(getItem(position) as TeamSquadHeaderUIM)
            is TeamSquadPlayerViewHolder -> holder.bind(getItem(position) as TeamSquadPlayerUIM)
            is AddPlayerViewHolder -> Unit
        }
    }

    // The layout id of each row doubles as its view type
    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so these three classes cover every TeamSquadItem. A spacer
        // item is shown as the add-player row.
        return when (getItem(position)) {
            is TeamSquadHeaderUIM -> R.layout.team_squad_header_vh
            is TeamSquadPlayerUIM -> R.layout.team_squad_player_vh
            is TeamSquadSpacerUIM -> R.layout.team_squad_add_player_vh
        }
    }
}
