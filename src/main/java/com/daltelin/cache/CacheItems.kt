/*
 * Finds the item with the smallest getAgeInMillis value and passes it to millisSinceNow, so that
 * expiry checks compare one elapsed figure with a duration. Sets are copied to a list first.
 */
package com.daltelin.cache

import com.daltelin.utils.common.time.millisSinceNow

fun List<CacheItem>.getOldestItemAgeInMillis(): Long {
    // Swaps to the current item only when it is strictly smaller, so on a tie the earlier item is
    // kept.
    val oldestCacheItem = this.fold(null as CacheItem?) { oldest, current ->
        when {
            oldest == null -> current

            oldest.getAgeInMillis() > current.getAgeInMillis() -> current

            else -> oldest
        }
    }

    // An empty list passes 0L.
    return millisSinceNow(oldestCacheItem?.getAgeInMillis() ?: 0L)
}

fun Set<CacheItem>.getOldestItemAgeInMillis() = this.toList().getOldestItemAgeInMillis()

fun CacheItem.atLeastOneIsExpired(cacheDuration: Long) = millisSinceNow(this.getAgeInMillis()) >= cacheDuration

fun List<CacheItem>.atLeastOneIsExpired(cacheDurationMillis: Long) =
        getOldestItemAgeInMillis() >= cacheDurationMillis

fun Set<CacheItem>.atLeastOneIsExpired(cacheDurationMillis: Long) =
        getOldestItemAgeInMillis() >= cacheDurationMillis
