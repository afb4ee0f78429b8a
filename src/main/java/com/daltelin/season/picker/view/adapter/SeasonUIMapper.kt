/*
 * Turns domain seasons into picker UI models, ordered with the latest startDate first.
 */
package com.daltelin.season.picker.view.adapter

import com.daltelin.model.SeasonDM

fun Set<SeasonDM>.toUIMList(): List<SeasonUIModel> {
    return this.map { it.toUIM() }
            .sortedByDescending { it.startDate }
}

fun SeasonDM.toUIM(): SeasonUIModel {
    return SeasonUIModel(id, name, startDate)
}
