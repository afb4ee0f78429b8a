/*
 * Header item holding the publish time of its group's newest video.
 */
package com.daltelin.team.videos.view.model

data class TeamVideosHeaderUIM(val millis: Long) : BaseVideoUIM()
