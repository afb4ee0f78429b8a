/*
 * Repeats a refresh callback on the creating thread's Handler until stopped. start posts a first
 * run after a delay, and each run posts the next one after the interval. Delays and intervals
 * under one second fall back to 30 seconds.
 */
package com.daltelin.utils.common.time

import android.os.Handler
import java.util.concurrent.TimeUnit

class AutoRefresher @JvmOverloads constructor(private val onRefreshListener: OnRefreshListener, private var intervalMillis: Long = DEFAULT_INTERVAL) {

    companion object {
        private val DEFAULT_INTERVAL = TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so construction needs a Looper
     * thread, and refreshes run on that thread.
     */
    private val handler = Handler()

    private var scheduled = false

    private val refreshRunnable: Runnable = Runnable {
        onRefreshListener.onRefresh()
        postRefresh(intervalMillis)
    }

    init {
        // For example, 500 ms becomes 30000 ms, while 1000 ms is kept.
        intervalMillis = if (intervalMillis <= TimeUnit.SECONDS.toMillis(1) - 1) {
            DEFAULT_INTERVAL
        } else {
            intervalMillis
        }
    }

    interface OnRefreshListener {
        fun onRefresh()
    }

    fun startWithDefaultDelay() {
        start(DEFAULT_INTERVAL)
    }

    fun start(delayMillis: Long) {
        stop()
        postRefresh(delayMillis)
        scheduled = true
    }

    fun stop() {
        scheduled = false
        handler.removeCallbacks(refreshRunnable)
    }

    private fun postRefresh(delayMillis: Long = DEFAULT_INTERVAL) {
        // So start(0) first fires after 30 seconds, not at once.
        val checkedDelay = if (delayMillis <= TimeUnit.SECONDS.toMillis(1) - 1) {
            DEFAULT_INTERVAL
        } else {
            delayMillis
        }
        handler.postDelayed(refreshRunnable, checkedDelay)
    }

    fun isScheduled(): Boolean {
        return scheduled
    }

}
