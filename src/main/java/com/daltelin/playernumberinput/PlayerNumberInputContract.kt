package com.daltelin.playernumberinput

/**
 * Contract between the player number input view and its presenter
 */
internal interface PlayerNumberInputContract {

    /**
     * Implemented by PlayerNumberInputView. The presenter calls setupListeners() from its init
     * block.
     */
    interface View {
        fun setupListeners()
        fun showShirtNumber(number: String)
        fun showNotANumberError()
        fun notifyError(number: String)
        fun showOutOfRangeError(min: Int, max: Int)
        fun clearError()
        fun clearShirtNumber()
        fun notifyComplete()
        fun notifyCancel()
    }

    /**
     * Validates the input and tells the view what to show
     */
    interface Presenter {
        fun onInputChanged(newInput: String)
        fun onFocusChanged(hasFocus: Boolean)

        /**
         * This empty companion lets extension functions be declared on Presenter.Companion.
         */
        companion object
    }
}
