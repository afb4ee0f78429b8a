/*
 * Callbacks for work that starts and then reports progress in whole percent.
 */
package com.daltelin.utils.common.extensions

interface IntProgressListener {
    fun onStart()
    fun onProgress(progressInPercent: Int)
}
