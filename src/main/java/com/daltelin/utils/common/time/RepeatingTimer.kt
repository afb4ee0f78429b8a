package com.daltelin.utils.common.time

import java.util.Timer
import java.util.TimerTask

/**
 * Wrapper for [Timer]s that runs an action at a fixed rate.
 */
class RepeatingTimer {

    /**
     * The current timer, or `null` if never scheduled.
     */
    private var timer: Timer? = null

    /**
     * Schedules a tick at a fixed interval after a given delay. Calling this when the timer is already scheduled
     * cancels the old timer and starts a new one.
     *
     * @param delay     The first tick won't happen before this many milliseconds.
     * @param interval  The period between subsequent ticks, in milliseconds.
     * @param tick      The action to run on each tick.
     */
    fun schedule(delay: Long, interval: Long, tick: () -> Unit) {
        // Cancelling first means ticks from only one schedule call run at a time.
        timer?.cancel()
        // A cancelled Timer can't be reused, so each schedule needs a new one. It is not a daemon
        // thread, and ticks run on it rather than on the caller's thread.
        val newTimer: Timer = Timer("hello-timer", false)
        // At a fixed rate, late ticks run back to back to catch up, so the average period stays at
        // interval.
        newTimer.scheduleAtFixedRate(TickTask(tick), delay, interval)
        this.timer = newTimer
    }

    /**
     * Cancels any future ticks [schedule] scheduled. Calling [cancel] when not scheduled is a no-op.
     */
    fun cancel() {
        // The cancelled timer stays referenced. A later schedule replaces it.
        timer?.cancel()
    }

    /**
     * A [TimerTask] that simply calls the given [tick] action.
     */
    private class TickTask constructor(private val tick: () -> Unit) : TimerTask() {
        override fun run() = tick()
    }
}
