/*
 * Holds the values of one player contribution form, plus position and foot flags derived from them
 * when the object is built.
 */
package com.daltelin.player.contribution.view

import android.graphics.Bitmap
import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition

data class PlayerContributionInputUIM(
    val playerId: Int,
    val image: Bitmap?,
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
    val position: PlayerPosition,
    val number: String,
    val dominantFoot: Handedness,
    val isUpdate: Boolean
) {
    /**
     * These flags are declared in the class body, so they are left out of equals, hashCode and
     * toString. copy still recomputes them because it runs the constructor. Each flag tests one
     * enum value, so at most one foot flag and one position flag is true.
     */
    val isAmbidextrous = dominantFoot == Handedness.AMBIDEXTROUS
    val isLeftFooted = dominantFoot == Handedness.LEFT
    val isRightFooted = dominantFoot == Handedness.RIGHT
    val isGoalkeeper = position == PlayerPosition.GOALKEEPER
    val isDefender = position == PlayerPosition.DEFENDER
    val isMidfielder = position == PlayerPosition.MIDFIELDER
    val isForward = position == PlayerPosition.FORWARD
}
