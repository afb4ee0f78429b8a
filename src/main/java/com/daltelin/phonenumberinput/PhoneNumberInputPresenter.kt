/*
 * Validates phone number input and drives the view's hints, error display and listener
 * notifications. It keeps the last trimmed input and its validity. Each text change updates both
 * and chooses a notification. Losing focus shows the invalid error only when the latest validity
 * is not a phone number. The constructor already calls back into the view, so the view must be
 * able to bind listeners when the presenter is built.
 */
package com.daltelin.phonenumberinput

import android.util.Patterns

class PhoneNumberInputPresenter(
    private val view: PhoneNumberInputContract.View
) : PhoneNumberInputContract.Presenter {

    private var validity = InputValidity.EMPTY
    private var input = ""

    init {
        view.bindListeners()
        view.showRequiredHint()
    }

    override fun start() {
        view.showRequiredHint()
        validity = validate(input)
    }

    override fun stop() {
        view.showOptionalHint()
        validity = validate(input)
    }

    override fun onInputChanged(newInput: String) {
        input = newInput.trim()
        validity = validate(newInput)
        when (validity) {
            InputValidity.VALID -> {
                view.clearError()
                view.notifyInput(newInput.trim())
            }
            InputValidity.EMPTY -> {
                view.clearError()
                view.notifyCancel()
            }
            else -> view.notifyComplete()
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.showKeyboard()
        } else {
            // The error stays visible until the input turns VALID or EMPTY, since only those
            // branches clear it.
            if (validity == InputValidity.NOT_A_PHONE_NUMBER) view.showInvalidError()
        }
    }

    override fun onHidden() {
        view.clearInput()
    }

    /**
     * Example: "  " trims to empty and gives EMPTY, while "abc" fails Patterns.PHONE and gives
     * NOT_A_PHONE_NUMBER.
     */
    private fun validate(s: String): InputValidity {
        val trimmed = s.trim()
        return when {
            trimmed.isEmpty() -> InputValidity.EMPTY
            !isValidPhoneNumber(trimmed) -> InputValidity.NOT_A_PHONE_NUMBER
            else -> InputValidity.VALID
        }
    }

    private fun isValidPhoneNumber(s: String) =
        s.isNotEmpty() && Patterns.PHONE.matcher(s).matches()

    private enum class InputValidity {
        VALID, EMPTY, NOT_A_PHONE_NUMBER
    }
}
