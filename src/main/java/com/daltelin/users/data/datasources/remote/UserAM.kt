/*
 * Holds one user decoded from the users API. Identity and profile fields map to JSON keys through
 * Moshi annotations. The counts, favourite team and followed sets have no mapping and are filled
 * in afterwards by the user JSON adapter.
 */
package com.daltelin.users.data.datasources.remote

import com.daltelin.apicommon.model.ProfilePicture2
import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

/**
 * The three followed sets have no default, so every construction must supply them.
 */
data class UserAM(@field:Json(name = "id") override var id: Int,
                  @field:Json(name = "type") override var type: String,
                  @field:Json(name = "username") val username: String? = null,
                  @field:Json(name = "verified_status") val verifiedStatus: String? = null,
                  @field:Json(name = "date_joined") val dateJoined: Long? = null,
                  @field:Json(name = "profile_picture")
                  val profilePicture: ProfilePicture2? = null,
                  var favouriteTeamId: Int = 0,
                  var receivedLikesCount: Int = 0,
                  var contributionsCount: Int = 0,
                  var commentsCount: Int = 0,
                  var followedCompetitions: Set<Int>,
                  var followedTeams: Set<Int>,
                  var followedPlayers: Set<Int>): UserIdentitySetter
