/*
 * Sealed root of the rows that the video list adapter shows.
 */
package com.daltelin.competition.videos.view.list

sealed class CompetitionVideoListItem
