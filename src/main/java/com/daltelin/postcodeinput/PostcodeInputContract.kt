package com.daltelin.postcodeinput

/**
 * Contract between the postcode input view and its presenter.
 */
interface PostcodeInputContract {

    /**
     * Implemented by PostcodeInputView. The presenter calls attachListeners() and
     * showRequiredHint() from its init block.
     */
    interface View {
        fun attachListeners()
        fun showRequiredHint()
        fun showOptionalHint()
        fun showIcon()
        fun hideIcon()
        fun onInputChanged(input: String)
        fun notifyInputInvalid()
        fun notifyInputEmpty()
        fun notifyEditTextFocused()
        fun notifyEditTextUnfocused()
        fun clearInput()
        fun showLengthError()
        fun clearError()
        fun hideKeyboard()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface Presenter {
        fun onRequiredModeSelected()
        fun onOptionalModeSelected()
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
        fun onHideIconRequested()
        fun onShowIconRequested()
        fun onClearRequested()
    }
}
