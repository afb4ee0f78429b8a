/*
 * Holds a player's profile, team and position data, keyed through Identifiable by a mutable id.
 * The four position flags are computed once from playerPosition at construction and are never
 * recomputed. They are vars, so an assigned value stays even if it no longer matches
 * playerPosition.
 */
package com.daltelin.model.entity

import com.daltelin.model.base.Identifiable

class Player2(
        override var id: Int,
        val imageInBase64: String,
        val givenName: String,
        val familyName: String,
        val birthDate: Long,
        val height: String,
        val weight: String,
        val email: String,
        val phoneNumber: String,
        val houseNameOrNumber: String,
        val postcode: String,
        val teamId: Int,
        val playerPosition: PlayerPosition,
        val number: String,
        val dominantFoot: Handedness,
        val isActive: Boolean
) : Identifiable {

    /**
     * For an UNKNOWN position, all four flags start false.
     */
    var isGoalkeeper = (playerPosition == PlayerPosition.GOALKEEPER)

    var isDefender = (playerPosition == PlayerPosition.DEFENDER)

    var isMidfielder = (playerPosition == PlayerPosition.MIDFIELDER)

    var isForward = (playerPosition == PlayerPosition.FORWARD)
}
