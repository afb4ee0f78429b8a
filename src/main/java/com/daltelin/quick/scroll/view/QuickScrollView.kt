/*
 * A ConstraintLayout that wraps a RecyclerView and two labels. The labels slide in when a chosen
 * item position lies above or below the visible rows, and tapping either one smooth-scrolls to
 * that position. init inflates the layout. onFinishInflate then moves the RecyclerView declared in
 * XML to index 0 and wires up the scroll listener and the label clicks. Each scroll event passes
 * the first and last visible positions to updateLabels, which toggles the labels. topLabelShown
 * and bottomLabelShown stop an animation from replaying. setTargetPosition only stores the value,
 * so the labels react on the next scroll.
 */
package com.daltelin.quick.scroll.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelin.quickscroll.ui.widget.R
import com.daltelin.quickscroll.databinding.impl.QuickScrollViewBinding
import com.daltelin.utils.common.android.slideDownFromTop
import com.daltelin.utils.common.android.slideOutToBottom
import com.daltelin.utils.common.android.slideUpFromBottom
import com.daltelin.utils.common.android.slideUpToTop

class QuickScrollView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: QuickScrollViewBinding
    private lateinit var recyclerView: RecyclerView

    /**
     * -1 means there is no target, and both labels are hidden.
     */
    private var targetPosition: Int = -1
    private var topLabelShown = false
    private var bottomLabelShown = false

    init {
        // In edit mode viewBinding is never set, so onFinishInflate must skip everything that uses
        // it.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.quick_scroll_view, this)
        } else {
            viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quick_scroll_view, this, true)
        }
    }

    /** Public functions */

    fun setTargetPosition(position: Int) {
        targetPosition = position
    }

    /** View functions */

    override fun onFinishInflate() {
        if (!isInEditMode) {
            // The inflated layout's children come first, so the single child declared in XML must
            // land at index 2.
            if (childCount != 3 || getChildAt(2) !is RecyclerView) {
                throw IllegalArgumentException("This view needs a RecyclerView as the only child")
            }
            val recyclerView = getChildAt(2) as RecyclerView
            // Moving it to index 0 draws the list beneath the labels, which are later children.
            removeView(recyclerView)
            addView(recyclerView, 0)

            this.recyclerView = getChildAt(0) as RecyclerView
            setUpRecyclerViewListener(this.recyclerView)
            setUpLabelClicks()
        }
        super.onFinishInflate()
    }

    /** Private functions */

    private fun setUpRecyclerViewListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager

                // Labels update only for LinearLayoutManager and its subclasses. Other managers
                // leave the labels in their current state.
                if (layoutManager is LinearLayoutManager) {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    updateLabels(firstVisible, lastVisible)
                }
            }
        })
    }

    /**
     * Both labels share one action, which reads targetPosition at click time.
     */
    private fun setUpLabelClicks() {
        //Set top and bottom label clicks
        val scrollClick = { _: View ->
            recyclerView.smoothScrollToPosition(targetPosition)
        }
        viewBinding.innerContainer.setOnClickListener(scrollClick)
        viewBinding.outerContainer.setOnClickListener(scrollClick)
    }

    private fun updateLabels(firstVisible: Int, lastVisible: Int) {
        if (targetPosition != -1) {
            if (isTargetAbove(firstVisible)) {
                showTopLabel()
            } else {
                hideTopLabel()
            }

            if (isTargetBelow(lastVisible)) {
                showBottomLabel()
            } else {
                hideBottomLabel()
            }
        } else {
            hideTopLabel()
            hideBottomLabel()
        }
    }

    /**
     * Allows a one-row margin. With firstVisible 10, a target of 8 shows the top label but a
     * target of 9 does not.
     */
    private fun isTargetAbove(position: Int) = targetPosition < position - 1
    /**
     * With lastVisible 20, a target of 22 shows the bottom label but a target of 21 does not.
     */
    private fun isTargetBelow(position: Int) = targetPosition > position + 1

    private fun showTopLabel() {
        // The flag makes each slide animation run only when the state actually changes.
        if (!topLabelShown) {
            topLabelShown = true
            viewBinding.innerContainer.slideDownFromTop()
        }
    }

    private fun hideTopLabel() {
        if (topLabelShown) {
            topLabelShown = false
            viewBinding.innerContainer.slideUpToTop()
        }
    }

    private fun showBottomLabel() {
        if (!bottomLabelShown) {
            bottomLabelShown = true
            viewBinding.outerContainer.slideUpFromBottom()
        }
    }

    private fun hideBottomLabel() {
        if (bottomLabelShown) {
            bottomLabelShown = false
            viewBinding.outerContainer.slideOutToBottom()
        }
    }

    companion object
}
