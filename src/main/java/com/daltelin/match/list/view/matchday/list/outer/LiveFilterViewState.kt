/*
 * Resolves the live filter model into the values the row displays.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.content.Context
import com.daltelin.matchday.Resources2

internal class LiveFilterViewState(context: Context, uim: MatchDayLiveFilterUIM) {

    val isEnabled: Boolean = uim.isEnabled

    val title: String = context.getString(Resources2.Strings.match_list_live_filter_title)

    /**
     * A positive count picks the plural form for that count and also fills the count in; zero or
     * below uses a separate string.
     */
    val subtitle: String = if (uim.liveGamesCount > 0) {
        context.resources.getQuantityString(Resources2.Plurals.match_list_live_filter_subtitle, uim.liveGamesCount, uim.liveGamesCount)
    } else {
        context.getString(Resources2.Strings.match_list_live_filter_subtitle_when_no_live_matches)
    }
}
