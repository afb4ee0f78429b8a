/*
 * Declares the two halves of the birth date input: the view operations the presenter drives, and
 * the user actions the view forwards to the presenter.
 */
package com.daltelin.birthdateinput

interface BirthDateContract {

    interface BirthDateView {
        fun setupViews()
        /**
         * Parameters are the date the picker opens on and the earliest and latest selectable
         * dates, all in epoch millis.
         */
        fun createDatePicker(initialMillis: Long, minMillis: Long, maxMillis: Long)
        fun showRequiredHint()
        fun showOptionalHint()
        fun showDatePicker()
        fun showDate(millis: Long)
        /**
         * The date was changed and the full datetime is provided, including hours and minutes
         */
        fun onDateChanged(millis: Long)

        fun clearDate()
        fun onInputCleared()
    }

    interface BirthDatePresenterApi {
        fun onOptionalFocus()
        fun onDateSelected(millis: Long)
        fun onRequiredFocus()

        fun onPickerRequested()
        fun onClearRequested()

        companion object
    }
}
