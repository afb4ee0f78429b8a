/*
 * Arguments for one competition's video row: competition id and video ids.
 */
package com.daltelin.home.feed.view.list.videos.competition

data class CompetitionVideosArgs(val competitionId: Int,
                                 val videoIds: List<Int>)
