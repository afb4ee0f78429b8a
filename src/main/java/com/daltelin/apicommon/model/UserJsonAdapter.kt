/*
 * Builds a UserModel from JSON: fromJson reads the whole value as a JSONObject, takes its data
 * object, creates the entity from it, then fills the counters and favourite team from nested
 * entries. Writing JSON is not supported.
 */
package com.daltelin.apicommon.model

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getCount
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class UserJsonAdapter : JsonAdapter<UserModel>() {

    @ToJson
    override fun toJson(writer: JsonWriter, model: UserModel?) {
        // Any attempt to serialize a UserModel through this adapter throws.
        throw UnsupportedOperationException()
    }

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): UserModel? {
        val jsonObject = jsonReader.getJSONObject()

        // If there is no data object, or createEntity returns null, fromJson returns null and
        // readExtraFields is skipped.
        val result = jsonObject.getDataObject()?.run {
            val userModel = createEntity(UserModel::class.java)
            if (userModel != null) {
                readExtraFields(userModel, this)
            }
            userModel
        }

        return result
    }

    /**
     * Example: a missing favourite_team link gives -1, stored as 0, which the mappers turn into
     * hasFavouriteTeam false; an id of 12 stays 12.
     */
    @Throws(JSONException::class)
    private fun readExtraFields(entity: UserModel, jsonObject: JSONObject) {
        // These fields have no @Json mapping on UserModel and are read here from their nested
        // entries.
        // getDataId gives -1 when the user has no favourite_team link; the user model keeps 0.
        entity.favouriteTeamId = jsonObject.getDataId("favourite_team").coerceAtLeast(0)
        // The contributions counter is read from the reports entry, not from a key named
        // contributions.
        entity.contributionsCount = jsonObject.getCount("reports")
        entity.receivedLikesCount = jsonObject.getCount("received_likes")
        entity.commentsCount = jsonObject.getCount("comments")
    }
}
