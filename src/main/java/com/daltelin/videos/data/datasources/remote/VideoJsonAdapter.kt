/*
 * Turns one JSON object into a Video. fromJson reads the whole value, takes its data object and
 * passes it to parse. parse builds the entity, then adds the relation ids and a default video
 * type. Writing JSON is not supported.
 */
package com.daltelin.videos.data.datasources.remote

import com.daltelin.apicommon.json.createEntity
import com.daltelin.apicommon.json.getDataObject
import com.daltelin.apicommon.json.getRelatedToDataIds
import com.daltelin.apicommon.json.getJSONObject
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.json.JSONObject

internal class VideoJsonAdapter : JsonAdapter<Video>() {

    @FromJson
    override fun fromJson(jsonReader: JsonReader): Video? {
        return parse(jsonReader.getJSONObject()
                .getDataObject())
    }

    @ToJson
    override fun toJson(writer: JsonWriter, videoAl: Video?) {
        throw UnsupportedOperationException()
    }

    /**
     * Returns null for a null object or when createEntity yields null. VideosJsonAdapter calls
     * this for each element of a list response.
     */
    fun parse(jsonObject: JSONObject?): Video? {
        return jsonObject?.let {
            val video = it.createEntity(Video::class.java)

            if (video != null) {
                populateRelations(video, it)
                video
            } else {
                null
            }
        }
    }

    private fun populateRelations(video: Video, jsonObject: JSONObject) {
        video.teamIds = jsonObject.getRelatedToDataIds("teams")
        video.matchIds = jsonObject.getRelatedToDataIds("matches")
        video.competitionIds = jsonObject.getRelatedToDataIds("competitions")
        // This runs after createEntity, so a video type from the JSON is kept and only a missing
        // one becomes all_videos.
        if (video.videoType == null) video.videoType = VideosApiService.VIDEO_TYPE_ALL_VIDEOS
    }
}
