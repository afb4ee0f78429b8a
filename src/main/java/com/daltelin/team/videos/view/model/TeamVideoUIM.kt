/*
 * One video item; its key identifies it during DiffUtil comparisons.
 */
package com.daltelin.team.videos.view.model

data class TeamVideoUIM(
  val title: String,
  val videoKey: String,
  val publishedDate: Long
) : BaseVideoUIM() {
  val isPublished: Boolean
    get() {
      return publishedDate > 0L
    }
}
