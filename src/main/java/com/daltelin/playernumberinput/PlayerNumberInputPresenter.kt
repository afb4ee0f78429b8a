/*
 * The presenter validates shirt-number text and tells the view what to show. Each text change is
 * trimmed, classified into an InputState and stored, and the state then picks which view calls
 * run. Out-of-range and not-a-number errors appear only when focus leaves the field, based on the
 * last stored state. Building the presenter calls view.setupListeners, so the view must be ready
 * for that during construction.
 */
package com.daltelin.playernumberinput

import com.daltelin.utils.common.extensions.isNotNumber

internal class PlayerNumberInputPresenter(private val view: PlayerNumberInputContract.View
) : PlayerNumberInputContract.Presenter {

    /**
     * The state starts as EMPTY, so losing focus before any typing shows no error.
     */
    private var currentState = InputState.EMPTY

    init {
        view.setupListeners()
    }

    override fun onInputChanged(newInput: String) {
        currentState = validate(newInput)
        when (currentState) {
            InputState.VALID -> {
                view.clearError()
                view.showShirtNumber(newInput.trim())
                view.notifyError(newInput.trim())
            }
            // Blank or whitespace-only text clears both the error and the shown number, then
            // reports a cancel.
            InputState.EMPTY -> {
                view.clearError()
                view.clearShirtNumber()
                view.notifyCancel()
            }
            else -> {
                view.notifyComplete()
            }
        }
    }

    /**
     * Gaining focus does nothing. Errors are shown only on focus loss and are cleared only by
     * later valid or empty input.
     */
    override fun onFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            if (currentState == InputState.NOT_NUMBER) {
                view.showNotANumberError()
            } else if (currentState == InputState.OUT_OF_RANGE) {
                // These bounds repeat the 1..99 range in validate, so both must change together.
                view.showOutOfRangeError(1, 99)
            }
        }
    }

    // Valid shirt numbers range from 1 to 99
    private fun validate(input: String): InputState {
        // For example, "  " trims to "" and gives EMPTY. "100", once it passes the number check,
        // parses to 100, which falls outside 1..99 and gives OUT_OF_RANGE. toInt runs only after
        // isNotNumber, so parsing depends on that check.
        val trimmedText = input.trim()
        return when {
            trimmedText.isEmpty() -> InputState.EMPTY
            trimmedText.isNotNumber() -> InputState.NOT_NUMBER
            trimmedText.toInt() in 1..99 -> InputState.VALID
            else -> InputState.OUT_OF_RANGE
        }
    }

    private enum class InputState {
        VALID, NOT_NUMBER, OUT_OF_RANGE, EMPTY
    }

}
