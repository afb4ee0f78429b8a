/*
 * Contract for cached entries exposing a millisecond value through getAgeInMillis.
 */
package com.daltelin.cache

interface CacheItem {
    fun getAgeInMillis(): Long

    companion object
}
