/*
 * Maps a MatchStateUIM to a MatchState using its code, its start time and the period length it
 * picked.
 */
package com.daltelin.home.feed.view.list.matches.state

import com.daltelin.match.MatchState

fun MatchStateUIM.toMatchState() = MatchState(stateCode, stateStartInMillis, stateCodeFromMatchState)
