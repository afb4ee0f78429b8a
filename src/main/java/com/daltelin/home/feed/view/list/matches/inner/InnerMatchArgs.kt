/*
 * videoAvailable is declared in the body, so equals, hashCode and copy ignore it.
 */
package com.daltelin.home.feed.view.list.matches.inner

data class InnerMatchArgs(
        val matchId: Int,
        val videoHighlightsId: String?
) {
    var videoAvailable: Boolean = false
}
