/*
 * Turns a single-player response into a RemotePlayerProfile. fromJson converts the reader into a
 * JSONObject, takes its "data" object and passes it to fromJsonObject. That method builds the
 * entity, then sets three id fields via getDataId.
 */
package com.daltelin.player.profiles.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataId
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class PlayerProfileJsonAdapter : JsonAdapter<RemotePlayerProfile>() {
    @FromJson
    override fun fromJson(reader: JsonReader): RemotePlayerProfile? {
        val dataObject = reader.getJSONObject().getDataObject()
        return fromJsonObject(dataObject)
    }

    /**
     * PlayerProfilesJsonAdapter also calls this for each element. It returns null when json is
     * null or createEntity yields null, so callers must handle null.
     */
    internal fun fromJsonObject(json: JSONObject?): RemotePlayerProfile? {
        if (json != null) {
            val profile = json.createEntity(RemotePlayerProfile::class.java)
            if (profile != null) {
                setRelatedFields(profile, json)
                return profile
            }
        }

        return null
    }

    private fun setRelatedFields(profile: RemotePlayerProfile, json: JSONObject) {
        with(profile) {
            // These ids are assigned after createEntity and overwrite whatever the entity held for
            // them.
            teamId = json.getDataId("team")
            countryOfBirthId = json.getDataId("country_of_birth")
            nationalTeamSubRegionId = json.getDataId("football_nationality")
        }
    }

    //Only supports deserialization.
    @ToJson
    override fun toJson(writer: JsonWriter, profile: RemotePlayerProfile?) {
        throw UnsupportedOperationException()
    }

}
