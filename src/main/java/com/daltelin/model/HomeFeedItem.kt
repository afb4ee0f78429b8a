package com.daltelin.model

import com.daltelin.model.base.Identifiable

/**
 * A match event as the feed and the timeline hold it. [teamIds] carries the ids of the players
 * the event involves; playerIds() over a list of events unites them.
 */
abstract class HomeFeedItem(override val id: Int, open val matchId: Int) : Identifiable {

    abstract val teamIds: Set<Int>

}
