/*
 * getBackgroundExecutor builds a new single-thread executor on each call, so callers sharing one
 * must keep the instance. getMainThreadHandler posts to the main looper.
 */
package com.daltelin.di

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ThreadProvider {

    @JvmStatic
    fun getBackgroundExecutor(): Executor {
        return Executors.newSingleThreadExecutor()
    }

    @JvmStatic
    fun getMainThreadHandler(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
