/*
 * Adds spacing around each RecyclerView item. All spacing values are dimension resource ids, not
 * pixels. The first item takes its top and left values from the first-item parameters and the last
 * item takes its bottom and right values from the last-item parameters; both default to the inner
 * spacing. A list with one item uses both edge sets.
 */
package com.daltelin.utils.common.android

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,

    private val firstItemTopSpacing: Int = verticalSpacing,
    private val lastItemBottomSpacing: Int = verticalSpacing,

    private val firstItemLeftSpacing: Int = horizontalSpacing,
    private val lastItemRightSpacing: Int = horizontalSpacing

) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildLayoutPosition(view)
        val isFirstItem = itemPosition == 0
        // An item counts as last when its layout position equals the adapter count minus 1. With
        // no adapter, no item is treated as last.
        val isLastItem = parent.adapter?.let { itemPosition == it.itemCount - 1 } ?: false
        val top = if (isFirstItem) firstItemTopSpacing else verticalSpacing
        val bottom = if (isLastItem) lastItemBottomSpacing else verticalSpacing
        val right = if (isLastItem) lastItemRightSpacing else horizontalSpacing
        val left = if (isFirstItem) firstItemLeftSpacing else horizontalSpacing

        val context = parent.context
        outRect.apply {
            this.top = context.resolveDimen(top)
            this.bottom = context.resolveDimen(bottom)
            this.right = context.resolveDimen(right)
            this.left = context.resolveDimen(left)
        }
    }

    /**
     * Converts the resource to pixels and truncates the result, so 12.75 becomes 12. This runs on
     * every offset call.
     */
    private fun Context.resolveDimen(@DimenRes id: Int) = resources.getDimension(id).toInt()
}
