/*
 * Feeds the fixed list of FootUIM options to a spinner, one row per option, with each row's id set
 * to its string resource id so a selection can be mapped back to a Handedness. Rows are inflated
 * from a data-binding layout, and each row's holder is kept in the view tag so a recycled row is
 * rebound instead of inflated again.
 */
package com.daltelin.dominant.foot.input.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.daltelin.dominant.foot.input.view.databinding.DominantFootSpinnerBinding

class DominantFootAdapter(
    private val dominantFootOptions: List<FootUIM>
) : BaseAdapter() {
    override fun getCount(): Int {
        return dominantFootOptions.size
    }

    override fun getItem(position: Int): Any {
        return dominantFootOptions[position]
    }

    /**
     * Returning the resource id lets DominantFootMapper.fromResourceId turn the spinner's selected
     * id back into a foot.
     */
    override fun getItemId(position: Int): Long {
        return dominantFootOptions[position].stringResId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val viewHolder: DominantFootInputVH
        if (convertView == null) {
            val binding = DataBindingUtil.inflate<DominantFootSpinnerBinding>(
                LayoutInflater.from(parent.context), R.layout.dominant_foot_spinner_vh, parent, false
            )
            viewHolder = DominantFootInputVH(binding)
            view = binding.root
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as DominantFootInputVH
        }
        viewHolder.bind(dominantFootOptions[position])
        return view
    }
}
