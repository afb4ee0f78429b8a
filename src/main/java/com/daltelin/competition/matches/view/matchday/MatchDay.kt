/*
 * Groups one day's matches under the timestamp used for its header.
 */
package com.daltelin.competition.matches.view.matchday

data class MatchDay(val startOfTheDayInMillis: Long, val matches: List<MatchUIM>)
