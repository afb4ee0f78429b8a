/*
 * Creates a presenter bound to the given view; each call builds a new one.
 */
package com.daltelin.dominant.foot.input.view

class PresenterFactory(private val view: DominantFootContract.ViewContract) {
    fun createPresenter(): DominantFootContract.PresenterContract {
        return DominantFootPresenter(view)
    }
}
