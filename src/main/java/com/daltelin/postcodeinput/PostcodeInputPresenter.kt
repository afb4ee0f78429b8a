/*
 * Checks a postcode field by its trimmed length and passes the result to the view. At construction
 * it attaches the view's listeners and shows the required hint. onInputChanged stores the trimmed
 * text, sorts it into EMPTY, TOO_LONG (more than 12 characters) or VALID, and calls the matching
 * view callbacks. onFocusChanged shows the length error only when focus leaves the field while the
 * last result is TOO_LONG. Mode changes swap the hint and re-check the stored input without
 * notifying anyone, and icon and clear requests go straight to the view.
 */
package com.daltelin.postcodeinput

class PostcodeInputPresenter(private var view: PostcodeInputContract.View) : PostcodeInputContract.Presenter {

    private var input: String = ""
    /**
     * Result of the last validate call. onFocusChanged reads it so that the length error waits
     * until focus leaves the field.
     */
    private var validity: PostcodeValidity

    init {
        validity = PostcodeValidity.EMPTY
        // Runs inside the constructor, so the view must be able to attach listeners before it
        // finishes building this presenter.
        view.attachListeners()
        view.showRequiredHint()
    }

    override fun onRequiredModeSelected() {
        view.showRequiredHint()
        validity = validate(input)
    }

    override fun onOptionalModeSelected() {
        view.showOptionalHint()
        validity = validate(input)
    }

    override fun onInputChanged(newInput: String) {
        input = newInput.trim()

        // validate trims again itself, so passing the raw text gives the same result as passing
        // input.
        validity = validate(newInput)
        when (validity) {
            PostcodeValidity.VALID -> {
                view.clearError()
                view.onInputChanged(newInput.trim())
            }
            // The error message is not shown here and any earlier state is left as it is;
            // showLengthError comes only on blur.
            PostcodeValidity.TOO_LONG -> { view.notifyInputInvalid() }
            PostcodeValidity.EMPTY -> {
                view.clearError()
                view.notifyInputEmpty()
            }
        }
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            view.notifyEditTextFocused()
            view.hideKeyboard()
        } else {
            view.notifyEditTextUnfocused()
            when (validity) {
                PostcodeValidity.TOO_LONG -> {
                    view.showLengthError()
                }
                else -> {}
            }
        }
    }

    override fun onHideIconRequested() {
        view.hideIcon()
    }

    override fun onShowIconRequested() {
        view.showIcon()
    }

    override fun onClearRequested() {
        view.clearInput()
    }

    // region private

    private fun validate(s: String): PostcodeValidity {
        val trimmed = s.trim()
        return when {
            trimmed.isEmpty() -> PostcodeValidity.EMPTY
            // For example, "SW1A 1AA" trims to 8 characters and is VALID, exactly 12 is still
            // VALID, and 13 is TOO_LONG.
            trimmed.length > 12 -> PostcodeValidity.TOO_LONG
            else -> PostcodeValidity.VALID
        }
    }

    //endregion

    private enum class PostcodeValidity {
        VALID,
        TOO_LONG,
        EMPTY
    }

}
