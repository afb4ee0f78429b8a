/*
 * Shows a match's status label and keeps its text current while the label is visible. setState
 * caches the match values in fields and hides the view when none of its visibility conditions
 * hold. Otherwise it draws the label and starts a refresh cycle: a Handler fires once after a
 * computed delay, redraws, then starts an AutoRefresher whose onRefresh redraws again. The host
 * context is cast to LifecycleOwner, so ON_STOP halts refreshing and ON_START resumes it for an
 * attached, visible label. Detaching stops refreshing and unregisters the observer.
 */
package com.daltelin.match.list.view.matchday.list.inner

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.matchday.R
import com.daltelin.databinding4.getShortMatchStatusText
import com.daltelin.databinding4.isAbandoned
import com.daltelin.databinding4.isMatchInProgress
import com.daltelin.databinding4.isOngoing
import com.daltelin.util.BuildVersions
import com.daltelin.utils.common.time.AutoRefresher
import com.daltelin.utils.common.time.DateTimeUtils

internal class MatchStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle), LifecycleObserver, AutoRefresher.OnRefreshListener {
    /**
     * These are copies of the last setState arguments, so the runnable, onRefresh and onStart can
     * redraw without new input.
     */
    private var startTime: Long = 0
    private var currentStateCode: Int = 0
    private var secondHalfLengthInMinutes: Int = 0
    private var firstHalfLengthInMinutes: Int = 0
    private var currentStateStart: Long = 0
    /**
     * Set on attach and cleared on detach; together with isVisible it decides whether onStart
     * restarts refreshing.
     */
    private var isAttached: Boolean = false
    private var isVisible: Boolean = false
    /**
     * refreshTimer, refreshRunnable and handler are recreated by each startRefreshing, and
     * stopRefreshing cancels whichever exist.
     */
    private var refreshTimer: AutoRefresher? = null
    private var refreshRunnable: Runnable? = null
    private var handler: Handler? = null
    private var isFinished: Boolean = false
    private var isLive: Boolean = false
    private var isFixture: Boolean = false

    /**
     * Styling is applied in code, not from attrs; the layout editor gets a sample minute text and
     * the live background.
     */
    init {
        setStyle(context)

        if (isInEditMode) {
            setText(R.string.tools_text_minute)
            setBackgroundResource(R.drawable.background_match_status_label_live)
        }
    }

    private fun setStyle(context: Context) {
        setTextColor(ContextCompat.getColor(context, R.color.text_white_high_emphasis))
        // COMPLEX_UNIT_PX because getDimension already returns pixels; a scaled unit would apply
        // the density twice.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_4)
        setPadding(padding, 0, padding, 0)
    }

    fun setState(
        startTime: Long, currentStateCode: Int, secondHalfLengthInMinutes: Int, firstHalfLengthInMinutes: Int, currentStateStart: Long,
        isFixture: Boolean, isFinished: Boolean, isLive: Boolean
    ) {
        this.startTime = startTime
        this.currentStateCode = currentStateCode
        this.secondHalfLengthInMinutes = secondHalfLengthInMinutes
        this.firstHalfLengthInMinutes = firstHalfLengthInMinutes
        this.currentStateStart = currentStateStart
        this.isFinished = isFinished
        this.isLive = isLive
        this.isFixture = isFixture

        // When none of these conditions hold, the label is GONE and its refreshing stops.
        this.isVisible =
            isMatchInProgress(
                firstHalfLengthInMinutes
            ) || isFixture || isAbandoned(firstHalfLengthInMinutes) || isLive
        visibility = if (!this.isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Rebinding a recycled row restarts the cycle for the new data; startRefreshing cancels
        // the previous row's cycle first.
        if (this.isVisible) {
            startRefreshing()
            showStatus(
                startTime, currentStateCode, secondHalfLengthInMinutes, firstHalfLengthInMinutes, currentStateStart, isFixture, isFinished,
                isLive
            )
        } else {
            // This stops refreshing, clears isAttached and removes the lifecycle observer, so
            // onStart will not restart a hidden label.
            onDetachedFromWindow()
        }
    }

    private fun startRefreshing() {
        // Cancel the earlier runnable and timer so a rebind does not leave the old cycle running.
        stopRefreshing()
        refreshTimer = AutoRefresher(this, REFRESH_INTERVAL_MS)
        refreshRunnable = Runnable {
            showStatus(
                startTime, currentStateCode, secondHalfLengthInMinutes, firstHalfLengthInMinutes, currentStateStart, isFixture, isFinished,
                isLive
            )
            // After this first redraw, the AutoRefresher takes over with the one-minute interval.
            refreshTimer!!.start(REFRESH_INTERVAL_MS)
        }
        handler = Handler()
        // The first redraw waits for the delay getMillisOfSecondDifference derives from
        // currentStateStart, not the full interval. The no-argument Handler posts to the calling
        // thread's Looper.
        handler!!.postDelayed(refreshRunnable!!, DateTimeUtils.getMillisOfSecondDifference(currentStateStart))
    }

    override fun onRefresh() {
        showStatus(
            startTime, currentStateCode, secondHalfLengthInMinutes, firstHalfLengthInMinutes, currentStateStart, isFixture, isFinished, isLive
        )
    }

    private fun showStatus(
        startTime: Long, currentStateCode: Int, secondHalfLengthInMinutes: Int, firstHalfLengthInMinutes: Int, currentStateStart: Long,
        isFixture: Boolean, isFinished: Boolean, isLive: Boolean
    ) {
        // Abandoned takes precedence over ongoing; any state that is neither gets the break
        // background.
        background = ContextCompat.getDrawable(
            context,
            when {
                isAbandoned(firstHalfLengthInMinutes) -> R.drawable.background_match_status_label_abandoned
                isOngoing(firstHalfLengthInMinutes) -> R.drawable.background_match_status_label_live
                else -> R.drawable.background_match_status_label_break
            }
        )

        val context = context
        text = getShortMatchStatusText(
            context, startTime, currentStateCode, secondHalfLengthInMinutes, firstHalfLengthInMinutes, currentStateStart, isFixture,
            isFinished, isLive
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // Resume only for an attached label meant to be shown, so returning to the screen does not
        // restart hidden or detached labels.
        if (isAttached && isVisible) {
            startRefreshing()
            showStatus(
                startTime, currentStateCode, secondHalfLengthInMinutes, firstHalfLengthInMinutes, currentStateStart, isFixture, isFinished,
                isLive
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers only outside the editor and when supportsLollipop holds; a context that is not
        // a LifecycleOwner makes this cast throw.
        if (!isInEditMode && BuildVersions.supportsLollipop) (context as LifecycleOwner).lifecycle.addObserver(this)
        isAttached = true
    }

    override fun onDetachedFromWindow() {
        isAttached = false
        // Timers stop before super runs, so no redraw is posted to a detached view.
        stopRefreshing()

        if (!isInEditMode && BuildVersions.supportsLollipop) (context as LifecycleOwner).lifecycle.removeObserver(this)

        super.onDetachedFromWindow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Cached state is kept, so onStart can redraw and resume from it.
        stopRefreshing()
    }

    private fun stopRefreshing() {
        // refreshRunnable!! is evaluated only when handler is non-null, and startRefreshing sets
        // both together.
        handler?.removeCallbacks(refreshRunnable!!)
        refreshTimer?.stop()
    }

    companion object {
        /**
         * One minute, 60,000 ms.
         */
        const val REFRESH_INTERVAL_MS = (1000 * 60).toLong()
    }
}
