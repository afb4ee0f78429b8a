/*
 * Resolves an option's label text once, at construction, for the row layout.
 */
package com.daltelin.dominant.foot.input.view

import android.content.Context

data class DominantFootUIMDecorator(
    private val context: Context,
    private val foot: FootUIM
) {
    val text = context.getString(foot.stringResId)
}
