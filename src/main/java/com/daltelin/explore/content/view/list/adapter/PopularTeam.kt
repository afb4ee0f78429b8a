/*
 * Immutable team item whose all-field equality decides when the list rebinds a row.
 */
package com.daltelin.explore.content.view.list.adapter

data class PopularTeam(
    val id: Int,
    val name: String,
    val photoName: String
) {
    override fun toString(): String = "ExplorePopularTeamUIM(id=$id, name=$name, photoName=$photoName)"
}
