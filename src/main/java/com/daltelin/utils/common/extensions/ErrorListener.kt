/*
 * Callbacks for an operation that can fail with a message, finish, or be cancelled.
 */
package com.daltelin.utils.common.extensions

interface ErrorListener {
    fun onError(message: String)
    fun onComplete()
    fun onCancel()
}
