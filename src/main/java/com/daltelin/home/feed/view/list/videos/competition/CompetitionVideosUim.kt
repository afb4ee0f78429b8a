/*
 * Display data for one competition row; the view shows it only when competitionId matches its
 * current args.
 */
package com.daltelin.home.feed.view.list.videos.competition

import com.daltelin.home.feed.view.list.videos.inner.InnerVideoUIM

data class CompetitionVideosUim(val competitionId: Int,
                                val competitionName: String,
                                val competitionFlagName: String,
                                val videos: List<InnerVideoUIM>)
