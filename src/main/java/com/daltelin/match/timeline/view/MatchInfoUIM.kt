/*
 * Plain data for a match's start time and postponed state.
 */
package com.daltelin.match.timeline.view

data class MatchInfoUIM(
    val matchStart: Long,
    val isPostponed: Boolean
)
