/*
 * Holds the immutable row model for one competition.
 */
package com.daltelin.explore.competitions.view.list

import com.daltelin.explore.competitions.view.R

data class ExploreCompetitionUIM(
    val id: Int,
    val name: String,
    val ordering: Int,
    val isFollowed: Boolean,
    val subRegionName: String,
    val flagName: String,
    val hasOrganization: Boolean,
    val organizationId: Int,
    val organizationName: String
) {
    /**
     * A body property, so equals and copy ignore it, but it always follows isFollowed: true gives
     * the filled yellow star, false the disabled outline.
     */
    val starIconRes = if (isFollowed) {
        R.drawable.ic_round_star_yellow_24dp
    } else {
        R.drawable.ic_round_star_border_icon_black_disabled_24dp
    }
}
