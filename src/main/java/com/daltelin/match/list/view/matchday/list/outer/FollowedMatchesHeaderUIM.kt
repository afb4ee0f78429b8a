/*
 * Header list item for the followed-matches section, carrying only its expanded flag; the title is
 * a fixed string resource.
 */
package com.daltelin.match.list.view.matchday.list.outer

import com.daltelin.matchlist.R

class FollowedMatchesHeaderUIM(private val expanded: Boolean) : HeaderUIM() {

    private val titleResId = R.string.match_list_header_following

    override val stringRes: Int get() = titleResId
    override val isExpanded: Boolean get() = expanded

    /**
     * Two instances are equal when their expanded flags match, and hashCode returns 1 or 0 so that
     * equal headers always get equal hashes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowedMatchesHeaderUIM) return false
        if (isExpanded != other.isExpanded) return false
        return true
    }

    override fun hashCode() = if (isExpanded) 1 else 0
    override fun toString(): String {
        return "FollowedMatchesHeaderUIM(isExpanded=$isExpanded)"
    }
}
