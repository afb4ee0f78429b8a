/*
 * Decodes a user response into a UserAM for Moshi. The reader is turned into a JSONObject and its
 * data object is mapped onto the annotated fields. The counts, followed ids and favourite team are
 * then copied from the same data object. Encoding is not supported.
 */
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
        // A response without a data object yields null rather than an exception.
        val data = jsonObject.getDataObject() ?: return null

        val userData = data.createEntity(UserAM::class.java)
        // When createEntity gives null, nothing is populated and null is returned.
        userData?.populateFields(data)

        return userData
    }

    private fun UserAM.populateFields(jsonObject: JSONObject) {
        commentsCount = jsonObject.getCount("comments")
        receivedLikesCount = jsonObject.getCount("received_likes")
        followedTeams = jsonObject.getDataIdsAsSet("followed_teams")
        // The contributions count comes from the reports key.
        contributionsCount = jsonObject.getCount("reports")
        followedPlayers = jsonObject.getDataIdsAsSet("followed_players")
        // getDataId gives -1 when the user has no favourite_team link; the user model keeps 0.
        favouriteTeamId = jsonObject.getDataId("favourite_team").coerceAtLeast(0)
        followedCompetitions = jsonObject.getDataIdsAsSet("followed_competitions")
    }

    /**
     * Only decoding is used, and any attempt to write a user throws.
     */
    @ToJson
    override fun toJson(writer: JsonWriter, value: UserAM?): Unit = throw UnsupportedOperationException()
}
