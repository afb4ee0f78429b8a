/*
 * Callback with one method, invoked when an animation ends.
 */
package com.daltelin.utils.common.android

interface AnimationEndListener {
    fun onAnimationEnd()

}
