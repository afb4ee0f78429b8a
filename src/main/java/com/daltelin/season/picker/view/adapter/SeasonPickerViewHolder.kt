/*
 * Wraps one row's binding: bind sets a fresh SeasonLabelFormatter as presenter, then applies
 * pending bindings at once.
 */
package com.daltelin.season.picker.view.adapter

import com.daltelin.seasons.view.databinding.SeasonPickerVhBinding

class SeasonPickerViewHolder(private val viewBinding: SeasonPickerVhBinding) {

    fun bind(season: SeasonUIModel) {
        val context = viewBinding.root.context

        viewBinding.setPresenter(SeasonLabelFormatter(season, context))
        viewBinding.executePendingBindings()
    }

}
