/*
 * Callbacks for a transfer that starts and then reports a byte count.
 */
package com.daltelin.utils.common.extensions

interface LongProgressListener {
    fun onStart()
    fun onBytesTransferred(progress: Long)
}
