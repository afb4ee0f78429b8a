package com.daltelin.match.timeline.view

import android.content.Context
import android.view.View
import com.daltelin.databinding4.getLongStateStringRes
import com.daltelin.databinding4.isOngoing

/**
 * Values for a state row: the state's name, the score at that moment and, while the match runs,
 * the minute.
 */
class StateEventViewModel(private val context: Context, private val uim: StateEventUIM)
    : TimedEventViewModel(uim, context) {

    fun getCurrentStateName(): String = context.getString(getLongStateStringRes(uim.stateCode))

    fun getCurrentStateDetail(): String = getNumberOfCommentsText()

    fun getTime(): String = getMinutesText()

    /**
     * The minute shows only for states in which the match is played.
     */
    fun getTimeVisibility(): Int = if (isOngoing(uim.stateCode)) View.VISIBLE else View.GONE
}
