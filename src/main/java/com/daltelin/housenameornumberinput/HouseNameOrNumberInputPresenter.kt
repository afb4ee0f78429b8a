/*
 * Validates one house name or number field and turns each edit into view callbacks. Each change is
 * trimmed, stored and classed as empty, valid or too long, and the resulting state is kept for
 * later focus handling. Hint switches recompute that state from the stored text, and lifecycle
 * calls pass through to the view, with stopping also clearing the text.
 */
package com.daltelin.housenameornumberinput

import androidx.lifecycle.LifecycleObserver

class HouseNameOrNumberInputPresenter(private val view: HouseNameOrNumberInputContract.View2) : LifecycleObserver, HouseNameOrNumberInputContract.Presenter {

    private var input = ""
    private var state = InputState.EMPTY

    /**
     * Runs during construction, so the view must already be able to bind listeners and set its
     * hint before this presenter exists.
     */
    init {
        view.initViews()
        view.showRequiredHint()
    }

    override fun showRequiredHint() {
        view.showRequiredHint()
        state = validate(input)
    }

    override fun showOptionalHint() {
        view.showOptionalHint()
        state = validate(input)
    }

    override fun onInputChanged(newInput: String) {
        input = newInput.trim()
        state = validate(newInput)
        when (state) {
            InputState.VALID -> {
                view.clearError()
                view.notifyInput(newInput.trim())
            }
            InputState.EMPTY -> {
                view.clearError()
                view.notifyEmpty()
            }
            else -> view.notifyInvalid()
        }
    }

    /**
     * Measures after trimming, so "  12  " counts 2 characters; 25 characters stays VALID and 26
     * becomes TOO_LONG.
     */
    private fun validate(input: String): InputState = when {
        input.trim().isEmpty() -> InputState.EMPTY
        input.trim().length > 25 -> InputState.TOO_LONG
        else -> InputState.VALID
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        // While focused only the keyboard is requested; the too-long error appears when focus is
        // lost and stays until an edit yields VALID or EMPTY.
        when {
            hasFocus -> view.showKeyboard()
            state == InputState.TOO_LONG -> view.showTooLongError()
        }
    }

    override fun onStart() {
        view.notifyShown()
    }

    override fun onStop() {
        view.notifyHidden()
        view.clearText()
    }

    private enum class InputState {
        VALID, EMPTY, TOO_LONG
    }
}
