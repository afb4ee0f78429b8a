/*
 * Holds one player report to be sent to the API: profile attributes, contact details, and the team
 * and player ids it relates to. positionCode and dominantFootCode are computed once at
 * construction from the enum fields, and resourceType is a fixed type tag;
 * PlayerProfileContributionJsonAdapter reads these when it writes the request body.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.model.entity.Handedness
import com.daltelin.model.entity.PlayerPosition
import com.squareup.moshi.Json

@Suppress("UNUSED")
data class PlayerProfileContributionAM(
    val playerId: Int,
    @field:Json(name = "picture") val picture: String,
    val isUpdate: Boolean,
    @field:Json(name = "given_name") val givenName: String,
    @field:Json(name = "family_name") val familyName: String,
    @field:Json(name = "height") val height: String,
    @field:Json(name = "weight") val weight: String,
    @field:Json(name = "id") val teamId: Int,
    @field:Json(name = "position") val position: PlayerPosition,
    @field:Json(name = "number") val number: String,
    @field:Json(name = "dominant_foot") val dominantFoot: Handedness,
    @field:Json(name = "date_of_birth") val dateOfBirth: Long,
    @field:Json(name = "email") val email: String,
    @field:Json(name = "phone_number") val phoneNumber: String,
    @field:Json(name = "post_code") val postCode: String,
    @field:Json(name = "address_line_1") val addressLineOne: String
) {
    /**
     * Always "player_reports"; the adapter writes it as the "type" of the request's data object.
     */
    @Json(name = "type")
    val resourceType: String = "player_reports"

    //Maps the player position to the short position code sent to the API
    val positionCode: String = when (position) {
        PlayerPosition.GOALKEEPER -> "GK"
        PlayerPosition.DEFENDER -> "DF"
        PlayerPosition.MIDFIELDER -> "MF"
        PlayerPosition.FORWARD -> "FW"
        // UNKNOWN maps to an empty code, but the adapter skips the position attribute for UNKNOWN,
        // so this empty value is never sent.
        PlayerPosition.UNKNOWN -> ""
    }

    //Maps the dominant foot to the value sent to the API
    val dominantFootCode: String = when (dominantFoot) {
        Handedness.RIGHT -> "right"
        Handedness.LEFT -> "left"
        Handedness.AMBIDEXTROUS -> "both"
        Handedness.UNKNOWN -> ""
    }
}
