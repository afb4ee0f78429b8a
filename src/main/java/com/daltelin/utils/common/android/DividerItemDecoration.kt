/*
 * Decorates a RecyclerView that uses a LinearLayoutManager by reserving a gap before each item and
 * drawing a drawable divider into it. The constructor resolves the drawable once. getItemOffsets
 * sizes the gaps, and onDraw paints into them using the positions of the children currently laid
 * out. An orientation of -1 means the orientation is read from the layout manager. getItemOffsets
 * stores that detected value in the field, while onDraw only uses it in a local copy. A null
 * divider turns the whole decoration into a no-op.
 */
package com.daltelin.utils.common.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration
@JvmOverloads constructor(
    context: Context,
    private var orientation: Int = LinearLayout.VERTICAL,
    private var includeFirstDivider: Boolean = true,
    private var includeLastDivider: Boolean = false,
    @DrawableRes dividerRes: Int = 0
) : RecyclerView.ItemDecoration() {

    private val divider: Drawable?

    init {
        // When dividerRes is 0, the theme's android:listDivider drawable is used. The typed array
        // is recycled only after the drawable has been read from it.
        val typedArray = context.obtainStyledAttributes(ATTRS)
        if (dividerRes == 0) {
            // Default divider will be used
            divider = typedArray.getDrawable(0)
        } else {
            divider = ContextCompat.getDrawable(context, dividerRes)
        }
        typedArray.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        if (divider == null) return
        // This reads as NO_POSITION, or (position 0 and no leading divider). Views with no adapter
        // position get no gap, and the first item gets one only if includeFirstDivider is set.
        if (pos == RecyclerView.NO_POSITION || pos == 0 && !includeFirstDivider)
            return

        if (orientation == -1)
            orientation = detectOrientation(parent)

        // The gap equals the drawable's intrinsic size on the leading edge. With
        // includeLastDivider, the last item gets the same size on its trailing edge too; for
        // example, an intrinsic height of 2 gives top 2 and bottom 2. Any value other than
        // VERTICAL is treated as horizontal.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.top = divider.intrinsicHeight
            if (includeLastDivider && pos == state.itemCount - 1)
                outRect.bottom = outRect.top
        } else {
            outRect.left = divider.intrinsicWidth
            if (includeLastDivider && pos == state.itemCount - 1)
                outRect.right = outRect.left
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider == null) {
            super.onDraw(canvas, parent, state)
            return
        }

        var orientation = this.orientation
        if (orientation == -1)
            orientation = detectOrientation(parent)

        val childCount = parent.childCount
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        val dividerSize: Int

        // The divider spans the parent's inner width (vertical lists) or inner height (horizontal
        // lists), with padding excluded.
        if (orientation == LinearLayout.VERTICAL) {
            dividerSize = divider.intrinsicHeight
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
        } else {
            dividerSize = divider.intrinsicWidth
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
        }

        // Only visible children are drawn. Each divider fills the gap that getItemOffsets
        // reserved.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (!includeFirstDivider && parent.getChildAdapterPosition(child) == 0)
                continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayout.VERTICAL) {
                // Example: child.top 100, topMargin 8 and dividerSize 2 give bounds 90 to 92, just
                // above the margin.
                top = child.top - params.topMargin - dividerSize
                bottom = top + dividerSize
            } else {
                right = child.left - params.leftMargin
                left = right - dividerSize
            }
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        // The trailing divider is drawn only when the last visible child is the adapter's final
        // item, placed past that child's bottom or right margin.
        if (includeLastDivider && childCount > 0) {
            val child = parent.getChildAt(childCount - 1)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                if (orientation == LinearLayout.VERTICAL) {
                    top = child.bottom + params.bottomMargin
                    bottom = top + dividerSize
                } else {
                    left = child.right + params.rightMargin
                    right = left + dividerSize
                }
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }

    // Throws IllegalStateException unless the layout manager is a LinearLayoutManager.
    private fun detectOrientation(view: RecyclerView): Int {
        if (view.layoutManager is LinearLayoutManager) {
            val layoutManager = view.layoutManager as LinearLayoutManager
            return layoutManager.orientation
        } else
            throw IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager")
    }

    companion object {
        /**
         * This is a single-attribute array, so index 0 of the typed array is listDivider.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
