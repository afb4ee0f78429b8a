package com.daltelin.utils.common.android

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

/**
 * Attaches the inflated layout to root, which defaults to this. The view is not returned.
 */
fun ViewGroup.inflate(layoutRes: Int, root: ViewGroup = this) {
    LayoutInflater.from(context).inflate(layoutRes, root)
}

/**Fetches the contents of the [StringRes] and returns it*/
inline fun ViewGroup.getString(@StringRes resId: Int): String = context.resources.getString(resId)
