/*
 * Row with no data, added once after the last position section by the mapper.
 */
package com.daltelin.team.squad.view.position

class TeamSquadSpacerUIM : TeamSquadItem()
