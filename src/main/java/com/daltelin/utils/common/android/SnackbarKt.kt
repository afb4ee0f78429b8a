/*
 * Shows the receiver string in a Snackbar on rootView, with a long duration by default.
 */
package com.daltelin.utils.common.android

import android.view.View

import com.google.android.material.snackbar.Snackbar

fun String.showAsSnackbar(rootView: View, duration: Int = Snackbar.LENGTH_LONG) {
    Snackbar.make(rootView, this, duration).show()
}
