package com.daltelin.emailinput

/**
 * Contract between the email input view and its presenter.
 */
interface EmailInputContract {

    /**
     * Implemented by EmailInputView. The presenter calls addTextWatcher() and one hint setter
     * from its init block.
     */
    interface View {
        fun addTextWatcher()
        fun showRequiredHint()
        fun showOptionalHint()
        fun showKeyboard()
        fun showInvalidError()
        fun clearError()
        fun notifyActionDone()
        fun onEmailChanged(email: String)
        fun notifyInvalid()
        fun notifyValid()
        fun clearText()
    }

    /**
     * Validates the input and tells the view what to show.
     */
    interface Presenter {
        fun onRequiredMode()
        fun onOptionalMode()
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)
        fun onActionDone()
        fun onHidden()
    }
}
