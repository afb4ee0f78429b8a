/*
 * Input for MatchView: the match whose id is loaded, plus the isPopular flag passed on to
 * MatchViewModel.
 */
package com.daltelin.home.feed.view.list.matches.match

import com.daltelin.home.feed.view.list.HomeFeedMatchDataUIM

internal data class MatchArgs(val match: HomeFeedMatchDataUIM, val isPopular: Boolean)
