/*
 * A home feed entry holding only an id and a path string, with equals and hashCode over both.
 */
package com.daltelin.model

class HomeFeedPartnerMessagePathDM(
        override val id: Int,
        val path: String
) : HomeFeedItemDM(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeFeedPartnerMessagePathDM) return false

        if (id != other.id) return false
        if (path != other.path) return false

        return true
    }

    /**
     * For id 2 the result is 2 * 31 + path.hashCode(), which can overflow and wrap like any Int.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeFeedPartnerMessagePathDM(id=$id, path=$path)"
    }

}
