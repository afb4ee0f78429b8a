/*
 * Resolves a header model's string and arrow drawable resources once, when it is built, into the
 * values the header binding displays.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

internal class HeaderViewState(context: Context, uim: HeaderUIM) {

    val text: String = context.getString(uim.stringRes)

    val icon: Drawable? = ContextCompat.getDrawable(context, uim.arrowIconRes)
}
