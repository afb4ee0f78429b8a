/*
 * Extension helpers for an Activity's window, keyboard, action bar, launch intent and resources.
 * The status bar and action bar helpers take color resource ids rather than ARGB values and
 * resolve them through getColorCompat. The status bar changes only run when
 * BuildVersions.supportsLollipop is true; on other devices they do nothing.
 */
@file:JvmName("ActivityKt")

package com.daltelin.utils.common.android

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.daltelin.util.BuildVersions

/**
 * Makes the layout extend under the status bar and makes the bar transparent, so content shows
 * through it.
 */
inline fun Activity.drawBehindStatusBar() {
    if (BuildVersions.supportsLollipop) {
        val window = window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}

/**
 * Does nothing when no view has focus, because the focused view's window token is needed.
 * HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly.
 */
inline fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

inline fun Activity.setStatusBarColor(@ColorRes color: Int) {
    if (BuildVersions.supportsLollipop) {
        window.statusBarColor = getColorCompat(color)
    }
}

/**
 * Does nothing when the activity has no support action bar.
 */
inline fun AppCompatActivity.setSupportActionBarBackgroundColor(@ColorRes color: Int) {
    supportActionBar?.setBackgroundDrawable(ColorDrawable(getColorCompat(color)))
}

//region Contexts
inline fun Activity.getArgument(argumentId: String, defaultValue: Int): Int {
    // Reads an Int extra from the launching intent, and returns defaultValue when that key is
    // absent.
    return this.intent.getIntExtra(argumentId, defaultValue)
}

inline fun Activity.getColorCompat(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

inline fun Activity.getInteger(@IntegerRes int: Int): Int = resources.getInteger(int)

inline fun Activity.getDimension(@DimenRes dimen: Int): Float = resources.getDimension(dimen)
//endregion
