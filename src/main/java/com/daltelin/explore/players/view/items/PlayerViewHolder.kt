/*
 * Binds one player row and turns its clicks into listener calls. bind stores the current model and
 * sets a new PlayerItemViewModel on the binding. Both click handlers are registered once in init
 * and read the stored model, so they act on whichever player was bound last. A tap on the row
 * opens the player, while the avatar toggles: followed players trigger unfollow, others follow.
 */
package com.daltelin.explore.players.view.items

import androidx.recyclerview.widget.RecyclerView
import com.daltelin.explore.players.view.binding.PlayersItemBinding

internal class PlayerViewHolder(
    private val viewBinding: PlayersItemBinding,
    private val listener: PlayerClickListener
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Must be assigned by bind before any click handler runs.
     */
    private lateinit var player: ExplorePlayerUIM

    init {
        viewBinding.root.setOnClickListener { listener.onPlayerClicked(player.id) }
        viewBinding.avatar.setOnClickListener {
            with(player) {
                if (isFollowed) {
                    listener.onUnfollowClicked(id, name, hasOrganization, organizationId, organizationName)
                } else {
                    listener.onFollowClicked(id, name, hasOrganization, organizationId, organizationName)
                }
            }
        }
    }

    fun bind(uim: ExplorePlayerUIM) {
        player = uim

        viewBinding.viewModel = PlayerItemViewModel(itemView.context, player)
        // Applies the bindings now, so the recycled row shows the new player when it is laid out.
        viewBinding.executePendingBindings()
    }

    /**
     * Follow and unfollow receive the player's organisation fields along with its id and name.
     */
    interface PlayerClickListener {

        fun onPlayerClicked(playerId: Int)

        fun onFollowClicked(
            playerId: Int,
            playerName: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )

        fun onUnfollowClicked(
            playerId: Int,
            playerName: String,
            hasOrganization: Boolean,
            organizationId: Int,
            organizationName: String
        )
    }
}
