/*
 * Turns a timeline event's flags into Android visibility constants, the comment count text and an
 * icon for data-bound layouts; hidden states use GONE, so they take no space.
 */
package com.daltelin.match.timeline.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

abstract class TimelineItemViewModel(
    private val timelineItem: TimelineEventUim,
    private val context: Context
) : BaseViewModel() {

    fun getCommentsVisibility() = if (timelineItem.hasComments) View.VISIBLE else View.GONE

    fun getNumberOfCommentsText() = timelineItem.numberOfComments.toString()

    fun getTopLineVisibility() = if (timelineItem.isTopLineVisible) View.VISIBLE else View.GONE

    fun getBottomLineVisibility() = if (timelineItem.isBottomLineVisible) View.VISIBLE else View.GONE

    /**
     * Resolves the icon resource against the stored Context on every call.
     */
    fun getIconDrawable(): Drawable? = ContextCompat.getDrawable(context, timelineItem.iconResId)

}
