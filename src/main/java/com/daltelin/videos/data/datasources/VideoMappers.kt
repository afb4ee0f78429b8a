/*
 * Converts videos between the stored record, the remote response and the domain model. Local
 * conversion copies fields one to one. Writing a record stamps it with the current time, which
 * later decides expiry. Remote conversion swaps missing text fields for empty strings and rejects
 * ids below 1.
 */
package com.daltelin.videos.data.datasources

import com.daltelin.model.VideoDM
import com.daltelin.utils.common.time.nowMillis
import com.daltelin.videos.data.datasources.local.VideoRecord
import com.daltelin.videos.data.datasources.remote.Video

fun VideoRecord.toDomainFromLocal(): VideoDM {
    return VideoDM(
        id,
        title,
        source,
        videoKey,
        videoType,
        publishedDate,
        competitionIds,
        teamIds,
        matchIds
    )
}

/**
 * nowMillis() becomes storedTimestamp, so every save restarts the one-hour expiry window checked
 * on read.
 */
fun VideoDM.toRecord(): VideoRecord {
    return VideoRecord(
        id,
        nowMillis(),
        title,
        source,
        videoKey,
        videoType,
        publishedDate,
        competitionIds,
        teamIds,
        matchIds
    )
}

internal fun Video.toDomainFromRemote(): VideoDM {
    // An id of 0 or below throws, and because the set conversion maps every element, one bad video
    // fails the whole set.
    if (id < 1) {
        throw IllegalStateException("Video Id should be greater than 0")
    } else {
        // sourceId fills the videoKey position of VideoDM.
        return VideoDM(
            id,
            title ?: "",
            source ?: "",
            sourceId ?: "",
            videoType ?: "",
            publishedDate,
            competitionIds,
            teamIds,
            matchIds
        )
    }
}

internal fun Set<Video>.toDomainSetFromRemote(): Set<VideoDM> {
    // Results go into a HashSet, so videos that are equal as VideoDM collapse into one.
    return mapTo(HashSet()) { it.toDomainFromRemote() }
}

fun List<VideoRecord>.toDomainSetFromLocal(): Set<VideoDM> {
    return mapTo(HashSet()) { it.toDomainFromLocal() }
}

fun Set<VideoDM>.toRecordList(): List<VideoRecord> {
    return map { it.toRecord() }
}
