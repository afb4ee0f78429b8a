package com.daltelin.familynameinput

/**
 * Contract between the family name input view and its presenter.
 */
interface FamilyNameInputContract {

    /**
     * Implemented by FamilyNameInputView. The presenter calls setupListeners() and
     * showRequiredHint() from its init block.
     */
    interface View {
        fun setupListeners()
        fun showRequiredHint()
        fun showOptionalHint()
        fun onValidInput(input: String)
        fun notifyInvalid()
        fun notifyFocusGained()
        fun notifyFocusLost()
        fun notifyEmpty()
        fun showTooShortError()
        fun showTooLongError()
        fun clearError()
        fun focusEditText()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface ViewModel {
        fun restoreRequiredHint()
        fun restoreOptionalHint()
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
    }
}
