/*
 * Copies a competition result into fixed values for the layout binding. The star drawable and the
 * recent-hit visibility are resolved once, at construction, so each change of item needs a new
 * instance.
 */
package com.daltelin.search.view.result

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

class CompetitionViewModel(
    context: Context,
    uim: SearchResultCompetitionUIM
) {

    private val subRegionName = uim.subRegionName
    private val flagName = uim.flagName
    private val competitionName = uim.competitionName
    /**
     * GONE rather than INVISIBLE, so the recent-hit marker takes no space on rows that are not
     * recent hits.
     */
    private val recentHitVisibility = if (uim.isRecentHit()) View.VISIBLE else View.GONE
    private val followIcon = ContextCompat.getDrawable(context, uim.getFollowIcon())

    fun getSubRegionName() = subRegionName
    fun getFlagName() = flagName
    fun getCompetitionName() = competitionName
    fun getRecentHitVisibility() = recentHitVisibility
    fun getFollowIcon() = followIcon
}
