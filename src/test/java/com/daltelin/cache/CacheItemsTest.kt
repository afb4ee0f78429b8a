/*
 * Plain JUnit tests of atLeastOneIsExpired, called on single CacheItems and on lists and sets,
 * with each item built from a storage time some milliseconds before now.
 */
package com.daltelin.cache

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CacheItemsTest {

    private val hour = 60 * 60 * 1000L

    private fun storedAgo(millis: Long) = object : CacheItem {
        private val storedAt = System.currentTimeMillis() - millis
        override fun getAgeInMillis() = storedAt
    }

    @Test
    fun itemExpiresOnceItsAgeReachesTheDuration() {
        assertFalse(storedAgo(hour - 60_000).atLeastOneIsExpired(hour))
        // An item stored exactly one hour before counts as expired against a one-hour duration;
        // one minute less does not.
        assertTrue(storedAgo(hour).atLeastOneIsExpired(hour))
    }

    @Test
    fun theOldestItemDecidesForAList() {
        val fresh = storedAgo(60_000)

        assertFalse(listOf(fresh, storedAgo(120_000)).atLeastOneIsExpired(hour))
        // A single expired item in any position makes the whole list expired.
        assertTrue(listOf(fresh, storedAgo(2 * hour), storedAgo(120_000)).atLeastOneIsExpired(hour))
        assertTrue(setOf(storedAgo(2 * hour), fresh).atLeastOneIsExpired(hour))
    }

    @Test
    fun anEmptyCacheCountsAsExpired() {
        // An empty collection reports expired rather than fresh.
        assertTrue(emptyList<CacheItem>().atLeastOneIsExpired(hour))
    }
}
