package com.daltelin.givennameinput

/**
 * Contract between the given name input view and its presenter.
 */
interface GivenNameInputContract {

    /**
     * Implemented by GivenNameInputView. The presenter calls setupListeners() and
     * showRequiredHint() from its init block.
     */
    interface View {
        fun setupListeners()
        fun showRequiredHint()
        fun showOptionalHint()
        fun focusInput()
        fun onValidInput(input: String)
        fun onInvalidInput()
        fun onEmptyInput()
        fun showMinLengthError()
        fun showMaxLengthError()
        fun clearError()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface Presenter {
        fun onStart()
        fun onStop()
        fun onTextChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
    }
}
