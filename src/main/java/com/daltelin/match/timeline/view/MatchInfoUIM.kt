package com.daltelin.match.timeline.view

/**
 * As a data class, two values are equal when both fields match.
 */
internal data class MatchInfoUIM(
    val matchStart: Long,
    val isPostponed: Boolean
)
