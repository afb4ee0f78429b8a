/*
 * Turns a player row item into values ready for the view: text, image identifiers, View visibility
 * constants and an age string.
 */
package com.daltelin.team.squad.view.position

import android.content.Context
import android.view.View
import com.daltelin.team.squad.view.R
import com.daltelin.utils.common.extensions.orDash
import com.daltelin.utils.common.time.yearsSince

class TeamSquadPlayerViewModel(context: Context, uim: TeamSquadPlayerUIM) {

    val flag = uim.flag
    val name = uim.number
    val number = uim.name.orDash()
    val photoResId = uim.photoResId
    val photoName = uim.playerPhotoName
    /**
     * GONE, not INVISIBLE, so a hidden age, flag or number takes no layout space.
     */
    val ageVisibility = if (uim.ageVisible) View.VISIBLE else View.GONE
    val flagVisibility = if (uim.flagVisible) View.VISIBLE else View.GONE
    val numberVisibility = if (uim.numberVisible) View.VISIBLE else View.GONE
    /**
     * The age string is built even when ageVisibility is GONE.
     */
    val ageText = context.resources.getString(R.string.team_squad_age_format, yearsSince(uim.age).toString()).orDash()

}
