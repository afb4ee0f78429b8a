/*
 * Checks a trimmed given name against length limits and tells the view which outcome to show. Each
 * text change stores the trimmed input, recomputes the state and chooses the valid, empty or
 * invalid callbacks. Length errors appear only when the field loses focus, using the state from
 * the last change. Start and stop swap between the required and optional hints.
 */
package com.daltelin.givennameinput

private const val MAX_LENGTH: Int = 30
private const val MIN_LENGTH: Int = 2

class GivenNameInputPresenter(
    private val view: GivenNameInputContract.View
) : GivenNameInputContract.Presenter {

    private var input: String = ""

    private enum class ValidationState {
        VALID,
        EMPTY,
        TOO_SHORT,
        TOO_LONG
    }

    private var state: ValidationState

    /**
     * Listeners are wired here, so the view must have inflated its binding before building the
     * presenter.
     */
    init {
        state = ValidationState.EMPTY
        view.setupListeners()
        view.showRequiredHint()
    }

    override fun onStart() {
        view.showRequiredHint()
        state = validate(input)
    }

    override fun onStop() {
        view.showOptionalHint()
        state = validate(input)
    }

    /**
     * Notifies the listener that the state of input has changed due to an onTextChanged event.
     */
    override fun onTextChanged(newInput: String) {
        input = newInput.trim()
        state = validate(newInput)
        when {
            state == ValidationState.VALID -> {
                view.clearError()
                view.onValidInput(newInput.trim())
            }
            state == ValidationState.EMPTY -> {
                view.clearError()
                view.onEmptyInput()
            }
            else -> view.onInvalidInput()
        }
    }

    private fun validate(s: String): ValidationState {
        val name = s.trim()
        // The empty check runs first, so blank text counts as EMPTY. Example: "  A  " trims to
        // "A", length 1, giving TOO_SHORT.
        return when {
            name.isEmpty() -> ValidationState.EMPTY
            name.length > MAX_LENGTH -> ValidationState.TOO_LONG
            name.length < MIN_LENGTH -> ValidationState.TOO_SHORT
            else -> ValidationState.VALID
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        when {
            hasFocus -> view.focusInput()
            state == ValidationState.TOO_SHORT -> view.showMinLengthError()
            state == ValidationState.TOO_LONG -> view.showMaxLengthError()
        }
    }
}
