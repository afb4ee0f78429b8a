/*
 * Callback pair marking when something starts and when it stops.
 */
package com.daltelin.utils.common.extensions

interface StartStopListener {
    fun onStart()
    fun onStop()
}
