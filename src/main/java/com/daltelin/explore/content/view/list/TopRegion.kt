/*
 * Immutable region item; equality covers all five fields, and toString prints them under its own
 * label.
 */
package com.daltelin.explore.content.view.list

data class TopRegion(
    val id: Int,
    val name: String,
    val federationName: String,
    val heroImageName: String,
    val isIntercontinental: Boolean
) {
    override fun toString(): String =
        "ExploreTopRegionUIM(id=$id, name=$name, federationName=$federationName, heroImageName=$heroImageName, isIntercontinental=$isIntercontinental)"
}
