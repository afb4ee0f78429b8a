/*
 * Custom view that shows a match's state label and keeps it live while the match is in regular
 * play. Setting stateUIM, or the host lifecycle reaching ON_START, calls refresh. refresh either
 * starts a MatchTimer whose ticks are formatted and shown, or stops any timer and shows one
 * formatted result. The view registers as a lifecycle observer while attached, and it stops the
 * timer on ON_STOP and on detach so that ticks do not keep running off screen.
 */
package com.daltelin.home.feed.view.list.matches.state

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.databinding2.MatchStateViewBinding
import com.daltelin.databinding4.isInRegularPlay
import com.daltelin.match.MatchState
import com.daltelin.match.MatchStateChecker
import com.daltelin.match.MatchTimer

/**
 * The context must be a LifecycleOwner. Attach and detach cast it directly, so any other context
 * throws ClassCastException.
 */
class MatchStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private lateinit var viewBinding: MatchStateViewBinding
    private val formatter = MatchStateFormatter(context, MatchStateChecker())

    private var stateTimer: MatchTimer? = null

    /**
     * Every assignment triggers refresh, including null. With null, refresh does nothing, so the
     * last display and any running timer stay in place.
     */
    var stateUIM: MatchStateUIM? = null
        set(value) {
            field = value
            refresh()
        }

    init {
        // In edit mode the binding is never inflated, so viewBinding stays unassigned.
        if (!isInEditMode) {
            viewBinding = MatchStateViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        refresh()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        stopTimer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val activity = context as LifecycleOwner
        activity.lifecycle.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val activity = context as LifecycleOwner
        activity.lifecycle.removeObserver(this)
        stopTimer()
    }

    private fun refresh() {
        // Outside regular play there is no tick, so formatState receives no update and the label
        // shows without a minute.
        stateUIM?.toMatchState()?.run {
            if (isInRegularPlay(code)) {
                startTimer(this)
            } else {
                stopTimer()
                showDisplay(formatter.formatState(this))
            }
        }
    }

    private fun showDisplay(display: MatchStateFormatter.MatchStateDisplay) {
        // Hidden and Loading both stop the timer, so a tick that yields either one ends further
        // ticks until the next refresh. ShowText leaves the timer running.
        if (display is MatchStateFormatter.MatchStateDisplay.Hidden) {
            stopTimer()
            visibility = View.GONE
        } else if (display is MatchStateFormatter.MatchStateDisplay.Loading) {
            stopTimer()
            visibility = View.VISIBLE
            viewBinding.progressBar.visibility = View.VISIBLE
            viewBinding.state.visibility = View.GONE
        } else if (display is MatchStateFormatter.MatchStateDisplay.ShowText) {
            visibility = View.VISIBLE
            viewBinding.state.visibility = View.VISIBLE
            viewBinding.state.setTextColor(display.color)
            viewBinding.progressBar.visibility = View.GONE
            viewBinding.state.text = display.text
        }
    }

    private fun startTimer(state: MatchState) {
        stateTimer?.stop() // stop the previous timer before starting a new one

        stateTimer = MatchTimer(state).apply {
            start {
                onTimerTick(it)
            }
        }
    }

    private fun onTimerTick(update: MatchTimer.Update) {
        // Each tick reads the current stateUIM rather than the state the timer was built from.
        stateUIM?.toMatchState()?.run {
            val display = formatter.formatState(this, update)
            showDisplay(display)
        }
    }

    /**
     * The timer reference is kept after stopping. startTimer stops it again before replacing it.
     */
    private fun stopTimer() {
        stateTimer?.stop()
    }

}
