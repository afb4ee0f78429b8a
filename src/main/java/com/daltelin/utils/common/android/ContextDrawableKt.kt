@file:JvmName("ContextDrawableKt")

package com.daltelin.utils.common.android

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Retrieves a drawable compatible with the current platform API.
 */
fun Context.getCompatibleDrawable(@DrawableRes drawableRes: Int): Drawable =
    ContextCompat.getDrawable(this, drawableRes)!!
