/*
 * Feeds player UI models into a RecyclerView: ListAdapter diffs each submitted list with
 * PlayerDiffCallback, rows are inflated from the players item layout, and binding fetches the item
 * at the position and hands it to the holder. The one click listener given to the adapter is
 * shared by every holder it creates.
 */
package com.daltelin.explore.players.view.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.daltelin.explore.players.view.binding.PlayersItemBinding

internal class PlayerAdapter(private val listener: PlayerViewHolder.PlayerClickListener) :
    ListAdapter<ExplorePlayerUIM, PlayerViewHolder>(PlayerDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder =
        parent.createPlayerViewHolder(viewType)

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        holder.bindPlayerViewHolder(position)
    }

    private fun ViewGroup.createPlayerViewHolder(viewType: Int): PlayerViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val viewBinding = PlayersItemBinding.inflate(layoutInflater, this, false)

        return PlayerViewHolder(viewBinding, listener)
    }

    private fun PlayerViewHolder.bindPlayerViewHolder(position: Int) {
        val player = getItem(position)
        bind(player)
    }
}
