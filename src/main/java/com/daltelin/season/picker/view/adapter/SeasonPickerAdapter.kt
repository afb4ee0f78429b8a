/*
 * Feeds SeasonUIModel rows to an Android list widget through BaseAdapter and recycles row views. A
 * row with no convertView is inflated with data binding, and its SeasonPickerViewHolder is stored
 * in the view's tag. A recycled row gets its holder back from that tag instead. Every getView call
 * rebinds the holder to the season at that position and may update maxWidth, so the list's
 * contents and order are fixed by the list passed in.
 */
package com.daltelin.season.picker.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.daltelin.seasons.view.SeasonsResources
import com.daltelin.seasons.view.databinding.SeasonPickerVhBinding

class SeasonPickerAdapter(private val seasons: List<SeasonUIModel>) : BaseAdapter() {

    /**
     * Starts at -1, so the first row with a non-negative width replaces it.
     */
    private var maxWidth = -1

    override fun getCount(): Int {
        return seasons.size
    }

    override fun getItem(position: Int): Any {
        return seasons[position]
    }

    override fun getItemId(position: Int): Long {
        // The row id is the season's seasonId widened to Long, not the position.
        return seasons[position].seasonId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: SeasonPickerViewHolder
        val view: View

        if (convertView == null) {
            val seasonPickerVhBinding = DataBindingUtil.inflate<SeasonPickerVhBinding>(LayoutInflater.from(parent.context),
                    SeasonsResources.LayoutIds.season_picker_vh, parent, false)

            viewHolder = SeasonPickerViewHolder(seasonPickerVhBinding)
            view = seasonPickerVhBinding.root
            view.tag = viewHolder
        } else {
            view = convertView
            // The cast assumes every convertView was made by this adapter and still has its holder
            // in the tag.
            viewHolder = convertView.tag as SeasonPickerViewHolder
        }

        viewHolder.bind(seasons[position])

        // Remembers the widest row seen so far
        if (view.measuredWidth > maxWidth) {
            maxWidth = view.width
        }

        return view
    }

}
