/*
 * Match snapshot: a state code, start time in millis and duration in minutes.
 */
package com.daltelin.match

data class MatchState(val code: Int, val startInMillis: Long, val durationInMinutes: Int)
