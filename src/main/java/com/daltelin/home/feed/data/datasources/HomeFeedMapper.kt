/*
 * Converts feed items between remote DTOs, the domain model and local rows, and turns real-time
 * paths and partner messages into domain objects. The type strings "videos" and "matches" written
 * when saving are the ones read back. Any other string or domain subtype makes a mapping throw, so
 * one bad item fails the whole set. Sets are built into HashSet, so items equal to each other
 * collapse to one.
 */
package com.daltelin.home.feed.data.datasources

import com.daltelin.home.feed.data.datasources.local.HomeFeedItem
import com.daltelin.home.feed.data.datasources.real.time.HomeFeedPartnerMessageFM
import com.daltelin.home.feed.data.datasources.real.time.HomeFeedPartnerPath
import com.daltelin.home.feed.data.datasources.remote.HomeFeedItem as RemoteHomeFeedItem
import com.daltelin.model.HomeFeedItemDM
import com.daltelin.model.HomeFeedMatchDM
import com.daltelin.model.HomeFeedPartnerMessageDM
import com.daltelin.model.HomeFeedPartnerMessagePathDM
import com.daltelin.model.HomeFeedVideoDM
import com.daltelin.utils.common.time.nowMillis

// Mapping real-time paths

/**
 * @receiver a set of [HomeFeedPartnerPath]
 *
 * @return the set of domain [HomeFeedPartnerMessagePathDM].
 */
fun Set<HomeFeedPartnerPath>.realTimeToDomain(): Set<HomeFeedItemDM> {
    return this.mapTo(HashSet<HomeFeedItemDM>()) { partnerPathItem ->
        toRealTimeItem(partnerPathItem.path)
    }
}

private fun toRealTimeItem(path: String): HomeFeedPartnerMessagePathDM {
    // The hash comes from wrapping the path again in HomeFeedPartnerPath, and the path string is
    // kept alongside it.
    val messagePathHash = HomeFeedPartnerPath(path).hashOfPath()
    return HomeFeedPartnerMessagePathDM(messagePathHash, path)
}

// Mapping Remote DTOs

/** @receiver a Set of [RemoteHomeFeedItem]
 * @return this Set of [HomeFeedItemDM]*/
internal fun Set<RemoteHomeFeedItem>.remoteToDomain(): Set<HomeFeedItemDM> {
    return this.mapTo(HashSet<HomeFeedItemDM>()) { feedItem ->
        feedItem.remoteItemToDomain()
    }
}

private fun RemoteHomeFeedItem.remoteItemToDomain(): HomeFeedItemDM {
    // An id of zero or below throws IllegalStateException, which aborts the mapping of the whole
    // remote set.
    if (id < 1) throw IllegalStateException("Home Feed Id should be greater than 0")

    return when (type) {
        "videos" -> HomeFeedVideoDM(id, timestamp, teamIds, competitionIds, popularIds)

        "matches" -> HomeFeedMatchDM(id, timestamp, teamIds, competitionIds, popularIds)

        else -> throw IllegalArgumentException("Illegal HomeFeedItemAM type")
    }
}

// Mapping Item, Local Models

/** @receiver a Set of [HomeFeedItemDM]
 * @return the List of [HomeFeedItem]*/
fun Set<HomeFeedItemDM>.toLocalModels(locationsHash: Int): List<HomeFeedItem> {
    // Returns a List, so equal rows produced here are all kept.
    return this.map { feedItem ->
        feedItem.toLocalItem(locationsHash)
    }
}

private fun HomeFeedItemDM.toLocalItem(locationsHash: Int): HomeFeedItem {
    return when (this) {
        is HomeFeedMatchDM -> {
            // Each row is stamped with nowMillis() at mapping time, so rows from one call may
            // differ slightly. All rows carry the same locationsHash.
            HomeFeedItem(id, nowMillis(), "matches", timestamp, teamIds, competitionIds, popularIds, locationsHash)
        }

        is HomeFeedVideoDM -> {
            HomeFeedItem(id, nowMillis(), "videos", timestamp, teamIds, competitionIds, popularIds, locationsHash)
        }

        else -> throw IllegalArgumentException("Illegal HomeFeedItemDM type")
    }
}

// Mapping Local Models

/** @receiver a [List] of [HomeFeedItem]
 * @return the Set of [HomeFeedItemDM]*/
fun List<HomeFeedItem>.localToDomain(): Set<HomeFeedItemDM> {
    return this.mapTo(HashSet<HomeFeedItemDM>()) { feedItemRM ->
        feedItemRM.localItemToDomain()
    }
}

private fun HomeFeedItem.localItemToDomain(): HomeFeedItemDM {
    // Local rows use itemId, itemTimestamp and teamsIds rather than the remote field names.
    return when (type) {
        "videos" -> HomeFeedVideoDM(itemId, itemTimestamp, teamsIds, competitionsIds, popularIds)

        "matches" -> HomeFeedMatchDM(itemId, itemTimestamp, teamsIds, competitionsIds, popularIds)

        else -> throw IllegalArgumentException("Illegal HomeFeedItemRM type")
    }
}

/** @receiver is always a [HomeFeedPartnerMessageFM]
 * @return a [HomeFeedPartnerMessageDM]*/
fun HomeFeedPartnerMessageFM.partnerMessageToDomain(): HomeFeedPartnerMessageDM {
    // A null message gives hash 0, and every null text field becomes an empty string, so the
    // domain object holds no nulls.
    val messageHashCode = message?.hashCode() ?: 0
    return HomeFeedPartnerMessageDM(
        messageHashCode,
        reason ?: "",
        imageName ?: "",
        message ?: "",
        primaryButtonText ?: "",
        websiteUrl ?: ""
    )
}
