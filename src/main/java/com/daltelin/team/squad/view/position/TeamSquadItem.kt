/*
 * Sealed base for squad list rows; the subclasses shown are the header, player and spacer items.
 */
package com.daltelin.team.squad.view.position

sealed class TeamSquadItem
