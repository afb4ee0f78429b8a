/*
 * Row model for one team in the explore list, holding its follow state and its organization
 * details.
 */
package com.daltelin.explore.teams.view.list

import androidx.annotation.DrawableRes
import com.daltelin.explore.teams.view.R

data class ExploreTeamUIM(
    val id: Int,
    val name: String,
    val isFollowed: Boolean,
    val badgeId: String,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) {

    /**
     * Computed once from isFollowed: a filled star when followed, an outlined star otherwise. As a
     * body property it is left out of equals and copy.
     */
    @DrawableRes
    val badgeIconRes: Int =
        if (isFollowed) {
            R.drawable.ic_round_star_yellow_24dp
        } else {
            R.drawable.ic_round_star_border_icon_black_disabled_24dp
        }
}
