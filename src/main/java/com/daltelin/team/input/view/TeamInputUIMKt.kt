package com.daltelin.team.input.view

import com.daltelin.model.Team

/**
 * Copies id, name and badgeId in constructor order, leaving the Team unchanged.
 */
fun Team.toTeamInputUIM() = TeamInputUIM(id, name, badgeId)
