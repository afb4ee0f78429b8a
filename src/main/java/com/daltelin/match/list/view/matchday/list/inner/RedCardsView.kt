/*
 * Shows one small red oval per dismissal, rebuilt from scratch each time setDismissals is called.
 * The initial count comes from the dismissals XML attribute, and the editor preview shows three.
 */
package com.daltelin.match.list.view.matchday.list.inner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.daltelin.matchday.R
import com.daltelin.util.ScreenUtils

class RedCardsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    init {
        applyStyle(context, attrs)
    }

    private fun applyStyle(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            setDismissals(3)
        } else {
            // The TypedArray is recycled right after reading. A missing attribute yields 0, which
            // hides the view.
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.RedCardsView, 0, 0)
            setDismissals(array.getInt(R.styleable.RedCardsView_dismissals, 0))
            array.recycle()
        }
    }

    fun setDismissals(dismissals: Int) {
        // Zero hides the view without clearing old ovals. A negative count leaves the view visible
        // and empty, because the loop runs no times.
        if (dismissals == 0) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            // Clearing first keeps counts from accumulating; for example, binding 2 then 1 shows
            // one oval.
            removeAllViews()
            for (i in 0 until dismissals) {
                addDismissalView()
            }
        }
    }

    private fun addDismissalView() {
        val view = View(context)
        // Adding first gives the view LinearLayout.LayoutParams, a MarginLayoutParams subclass the
        // cast below relies on; the edits apply on the next layout pass.
        addView(view)
        view.setBackgroundResource(R.drawable.oval_shape_red)
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(ScreenUtils.dpToPx(2), 0, ScreenUtils.dpToPx(2), 0)
        params.height = ScreenUtils.dpToPx(8)
        params.width = ScreenUtils.dpToPx(6)
    }
}
