/*
 * Validates a family name as it is typed and drives the view's hint, error text and notifications
 * from the result. The last trimmed input and its InputState are kept between calls, so losing
 * focus can show the length error for text typed earlier.
 */
package com.daltelin.familynameinput

import com.daltelin.familynameinput.FamilyNamePresenter.InputState.*

/**
 * Implementation of the [FamilyNameInputContract.ViewModel] that validates a family name entered
 * into a [FamilyNameInputContract.View].
 */
class FamilyNamePresenter(private val view: FamilyNameInputContract.View) : FamilyNameInputContract.ViewModel {

    private var input: String = ""
    private var state: InputState = EMPTY

    init {
        view.setupListeners()
        view.showRequiredHint()
    }

    override fun restoreRequiredHint() {
        view.showRequiredHint()
        state = validate(input)
    }

    override fun restoreOptionalHint() {
        view.showOptionalHint()
        state = validate(input)
    }

    override fun onInputChanged(newInput: String) {
        // Typing only clears the error or leaves it as it is, and never shows one. TOO_SHORT and
        // TOO_LONG are reported here only through notifyInvalid, and their messages appear when
        // focus is lost.
        input = newInput.trim()
        state = validate(newInput)

        when (state) {
            VALID -> {
                view.clearError()
                view.onValidInput(newInput.trim())
            }
            EMPTY -> {
                view.clearError()
                view.notifyEmpty()
            }
            else -> view.notifyInvalid()
        }
    }

    // The trimmed input must be between 2 and 50 characters long.
    private fun validate(input: String): InputState {
        val trimmed = input.trim()
        // Emptiness is checked first, so blank or whitespace-only text counts as EMPTY rather than
        // TOO_SHORT; for example " a " trims to one character and gives TOO_SHORT.
        return when {
            trimmed.isEmpty() -> EMPTY
            trimmed.length > 50 -> TOO_LONG
            trimmed.length < 2 -> TOO_SHORT
            else -> VALID
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.focusEditText()
            view.notifyFocusGained()
        } else {
            view.notifyFocusLost()
            if (state == TOO_SHORT) {
                view.showTooShortError()
            } else if (state == TOO_LONG) {
                view.showTooLongError()
            }
        }
    }

    enum class InputState {
        VALID,
        EMPTY,
        TOO_SHORT,
        TOO_LONG
    }
}
