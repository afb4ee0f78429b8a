/*
 * Checks the email text for EmailInputView and decides which view callbacks fire. Text arrives
 * through onInputChanged and is sorted into VALID, EMPTY or NO_VALID. That result is kept so a
 * later loss of focus can show the invalid error, which is never shown while the user is typing.
 * The view must be able to take calls when this is constructed, because init registers the text
 * watcher and sets the hint.
 */
package com.daltelin.emailinput

import androidx.lifecycle.LifecycleObserver
import com.daltelin.utils.common.extensions.isValidEmail

class EmailInputPresenter(
    private val view: EmailInputContract.View,
    isRequired: Boolean
) : EmailInputContract.Presenter, LifecycleObserver {

    private var inputState = InputState.EMPTY
    private var email = ""

    init {
        view.addTextWatcher()
        if (isRequired) {
            view.showRequiredHint()
        } else {
            view.showOptionalHint()
        }
    }

    override fun onRequiredMode() {
        view.showRequiredHint()
        // Recomputes the state from the last stored text without notifying the view, so the next
        // blur check uses the current text.
        inputState = validateInput(email)
    }

    override fun onOptionalMode() {
        view.showOptionalHint()
        inputState = validateInput(email)
    }

    override fun onInputChanged(newInput: String) {
        email = newInput.trim()
        inputState = validateInput(newInput)
        when (inputState) {
            InputState.VALID -> {
                view.clearError()
                view.onEmailChanged(newInput.trim())
            }
            InputState.EMPTY -> {
                view.clearError()
                view.notifyValid()
            }
            else -> view.notifyInvalid()
        }
    }

    /**
     * Validity is checked before emptiness, so "   " trims to "" and becomes EMPTY only if
     * isValidEmail rejects empty text.
     */
    private fun validateInput(input: String): InputState {
        val trimmedInput = input.trim()
        return if (trimmedInput.isValidEmail()) {
            InputState.VALID
        } else if (trimmedInput.isEmpty()) {
            InputState.EMPTY
        } else {
            InputState.NO_VALID
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.showKeyboard()
        } else {
            // NO_VALID is flagged only on blur, and the error stays until onInputChanged reaches
            // VALID or EMPTY and calls clearError.
            if (inputState == InputState.NO_VALID) {
                view.showInvalidError()
            }
        }
    }

    override fun onActionDone() {
        view.notifyActionDone()
    }

    override fun onHidden() {
        view.clearText()
    }

    private enum class InputState {
        VALID,
        EMPTY,
        NO_VALID
    }
}
