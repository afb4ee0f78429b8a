package com.daltelin.familynameinput

/**
 * Factory for creating a new [FamilyNameInputContract.ViewModel] for [FamilyNameInputView].
 */
class FamilyNamePresenterFactory(private val view: FamilyNameInputContract.View) {

    /**
     * Each call builds a new presenter, whose init immediately configures the view.
     */
    fun createPresenter(): FamilyNameInputContract.ViewModel = FamilyNamePresenter(view)
}
