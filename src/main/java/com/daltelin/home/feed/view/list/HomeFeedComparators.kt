/*
 * Pairwise orderings over feed items. Each one ranks only certain item kinds and returns 0, a tie,
 * for every other pair.
 */
package com.daltelin.home.feed.view.list

val liveFirstComparator: Comparator<FeedItem> = Comparator { o1, o2 ->
    when {
        // Only pairs of schedules are ranked here. A schedule with a live match sorts before one
        // without, and two live or two non-live schedules tie.
        o1 is HomeFeedMatchesSchedule && o2 is HomeFeedMatchesSchedule -> {
            when {
                o1.hasLiveMatch() && o2.hasLiveMatch() -> 0
                o1.hasLiveMatch() -> -1
                o2.hasLiveMatch() -> 1
                else -> 0
            }
        }
        else -> 0
    }
}

val matchFirstComparator: Comparator<FeedItem> = Comparator { o1, o2 ->
    when {
        // A single match sorts before team, competition and popular match groups.
        o1 is HomeFeedMatchUIM
                && (o2 is HomeFeedTeamMatchesUIM || o2 is HomeFeedCompetitionMatchesUIM || o2 is HomeFeedPopularMatchesUIM) -> -1
        o2 is HomeFeedMatchUIM
                && (o1 is HomeFeedTeamMatchesUIM || o1 is HomeFeedCompetitionMatchesUIM || o1 is HomeFeedPopularMatchesUIM) -> 1
        else -> 0
    }
}

val popularMatchesFirstComparator: Comparator<FeedItem> = Comparator { o1, o2 ->
    when {
        // A negative result puts o1 first, so popular match groups sort after team groups,
        // competition groups and single matches.
        o2 is HomeFeedPopularMatchesUIM
                && (o1 is HomeFeedTeamMatchesUIM || o1 is HomeFeedCompetitionMatchesUIM || o1 is HomeFeedMatchUIM) -> -1
        o1 is HomeFeedPopularMatchesUIM
                && (o2 is HomeFeedTeamMatchesUIM || o2 is HomeFeedCompetitionMatchesUIM || o2 is HomeFeedMatchUIM) -> 1
        else -> 0
    }
}

val teamVideosFirstComparator: Comparator<FeedItem> = Comparator { o1, o2 ->
    when {
        // Competition match groups sort before team match groups.
        o2 is HomeFeedTeamMatchesUIM && o1 is HomeFeedCompetitionMatchesUIM -> -1
        o1 is HomeFeedTeamMatchesUIM && o2 is HomeFeedCompetitionMatchesUIM -> 1
        else -> 0
    }
}
