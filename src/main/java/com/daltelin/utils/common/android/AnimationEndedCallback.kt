/*
 * Callback with one method, invoked when an animation has ended.
 */
package com.daltelin.utils.common.android

interface AnimationEndedCallback { fun onAnimationEnded() }
