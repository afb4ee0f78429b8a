/*
 * Callback that receives a selected index as an Int.
 */
package com.daltelin.utils.common.android

interface IndexCallback {
    fun onIndexSelected(index: Int)
}
