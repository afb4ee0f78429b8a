package com.daltelin.apicommon.model

import com.daltelin.apicommon.json.JsonUtils
import com.daltelin.apicommon.json.PaginationUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Read-only adapter that builds a UserModel from the data object of a paginated payload.
 */
internal class UserJsonAdapter : JsonAdapter<UserModel>() {

    @ToJson
    override fun toJson(writer: JsonWriter, model: UserModel?) {
        throw UnsupportedOperationException()
    }

    @FromJson
    @Throws(IOException::class)
    override fun fromJson(jsonReader: JsonReader): UserModel? {
        val jsonObject = JsonUtils.getJSONObject(jsonReader)

        // Yields null when the payload has no data object or the entity can't be built, so callers
        // must handle a null user.
        val result = PaginationUtils.getDataObject(jsonObject)?.run {
            val userModel = PaginationUtils.createEntity(this, UserModel::class.java)
            if (userModel != null) {
                readExtraFields(userModel, this)
            }
            userModel
        }

        return result
    }

    @Throws(JSONException::class)
    private fun readExtraFields(entity: UserModel, jsonObject: JSONObject) {
        // These fields have no @Json mapping on UserModel and are read here from their nested
        // entries.
        entity.favouriteTeamId = PaginationUtils.getDataId(jsonObject, "favourite_team")
        entity.contributionsCount = PaginationUtils.getCount(jsonObject, "reports")
        entity.receivedLikesCount = PaginationUtils.getCount(jsonObject, "received_likes")
        entity.commentsCount = PaginationUtils.getCount(jsonObject, "comments")
    }
}
