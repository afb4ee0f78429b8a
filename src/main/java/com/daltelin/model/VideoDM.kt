/*
 * Describes a video and tags it with the competition, team and match ids it relates to; sets keep
 * each id once.
 */
package com.daltelin.model

import com.daltelin.model.base.Identifiable

data class VideoDM(
    override val id: Int,
    val title: String,
    val source: String,
    val videoKey: String,
    val videoType: String,
    val publishedDate: Long,
    val competitionIds: Set<Int>,
    val teamIds: Set<Int>,
    val matchIds: Set<Int>
) : Identifiable
