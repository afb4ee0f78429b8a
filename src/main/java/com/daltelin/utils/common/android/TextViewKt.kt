/*
 * Fades the TextView out over the platform's short animation time. It then sets the new text and
 * calls fadeIn, so the text changes while the view is invisible.
 */
@file:JvmName("TextViewKt")

package com.daltelin.utils.common.android

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.TextView

fun TextView.swapTextWithFadeAnimation(newText: String) {
    animate().alpha(0f)
        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        .setListener(object : AnimatorListenerAdapter() {
            // Runs when the fade-out animator finishes, and only then is the text replaced.
            override fun onAnimationEnd(animation: Animator) {
                text = newText
                this@swapTextWithFadeAnimation.fadeIn()
            }
        })
        .start()
}
