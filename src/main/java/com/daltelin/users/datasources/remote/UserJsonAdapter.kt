/*
 * Moshi adapter that turns a user JSON response into a User in two passes. The raw JSON is read
 * into a JSONObject and mapped generically onto User by ApiModelParser. The team id, counters and
 * followed-id lists are then set from named keys. Writing is not supported.
 */
package com.daltelin.users.datasources.remote

import com.daltelin.apicommon.ApiModelParser
import com.daltelin.users.model.User
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class UserJsonAdapter : JsonAdapter<User>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): User? {
        // If the value read cannot be turned into a JSONObject, no User is built and null is
        // returned.
        val jsonObject: JSONObject? = ApiModelParser.toJsonObject(ApiModelParser.readJson(jsonReader))
        var user: User? = null

        if (jsonObject != null) {
            user = ApiModelParser.parseModel(jsonObject, User::class.java)

            // populateUser only runs on a mapped User; a null from parseModel is returned as it
            // is.
            if (user != null) {
                populateUser(user, jsonObject)
            }
        }

        return user
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: User?) {
        // Any attempt to serialize a User through this adapter throws, so it is only good for
        // reading responses.
        throw UnsupportedOperationException()
    }

    private fun populateUser(user: User, jsonObject: JSONObject) {
        // These fields are set after the generic mapping, so the values read here replace whatever
        // parseModel put in them.
        user.favouriteTeam = ApiModelParser.getIntValue(jsonObject, "favourite_team").toInt()
        user.reports = ApiModelParser.getCountValue(jsonObject, "reports").toInt()
        user.receivedLikes = ApiModelParser.getCountValue(jsonObject, "received_likes").toInt()
        user.comments = ApiModelParser.getCountValue(jsonObject, "comments").toInt()

        user.followedCompetitions = ApiModelParser.getIntList(
                jsonObject,
                "followed_competitions")
        user.followedTeams = ApiModelParser.getIntList(
                jsonObject,
                "followed_teams")
        user.followedPlayers = ApiModelParser.getIntList(
                jsonObject,
                "followed_players")
    }
}
