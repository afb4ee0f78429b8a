/*
 * Click listener that runs the given action and ignores which view was clicked.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.view.View

internal class RootClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) = action()
}
