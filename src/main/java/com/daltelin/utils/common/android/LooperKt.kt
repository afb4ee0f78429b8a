/*
 * Throws IllegalStateException when the current thread's Looper is the main Looper.
 */
package com.daltelin.utils.common.android

import android.os.Looper

fun assertNotOnMainThread() {
    if (Looper.myLooper() == Looper.getMainLooper())
        throw IllegalStateException("It's running on MainThread but should be running on a WorkerThread")
}
