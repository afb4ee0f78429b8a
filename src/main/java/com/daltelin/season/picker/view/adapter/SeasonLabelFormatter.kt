/*
 * Builds a season's picker label: its seasonName when non-empty, otherwise its startDate formatted
 * by formatDateNoMonthDay with the context.
 */
package com.daltelin.season.picker.view.adapter

import android.content.Context
import com.daltelin.utils.common.time.formatDateNoMonthDay

class SeasonLabelFormatter(private val uim: SeasonUIModel, private val context: Context) {

    fun getLabel(): String {
        return if (uim.hasName) uim.seasonName else formatDateNoMonthDay(uim.startDate, context)
    }

}
