package com.daltelin.phonenumberinput

/**
 * Contract between the phone number input view and its presenter.
 */
interface PhoneNumberInputContract {

    /**
     * Implemented by PhoneNumberInputView. The presenter calls bindListeners() and
     * showRequiredHint() from its init block.
     */
    interface View {
        fun bindListeners()
        fun notifyInput(phoneNumber: String)
        fun notifyComplete()
        fun notifyCancel()
        fun showRequiredHint()
        fun showOptionalHint()
        fun showKeyboard()
        fun showInvalidError()
        fun clearError()
        fun clearInput()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface Presenter {
        fun start()
        fun stop()
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
        fun onHidden()
    }
}
