/*
 * Prepares the texts and star drawable that a competition row's layout binds to; a new instance is
 * built on each bind.
 */
package com.daltelin.explore.competitions.view.list

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daltelin.utils.common.extensions.orDash

internal class CompetitionViewData(context: Context, uim: ExploreCompetitionUIM) {
    val competitionName = uim.name.orDash()
    val flagName = uim.flagName.orDash()
    /**
     * Resolved from the row's context; the resource follows the model's isFollowed.
     */
    val starIcon: Drawable? = ContextCompat.getDrawable(context, uim.starIconRes)
}
