package com.daltelin.users.data.datasources.remote

import com.daltelin.apicommon.model.ProfilePicture2
import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

data class UserAM(@Json(name = "id") override var id: Int,
                  @Json(name = "type") override var type: String,
                  @Json(name = "username") val username: String? = null,
                  @Json(name = "verified_status") val verifiedStatus: String? = null,
                  @Json(name = "date_joined") val dateJoined: Long? = null,
                  @Json(name = "profile_picture")
                  val profilePicture: ProfilePicture2? = null,
                  var favouriteTeamId: Int = 0,
                  var receivedLikesCount: Int = 0,
                  var contributionsCount: Int = 0,
                  var commentsCount: Int = 0,
                  var followedCompetitions: Set<Int>,
                  var followedTeams: Set<Int>,
                  var followedPlayers: Set<Int>): UserIdentitySetter
