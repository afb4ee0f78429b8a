/*
 * Extension and top-level helpers that show, hide, move, resize and fade Android views. Two
 * mechanisms are used. The slide-from-top and slide-to-bottom helpers load animation resources
 * through AnimationUtils. The rest drive the view's property animator from animate() or a
 * ValueAnimator. Several property-animator helpers set visibility or translation in an end
 * listener and then clear that listener, because the animator from animate() belongs to the view
 * and reuses its listener on later runs. Vertical slide distances come from ScreenUtils screen
 * height minus the view's on-screen top, and durations default to the platform's short, medium or
 * long animation times.
 */
@file:JvmName("ViewAnimations")

package com.daltelin.utils.common.android

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import com.daltelin.util.ScreenUtils
import com.daltelin.utils.common.R

/**
 * A set of extensions to help animations of [View] objects:
 * - [slideDownFromTop]
 * - [slideUpToTop]
 * - [slideDown]
 * - [slideUp]
 * - [slideOutWithCallbacks]
 * - [slideOutToBottom]
 * - [swapWithFade]
 * - [fadeOut]
 * - [fadeIn]
 * - [setVisible]
 * - [hideAll]
 * - [animateHeightChange]
 * - [animateWidthChange]
 *
 */


// Functions to simplify layout measurements
fun View.whenMeasured(execution: () -> (Unit)) {
    /* We don't have access to the width of a view until it's measured, therefore we need this
    * method to run something when that happens
    */
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        // This runs before each draw pass, and a measuredWidth above zero shows layout has
        // happened. The listener removes itself before calling execution, so the block runs only
        // once. While the width stays 0, the listener remains registered and checks again every
        // frame. Returning true lets the draw continue.
        override fun onPreDraw(): Boolean {
            if (measuredWidth > 0) {
                viewTreeObserver.removeOnPreDrawListener(this)
                execution()
            }
            return true
        }
    })
}

// Functions to perform implicit animations
fun View.slideDownFromTop(duration: Long = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    // The view is made visible before the animation starts so the slide is seen; the duration
    // argument overrides whatever the resource sets.
    this.visibility = View.VISIBLE
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_from_top)
    animation.duration = duration
    startAnimation(animation)
}

/**
 * The view stays visible while it slides and becomes INVISIBLE only in onAnimationEnd, so it keeps
 * its layout space instead of collapsing like GONE.
 */
fun View.slideUpToTop(duration: Long = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_to_top)
    animation.duration = duration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            this@slideUpToTop.visibility = View.INVISIBLE
        }
    })
    startAnimation(animation)
}

fun View.slideUpFromBottom(duration: Long = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    this.visibility = View.VISIBLE
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_from_bottom)
    animation.duration = duration
    startAnimation(animation)
}

/**
 * This mirrors slideUpToTop with the slide_down_to_bottom resource and also ends with the view
 * INVISIBLE.
 */
fun View.slideOutToBottom(duration: Long = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.slide_down_to_bottom)
    animation.duration = duration
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            this@slideOutToBottom.visibility = View.INVISIBLE
        }
    })
    startAnimation(animation)
}

/**
 * GONE removes each view from layout, so the remaining views can take its space.
 */
fun hideAll(views: List<View>) {
    for (view in views) {
        view.visibility = View.GONE
    }
}

/**
 * When visible is false the view becomes GONE rather than INVISIBLE, so it frees its layout space.
 */
fun setVisible(visible: Boolean, view: View) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * getLocationOnScreen fills the array with [x, y], so index 1 is the top edge in screen pixels.
 */
fun View.getAbsoluteTopPosition(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1]
}


// Functions to perform animations using animators
@JvmOverloads
fun View.fadeIn(duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    // Alpha is reset to 0 first, so the fade always starts from fully transparent even if the view
    // was already showing.
    this.alpha = 0f
    this.visibility = View.VISIBLE

    this.animate().setDuration(duration).alpha(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is cleared so a later animation on this view's shared animator
                    // does not run it again.
                    this@fadeIn.animate().setListener(null)
                }
            })
            .start()
}

@JvmOverloads
fun View.fadeOut(duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    // There is no alpha reset, so the fade starts from the current alpha. The view ends GONE with
    // alpha 0, so showing it again needs fadeIn, which restores alpha.
    this.animate().alpha(0f).setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@fadeOut.visibility = View.GONE
                    this@fadeOut.animate().setListener(null)
                }
            })
            .start()
}

@JvmOverloads
fun View.slideUp(duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    // The view is first moved to the screen bottom and then animated back to 0 with deceleration.
    // For example, with a 1920 px screen and a top at 1200, it starts 720 px lower.
    this.translationY = translationYToBottom().toFloat()
    this.visibility = View.VISIBLE
    resetTranslation(duration)
}

@JvmOverloads
fun View.slideDown(listener: AnimationEndListener? = null, duration: Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()) {
    this.animate()
            .setDuration(duration)
            .setInterpolator(AccelerateInterpolator())
            .translationY(translationYToBottom().toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@slideDown.visibility = View.INVISIBLE
                    this@slideDown.translationY = 0.0f
                    listener?.onAnimationEnd()
                    this@slideDown.animate().setListener(null)
                }
            })
            .start()
}

/**
 * This is the pixel distance from the view's current top to the screen bottom, for example 1920 −
 * 1500 = 420.
 */
fun View.translationYToBottom(): Int {
    return ScreenUtils.getScreenHeight() - this.getAbsoluteTopPosition()
}

/**
 * No listener is set here, so this only moves the view back to its layout position.
 */
fun View.resetTranslation(duration: Long) {
    this.animate()
            .translationY(0.0f)
            .setDuration(duration)
            .setInterpolator(DecelerateInterpolator())
            .start()
}

@JvmOverloads
fun View.animateHeightChange(height: Double, duration: Long = resources.getInteger(android.R.integer.config_longAnimTime).toLong()) {
    // The height always grows from 0, not from the current height, up to the truncated target, so
    // 250.7 becomes 250. Each frame writes layoutParams.height and requests layout. The animation
    // starts only after a delay equal to config_longAnimTime.
    val animator = ValueAnimator.ofInt(0, height.toInt())
    animator.duration = duration
    animator.interpolator = DecelerateInterpolator()
    animator.addUpdateListener { animation ->
        val layoutParams = layoutParams
        layoutParams.height = animation.animatedValue as Int
        requestLayout()
    }
    animator.startDelay = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    animator.start()
}

/**
 * The long duration is chosen when the distance to the bottom exceeds two thirds of the screen,
 * using integer division. On an 1800 px screen the threshold is 1200. A top at 300 gives 1500, so
 * long; a top at 900 gives 900, so medium.
 */
fun View.calculateTranslationYDuration(): Int {
    val screenHeight = ScreenUtils.getScreenHeight()

    return when {
        screenHeight - this.getAbsoluteTopPosition() > (screenHeight * 2 / 3) -> resources.getInteger(android.R.integer.config_longAnimTime)
        else -> resources.getInteger(android.R.integer.config_mediumAnimTime)
    }
}

/**
 * This uses the current translationY instead of the position. On an 1800 px screen, a translation
 * of 1300 is above 1200, so the long duration is chosen.
 */
fun View.calculateResetTranslationDuration(): Int {
    val screenHeight = ScreenUtils.getScreenHeight()

    return when {
        this.translationY > (screenHeight * 2 / 3) -> resources.getInteger(android.R.integer.config_longAnimTime)
        else -> resources.getInteger(android.R.integer.config_mediumAnimTime)
    }
}

/**
 * Like animateHeightChange, but with explicit start and end widths, and it uses the same long
 * start delay.
 */
fun View.animateWidthChange(from: Int, to: Int, duration: Int) {
    val animator = ValueAnimator.ofInt(from, to)
    animator.duration = duration.toLong()
    animator.interpolator = DecelerateInterpolator()
    animator.addUpdateListener { animation ->
        val layoutParams = layoutParams
        layoutParams.width = animation.animatedValue as Int
        requestLayout()
    }
    animator.startDelay = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    animator.start()
}

/**
 * Each view slides down with its own distance-based duration. The callback fires only when the
 * last vararg view finishes, so other views may still be moving. An empty list never calls it.
 * Views are not hidden or reset afterwards.
 */
fun slideOutWithCallbacks(animationCallbacks: AnimationEndedCallback, vararg views: View) {
    views.forEach { view ->
        view.animate()
                .translationY((ScreenUtils.getScreenHeight() - view.getAbsoluteTopPosition()).toFloat())
                .setDuration(view.calculateTranslationYDuration().toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.animate().setListener(null)

                        if (view == views[views.size - 1]) {
                            animationCallbacks.onAnimationEnded()
                        }
                    }
                }).start()
    }

}

/* Slides out the views using translation and hides them.
*/
fun slideOutAndHide(vararg views: View) {
    // At the end each view is set GONE and its translation reset to 0, so it reappears at its
    // layout position the next time it is shown.
    views.forEach { view ->
        val distance = ScreenUtils.getScreenHeight() - view.getAbsoluteTopPosition()

        view.animate()
                .setDuration(view.calculateTranslationYDuration().toLong())
                .setInterpolator(AccelerateInterpolator())
                .translationY(distance.toFloat())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        view.animate().setListener(null)
                        view.visibility = View.GONE
                        view.translationY = 0.0f
                    }
                })
                .start()
    }
}

/**
 * The fade-in of the other view starts only after this view has faded and is GONE, so the two run
 * one after the other.
 */
fun View.swapWithFade(viewToFadeIn: View) {
    this.animate()
            .alpha(0f)
            .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@swapWithFade.visibility = View.GONE
                    this@swapWithFade.animate().setListener(null)
                    viewToFadeIn.fadeIn()
                }
            })
            .start()
}

/**
 * A duration of 0 means each view picks its own duration from its current translation. The empty
 * listener replaces any listener left on the view's animator, so that listener is not called when
 * this animation ends.
 */
@JvmOverloads
fun resetTranslations(views: List<View>, duration: Int = 0) {
    for (view in views) {
        val viewDuration = if (duration == 0) {
            view.calculateResetTranslationDuration()
        } else {
            duration
        }

        view.animate()
                .translationY(0.0f)
                .setDuration(viewDuration.toLong())
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {})
                .start()
    }
}

/**
 * Rotation animates to an absolute 360°. At the end it snaps back to 0 with zero duration, which
 * looks the same, so the next spin again turns a full circle.
 */
fun View.spin() {
    this.animate()
            .rotation(360.0f)
            .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@spin.animate().rotation(0.0f).setListener(null).setDuration(0).start()
                }
            })
            .start()
}
