/*
 * Holds one player row's display data and derives its icons: the star drawable follows the follow
 * state, while the avatar placeholder is always the same resource.
 */
package com.daltelin.explore.players.view.items

import com.daltelin.explore.players.view.R

data class ExplorePlayerUIM(
    val id: Int,
    val name: String,
    val photoName: String,
    val isFollowed: Boolean,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) {

    /**
     * A filled star when followed, an outlined one otherwise; recomputed on each read.
     */
    val starIconRes: Int
        get() = if (isFollowed) {
            R.drawable.ic_round_star_yellow_24dp
        } else {
            R.drawable.ic_round_star_border_icon_black_disabled_24dp
        }

    val placeholderIconRes: Int
        get() = R.drawable.ic_account_circle_no_padding_black_40dp
}
