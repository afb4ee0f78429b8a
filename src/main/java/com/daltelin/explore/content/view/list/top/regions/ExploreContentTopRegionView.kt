/*
 * Displays one TopRegion through a data-bound layout and reports taps on it. The constructor
 * inflates the layout into this view and puts a click handler on its root. setUim stores the item
 * and binds it. The click handler reads the stored item when the tap happens, so it always reports
 * the region most recently set. It passes that region's id and intercontinental flag to
 * onTopRegionClickListener.
 */
package com.daltelin.explore.content.view.list.top.regions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.daltelin.explore.content.view.list.TopRegion
import com.daltelin.explore.shared.ui.R
import com.daltelin.explore.binding.CompetitionBinding

class ExploreContentTopRegionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var viewBinding: CompetitionBinding
    private var uim: TopRegion? = null
    var onTopRegionClickListener: OnTopRegionClickListener? = null

    init {
        // The layout editor preview skips inflation, so viewBinding stays unset there.
        if (!isInEditMode) {
            val layoutInflater = LayoutInflater.from(context)
            viewBinding = DataBindingUtil.inflate(layoutInflater, R.layout.explore_top_region_view, this, true)
            viewBinding.root.setOnClickListener {
                // A tap before any item has been set does nothing.
                uim?.run {
                    onTopRegionClickListener?.onRegionClicked(id, isIntercontinental)
                }
            }
        }
    }

    // Null values are ignored and keep the current item
    fun setUim(uim: TopRegion?) {
        this.uim = uim ?: return
        viewBinding.item = uim
    }

    interface OnTopRegionClickListener {
        fun onRegionClicked(id: Int, isIntercontinental: Boolean)
    }
}
