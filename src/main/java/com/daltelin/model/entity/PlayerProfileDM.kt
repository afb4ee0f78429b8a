/*
 * Holds a player's profile and derives position and presence flags once, when the object is built.
 * The teamId getter is guarded, so callers must check hasTeam before reading it.
 */
package com.daltelin.model.entity

import com.daltelin.model.base.Identifiable

data class PlayerProfileDM(
        override val id: Int,
        val shortName: String,
        val name: String,
        val fullName: String,
        val givenName: String,
        val familyName: String,
        val weight: String,
        val height: String,
        val birthDate: Long,
        val birthSubRegionId: Int,
        val gender: String,
        private val playerTeamId: Int,
        val nationalTeamSubRegionId: Int,
        val number: String,
        val playerPosition: PlayerPosition,
        val dominantFoot: Handedness,
        val scrapedPhotoURL: String,
        val photoUploaderUserId: Int,
        val scrapedAuthor: String,
        val scrapedSourceUrl: String,
        val photoName: String,
        val isAmateur: Boolean
) : Identifiable {

    /**
     * Each flag is stored at construction from immutable constructor values, so it never changes
     * after the object is built.
     */
    val isGoalkeeper = playerPosition == PlayerPosition.GOALKEEPER
    val isDefender = playerPosition == PlayerPosition.DEFENDER
    val isMidfielder = playerPosition == PlayerPosition.MIDFIELDER
    val isForward = playerPosition == PlayerPosition.FORWARD
    val hasPhotoName = photoName.isNotEmpty()
    /**
     * An id of zero or below counts as absent, e.g. a photoUploaderUserId of 0 gives false.
     */
    val hasPhotoUploader = photoUploaderUserId > 0
    val hasScrapedAuthor = scrapedAuthor.isNotEmpty()
    val hasScrapedSourceUrl = scrapedSourceUrl.isNotEmpty()
    val hasTeam = playerTeamId > 0

    val teamId: Int
        get() {
            // Below 1 is exactly where hasTeam is false, so any profile without a team throws
            // here.
            if (playerTeamId < 1) throw AssertionError("You should check hasTeam property before calling teamId")
            return playerTeamId
        }
}
