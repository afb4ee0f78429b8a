/*
 * Shows one player search result and routes taps to the listener. A row tap reports an open, and a
 * tap on the divider reports follow or unfollow, chosen by the follow state of the player bound at
 * that moment. The init handlers read the lateinit player, so bind must precede any click. Every
 * bind builds a new PlayerViewModel and applies it straight away.
 */
package com.daltelin.search.view.result

import android.content.Context
import com.daltelin.search.view.databinding.SearchResultPlayerBinding

class PlayerViewHolder(
    private val viewBinding: SearchResultPlayerBinding,
    private val listener: PlayerListener
) : SearchResultViewHolder(viewBinding.root) {

    /**
     * Assigned only in bind. A click on a row that was never bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: SearchResultPlayerUIM

    init {
        viewBinding.root.setOnClickListener {
            listener.onPlayerClicked(player.playerId, player.getSearchId())
        }

        // The divider acts as the star toggle. Unfollow sends the player and organization data
        // without the search id, while follow includes it.
        viewBinding.divider.setOnClickListener {
            if (player.isFollowed()) {
                listener.onPlayerUnfollowClicked(
                    player.playerId,
                    player.hasOrganization,
                    player.organizationId,
                    player.organizationName
                )
            } else {
                listener.onPlayerFollowClicked(
                    player.playerId,
                    player.getSearchId(),
                    player.hasOrganization,
                    player.organizationId,
                    player.organizationName
                )
            }
        }
    }

    fun bind(uim: SearchResultPlayerUIM) {
        this.player = uim

        val context: Context = itemView.context
        val viewModel = PlayerViewModel(context, uim)
        viewBinding.setItem(viewModel)

        // Applies the bound values at once, so a reused row never shows the prior player's data.
        viewBinding.executePendingBindings()
    }

    interface PlayerListener {
        fun onPlayerClicked(playerId: Int, searchId: String)
        fun onPlayerFollowClicked(
            playerId: Int,
            searchId: String,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )

        fun onPlayerUnfollowClicked(
            playerId: Int,
            hasOrganisation: Boolean,
            orgId: Int,
            orgName: String
        )
    }
}
