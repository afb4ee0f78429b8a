/*
 * Callback pair signalling when some work begins and when it ends.
 */
package com.daltelin.utils.common.extensions

interface CompletionListener {
    fun onStart()
    fun onStop()
}
