package com.daltelin.users.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataIdsAsSet
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class UserJsonAdapter : JsonAdapter<UserAM>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): UserAM? {
        val jsonObject = jsonReader.getJSONObject()
        // Without a top-level data object this returns null, which reaches the caller as a null
        // response body.
        val data = getDataObject(jsonObject) ?: return null

        // Only the fields mapped by @Json come from the entity; counts and related ids are filled
        // next.
        val userData = createEntity(data, UserAM::class.java)
        userData?.populateFields(data)

        return userData
    }

    /**
     * Each of these reads relationship data from the same data object.
     */
    private fun UserAM.populateFields(jsonObject: JSONObject) {
        commentsCount = getCount(jsonObject, "comments")
        receivedLikesCount = getCount(jsonObject, "received_likes")
        followedTeams = getDataIdsAsSet(jsonObject, "followed_teams")
        contributionsCount = getCount(jsonObject, "reports")
        followedPlayers = getDataIdsAsSet(jsonObject, "followed_players")
        favouriteTeamId = getDataId(jsonObject, "favourite_team")
        followedCompetitions = getDataIdsAsSet(jsonObject, "followed_competitions")
    }

    /**
     * This adapter only reads JSON; writing a user always throws.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: UserAM?): Unit = throw UnsupportedOperationException()
}
