package com.daltelin.emptyview

import android.view.View

/**
 * [View.OnClickListener] wrapper used when we need one but all we have is a lambda.
 */
class MessageClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    //region Interface events
    override fun onClick(view: View) {
        // The clicked view is passed straight to the lambda.
        listener(view)
    }
    //endregion
}
