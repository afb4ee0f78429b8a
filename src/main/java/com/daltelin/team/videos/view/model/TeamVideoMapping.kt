/*
 * Turns a set of domain videos into the flat list the adapter displays.
 */
package com.daltelin.team.videos.view.model

import com.daltelin.model.VideoDM
import com.daltelin.utils.common.android.assertNotOnMainThread
import com.daltelin.utils.common.time.yearMonthKey

// Groups videos by month, newest first, each group preceded by a header item.
fun Set<VideoDM>.toUIM(): List<BaseVideoUIM> {
  val uims: MutableList<BaseVideoUIM> = mutableListOf()

  val groupedByMonth: MutableMap<String, MutableList<VideoDM>> = mutableMapOf()
  // Sorting first means each month's list is newest first, and because mutableMapOf keeps
  // insertion order, months appear newest first too.
  this.sortedByDescending { it.publishedDate }.forEach {
    // Videos with equal yearMonthKey values share one group.
    val key = yearMonthKey(it.publishedDate)
    val listForKey = groupedByMonth.get(key) ?: mutableListOf()
    listForKey.add(it)

    groupedByMonth.put(key, listForKey)
  }

  groupedByMonth.forEach {
    // The header takes the time of its group's newest video, which is the first in the list.
    uims.add(TeamVideosHeaderUIM(it.value.first().publishedDate))
    uims.addAll(it.value.map { it.toTeamVideoUIM() })
  }

  assertNotOnMainThread()
  return uims
}

private fun VideoDM.toTeamVideoUIM() = TeamVideoUIM(this.title, this.videoKey, this.publishedDate)
