package com.daltelin.home.feed.data.datasources.real.time

/**
 * INLINE!
 *
 * A tiny value type wrapper around [String] to represent firebase paths.
 */
inline class HomeFeedPartnerPath(val path: String) {

    override fun toString(): String = "HomeFeedPartnerMessagePathFM(path=$path)"


    /**
     * Depends only on the raw path string, so equal paths give equal hashes.
     */
    fun hashOfPath() = path.hashCode()
}
