/*
 * Display values for one row, derived from a UIM when it is constructed.
 */
package com.daltelin.explore.teams.view.list

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daltelin.utils.common.extensions.orDash

internal class TeamRowData(
    context: Context,
    uim: ExploreTeamUIM
) {

    val name: String
    val badgeId: String
    val badgeDrawable: Drawable?

    init {
        name = uim.name.orDash()
        badgeId = uim.badgeId
        // Resolved from badgeIconRes with the row's context. It is nullable because that is the
        // type getDrawable returns.
        badgeDrawable = ContextCompat.getDrawable(context, uim.badgeIconRes)
    }
}
