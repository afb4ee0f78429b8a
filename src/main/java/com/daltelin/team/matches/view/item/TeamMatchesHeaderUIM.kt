/*
 * Header row in the team matches list, carrying one millisecond time value.
 */
package com.daltelin.team.matches.view.item

data class TeamMatchesHeaderUIM(
    val millis: Long
) : TeamMatchesItem()
