/*
 * Holds the team id, name and badge id passed to team input callbacks.
 */
package com.daltelin.team.input.view

data class TeamInputUIM(

    val teamId: Int,
    val teamName: String,
    val badgeId: String
)
