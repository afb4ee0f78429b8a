/*
 * Turns a header item's string resource into its displayed header text, passed through orDash.
 */
package com.daltelin.team.squad.view.position

import android.content.Context
import com.daltelin.utils.common.extensions.orDash

class TeamSquadHeaderTextHolder(context: Context, uim: TeamSquadHeaderUIM) {

    val header = context.getString(uim.headerResId).orDash()
}
