package com.daltelin.home.feed.data.datasources

/** Build the same cache key (from query content), return just it's hashcode (int). */
fun getCacheKeyHash(teamIds: HashSet<Int>, competitionIds: HashSet<Int>): Int {
    val cacheKey = buildCacheKey(teamIds, competitionIds)
    // Different keys can share the same String hash.
    return cacheKey.hashCode()
}

/**
 * teams {1,2} and competitions {3} give "teams:1,teams:2,competitions:3". With no competitions,
 * the lone "," prefix is trimmed off.
 */
fun buildCacheKey(teamIds: Set<Int>, competitionIds: Set<Int>): String {
    val teamsKey = teamIds.joinToString(separator = ",") { "teams:$it" }
    val competitionsKey = competitionIds.joinToString(separator = ",", prefix = ",") { "competitions:$it" }

    return (teamsKey + competitionsKey).trimEnd(',')
}
