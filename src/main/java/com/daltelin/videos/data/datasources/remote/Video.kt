/*
 * Holds one video read from the remote JSON: annotated fields take the JSON attributes of the same
 * name, and VideoJsonAdapter fills in the three id sets afterwards, plus the video type when it is
 * missing. equals and hashCode cover all ten properties, so equal copies count only once in a
 * Set<Video>.
 */
package com.daltelin.videos.data.datasources.remote

import com.daltelin.apicommon.model.UserIdentitySetter
import com.squareup.moshi.Json

internal class Video : UserIdentitySetter {

    @field:Json(name = "id")
    override var id: Int = 0

    @field:Json(name = "type")
    override var type: String = ""

    /**
     * This private setter, and those on source, title and publishedDate, keep these four values
     * read-only outside this class.
     */
    @field:Json(name = "source_id")
    var sourceId: String? = null
        private set

    @field:Json(name = "source")
    var source: String? = null
        private set

    @field:Json(name = "title")
    var title: String? = null
        private set

    /**
     * The setter stays public so VideoJsonAdapter can default the type when the JSON has none.
     */
    @field:Json(name = "video_type")
    var videoType: String? = null

    @field:Json(name = "published_date")
    var publishedDate: Long = 0
        private set

    /**
     * These sets are not read from the JSON by name; VideoJsonAdapter fills them from the teams,
     * matches and competitions relations.
     */
    var competitionIds: Set<Int> = emptySet()

    var teamIds: Set<Int> = emptySet()

    var matchIds: Set<Int> = emptySet()

    /**
     * Sets compare by content, so the order of ids does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Video) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (sourceId != other.sourceId) return false
        if (source != other.source) return false
        if (title != other.title) return false
        if (videoType != other.videoType) return false
        if (publishedDate != other.publishedDate) return false
        if (competitionIds != other.competitionIds) return false
        if (teamIds != other.teamIds) return false
        if (matchIds != other.matchIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (sourceId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (videoType?.hashCode() ?: 0)
        // Folds the 64-bit date into 32 bits by xoring the high half into the low half; e.g. (1L
        // shl 32) or 1 gives low word 1 xor 1, so it becomes 0.
        result = 31 * result + (publishedDate xor (publishedDate ushr 32)).toInt()
        result = 31 * result + (competitionIds?.hashCode() ?: 0)
        result = 31 * result + (teamIds?.hashCode() ?: 0)
        result = 31 * result + (matchIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VideoAM(" +
                "id=$id, " +
                "type=$type, " +
                "sourceId=$sourceId, " +
                "source=$source, " +
                "title=$title, " +
                "videoType=$videoType, " +
                "publishedDate=$publishedDate, " +
                "competitionIds=$competitionIds, " +
                "teamIds=$teamIds, " +
                "matchIds=$matchIds" +
                ")"
    }
}
