/*
 * Runs its supplied action on every click; the clicked view is ignored.
 */
package com.daltelin.match.list.view.matchday.list.outer

import android.view.View

internal class ToggleClickListener(private val action: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) = action()
}
