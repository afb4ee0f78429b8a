/*
 * Holds the API form of a user's follows, with Moshi field mappings for id, type and the three
 * followed id lists. id and type override UserIdentitySetter.
 */
package com.daltelin.follows.model

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

data class FollowsAM(
        @field:Json(name = "id") override var id: Int,
        @field:Json(name = "type") override var type: String,
        @field:Json(name = "followed_competitions") var competitions: List<Int>,
        @field:Json(name = "followed_teams") var teams: List<Int>,
        @field:Json(name = "followed_players") var players: List<Int>
) : UserIdentitySetter
