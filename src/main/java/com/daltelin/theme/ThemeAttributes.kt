/*
 * Resolves a theme attribute, following references, and returns its raw data. If the theme lacks
 * the attribute, the result is zero.
 */
package com.daltelin.theme

import android.content.Context
import android.util.TypedValue

object ThemeAttributes {

    @JvmStatic
    fun resolveAttributeValue(context: Context, attributeName: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attributeName, typedValue, true)
        return typedValue.data
    }
}
