/*
 * Shows the current month name. When the day offset moves into another month, the old name slides
 * out and the new one slides in. Two text views swap roles: the one at x 0 is visible and the
 * other waits one view-width off-screen. After each change their references are swapped, so
 * leftText always names the visible one. Positions depend on the width, so onSizeChanged resets
 * them.
 */
package com.daltelin.matchlist.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.daltelin.matchlist.R
import com.daltelin.matchlist.databinding.MatchListMonthsViewBinding
import com.daltelin.dates.util.MonthUtils

class CalendarMonthsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewBinding: MatchListMonthsViewBinding
    private lateinit var leftText: TextView
    private lateinit var rightText: TextView
    private var daysOffset = 0
    private var animationDuration: Int = 0

    enum class Direction { LEFT, RIGHT }

    init {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.match_list_months_view, this, true)
        animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        leftText = viewBinding.one
        rightText = viewBinding.two
        leftText.text = MonthUtils.monthName(daysOffset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The width is 0 before layout, so the off-screen slot is only correct once the real size
        // is known.
        resetPositions()
    }

    private fun resetPositions() {
        leftText.x = 0f
        rightText.x = 1f * width
    }

    fun setDaysOffset(offset: Int) {
        // Offsets with the same month index change nothing, and daysOffset is then not updated
        // either.
        if (MonthUtils.monthIndex(daysOffset) != MonthUtils.monthIndex(offset)) {
            // A later offset comes in from the right while the old name leaves to the left; an
            // earlier offset does the reverse.
            if (offset > daysOffset) {
                rightText.x = 1f * width
                rightText.text = MonthUtils.monthName(offset)
                animateOut(Direction.LEFT)
            } else {
                rightText.x = -1f * width
                rightText.text = MonthUtils.monthName(offset)
                animateOut(Direction.RIGHT)
            }
            animateNewMonthIn()
            // The swap follows the start of both animations, so the next change treats the
            // incoming view as the visible one.
            swapViews()
            daysOffset = offset
        }
    }

    private fun animateNewMonthIn() {
        rightText.animate()
                .setDuration(animationDuration.toLong())
                .x(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
    }

    private fun animateOut(direction: Direction) {
        leftText.animate()
                .setDuration(animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .x(if (direction == Direction.LEFT) -1f * width else 1f * width)
                .start()
    }

    private fun swapViews() {
        val temp = leftText
        leftText = rightText
        rightText = temp
    }

}
