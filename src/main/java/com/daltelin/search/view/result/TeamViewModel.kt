/*
 * Copies a team result into the values its layout binds to, building the subtitle text once from
 * the competition and sub-region names. Visibility and the star drawable are also fixed at
 * construction, so a changed item needs a new instance.
 */
package com.daltelin.search.view.result

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.daltelin.search.view.R

class TeamViewModel(
    context: Context,
    uim: SearchResultTeamUIM
) {

    private val badgeId = uim.badgeId
    private val teamName = uim.teamName
    /**
     * With a competition, the subtitle is the format string filled with the competition name first
     * and the sub-region second. Without one, it falls back to the sub-region alone.
     */
    private val subtitle = if (uim.hasCompetition) {
        context.getString(
            R.string.format_stringOne_dot_stringTwo_spaced,
            uim.competitionName,
            uim.subRegionName
        )
    } else {
        uim.subRegionName
    }

    private val recentHitVisibility = if (uim.isRecentHit()) View.VISIBLE else View.GONE
    private val followIcon = ContextCompat.getDrawable(context, uim.getFollowIcon())

    fun getBadgeId() = badgeId
    fun getTeamName() = teamName
    fun getSubtitle() = subtitle
    fun getRecentHitVisibility() = recentHitVisibility
    fun getFollowIcon() = followIcon
}
