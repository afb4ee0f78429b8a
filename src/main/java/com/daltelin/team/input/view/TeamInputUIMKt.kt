/*
 * Maps a TeamDM's id, name and badgeId, in that order, into a TeamInputUIM.
 */
package com.daltelin.team.input.view

import com.daltelin.model.TeamDM

fun TeamDM.toTeamInputUIM() = TeamInputUIM(id, name, badgeId)
