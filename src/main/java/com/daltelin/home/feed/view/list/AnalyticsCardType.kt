/*
 * Maps each home feed card class to the analytics card type reported for it.
 */
package com.daltelin.home.feed.view.list

import com.daltelin.analytics.core.firebase.AnalyticsTracker.HomeFeedCardType

/**
 * With no else branch, a new HomeFeedCard subclass fails compilation until it is mapped here.
 */
internal fun HomeFeedCard.toAnalyticsCardType(): HomeFeedCardType = when (this) {
    is CompetitionMatchesHeader -> HomeFeedCardType.COMPETITION_MATCHES
    is CompetitionVideosHeader -> HomeFeedCardType.COMPETITION_VIDEOS
    is TeamMatchesHeader -> HomeFeedCardType.TEAM_MATCHES
    is TeamVideosHeader -> HomeFeedCardType.TEAM_VIDEOS
    is SingleMatchHeader -> HomeFeedCardType.SINGLE_MATCH
    is PopularHeader -> HomeFeedCardType.POPULAR
}
