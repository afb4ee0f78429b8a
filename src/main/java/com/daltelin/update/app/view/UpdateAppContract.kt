/*
 * Pairs the update screen's view and presenter interfaces in an MVP split.
 */
package com.daltelin.update.app.view

internal interface UpdateAppContract {
    interface Presenter {
        fun onUpdateRequested()
    }
    interface View {
        fun setupListeners()
        fun openStore()
    }
}
