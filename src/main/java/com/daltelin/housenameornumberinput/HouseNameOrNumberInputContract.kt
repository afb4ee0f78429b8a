package com.daltelin.housenameornumberinput

/**
 * Contract between the house name or number input view and its presenter.
 */
interface HouseNameOrNumberInputContract {

    /**
     * Implemented by HouseNameOrNumberInputView. The presenter calls initViews() and
     * showRequiredHint() from its init block.
     */
    interface View2 {
        fun initViews()
        fun showRequiredHint()
        fun showOptionalHint()
        fun showKeyboard()
        fun notifyInput(input: String)
        fun notifyInvalid()
        fun notifyEmpty()
        fun clearText()
        fun showTooLongError()
        fun clearError()
        fun notifyShown()
        fun notifyHidden()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface Presenter {
        fun showRequiredHint()
        fun showOptionalHint()
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
        fun onStart()
        fun onStop()
    }
}
