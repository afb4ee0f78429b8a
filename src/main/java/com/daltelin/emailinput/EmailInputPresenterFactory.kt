/*
 * Holds the view and the required flag so that a presenter can be built from them later.
 */
package com.daltelin.emailinput

class EmailInputPresenterFactory(
    private val view: EmailInputContract.View,
    private val isRequired: Boolean
) {

    fun createPresenter(): EmailInputContract.Presenter {
        return EmailInputPresenter(view, isRequired)
    }

}
