/*
 * Shows the month name for a day offset and animates a change of month by sliding between two
 * TextViews. The current one leaves toward one side while the other enters from the opposite side,
 * matching the direction of travel. After each transition the two views swap roles, so currentView
 * is always the one holding the visible text. currentOffset holds the last offset that changed the
 * month, and offsets inside the same month start no animation.
 */
package com.daltelin.match.list.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.daltelin.matchday.Resources
import com.daltelin.databinding3.CalendarWeekBinding
import com.daltelin.utils.common.time.monthNameOfDayOffset
import com.daltelin.utils.common.time.monthOfDayOffset

class CalendarMonthsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read from the platform's short animation time and used for both the exit and the entry
     * slide.
     */
    private val animDuration: Int
    private val binding: CalendarWeekBinding = DataBindingUtil.inflate(LayoutInflater.from(context), Resources.Layout.match_list_months_view, this, true)
    private var currentView: TextView = binding.title
    private var nextView: TextView = binding.subtitle
    private var currentOffset: Int = 0

    enum class SlideDirection {
        LEFT, RIGHT
    }

    init {
        animDuration = resources.getInteger(android.R.integer.config_shortAnimTime)
        currentView.text = monthNameOfDayOffset(currentOffset)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Once the width is known, the current label sits at 0 and the spare label waits one full
        // width to the right, off screen.
        updatePositions()
    }

    private fun updatePositions() {
        currentView.x = 0f
        nextView.x = width.toFloat()
    }

    fun setDaysOffset(daysOffset: Int) {
        // Offsets that stay in the same month return here without updating currentOffset.
        if (monthOfDayOffset(currentOffset) != monthOfDayOffset(daysOffset)) {
            // Moving forward brings the new month in from the right while the old one exits left;
            // moving back mirrors this.
            if (daysOffset > currentOffset) {
                nextView.x = width.toFloat()
                nextView.text = monthNameOfDayOffset(daysOffset)

                slideOut(SlideDirection.LEFT)
            } else {
                nextView.x = -width.toFloat()
                nextView.text = monthNameOfDayOffset(daysOffset)
                slideOut(SlideDirection.RIGHT)
            }
            // The order matters: slideOut and slideInNext act on the views before the swap, and
            // the swap then makes the incoming label current for the next change.
            slideInNext()
            swapViews()
            currentOffset = daysOffset
        }
    }

    private fun slideInNext() {
        // Decelerates so the incoming label settles gently at x = 0.
        nextView.animate().setDuration(animDuration.toLong()).x(0f).setInterpolator(DecelerateInterpolator()).start()
    }

    private fun slideOut(direction: SlideDirection) {
        // Accelerates the outgoing label off screen by one full width in the chosen direction.
        currentView.animate().setDuration(animDuration.toLong()).setInterpolator(AccelerateInterpolator())
                .x(if (direction == SlideDirection.LEFT) -width.toFloat() else width.toFloat()).start()
    }

    private fun swapViews() {
        val temp = currentView
        currentView = nextView
        nextView = temp
    }
}
