/*
 * A feed item that carries only a message path. Two items are equal exactly when their paths are
 * equal, and the hash follows the path.
 */
package com.daltelin.home.feed.view.list

class HomeFeedPartnerMessagePathUIM(val path: String) : FeedItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedPartnerMessagePathUIM) return false

        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = "HomeFeedPartnerMessagePathUIM(path=$path)"

}
