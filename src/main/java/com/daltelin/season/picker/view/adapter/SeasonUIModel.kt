/*
 * Holds one picker row; hasName is computed once at construction from seasonName being non-empty.
 */
package com.daltelin.season.picker.view.adapter

data class SeasonUIModel(val seasonId: Int, val seasonName: String, val startDate: Long) {

    val hasName = seasonName.isNotEmpty()

    override fun toString(): String {
        return "SeasonPickerUIM(seasonId=$seasonId, seasonName=$seasonName, startDate=$startDate)"
    }

}
