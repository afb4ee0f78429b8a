/*
 * Keeps the selected birth date as millis, with 0 standing for no date, and turns each request
 * from the view into view updates. Construction sets up the view and its picker, so the view's
 * widgets must exist before the presenter is built. Each state change ends in refreshView, which
 * reports either the date or the cleared state.
 */
package com.daltelin.birthdateinput

import com.daltelin.birthdateinput.BirthDateContract.BirthDatePresenterApi
import com.daltelin.birthdateinput.BirthDateContract.BirthDateView
import java.util.Calendar

internal class BirthDatePresenter(
    private val view: BirthDateView
) : BirthDatePresenterApi {

    private var selectedDateMillis: Long = 0

    init {
        view.setupViews()
        // The arguments are initial, min and max, so the picker opens 18 years back and allows
        // dates from 100 years ago up to now. Each getter reads the clock when it is called.
        view.createDatePicker(
            maxSelectableMillis,
            minSelectableMillis,
            todayMillis
        )
    }

    private val todayMillis: Long
        get() = Calendar.getInstance().timeInMillis

    private val minSelectableMillis: Long
        get() {
            return Calendar.getInstance().run {

                add(Calendar.YEAR, -100)
                timeInMillis
            }
        }

    private val maxSelectableMillis: Long
        get() {
            return Calendar.getInstance().run {
                add(Calendar.YEAR, -18)
                timeInMillis
            }
        }

    override fun onOptionalFocus() {
        view.showOptionalHint()
        refreshView()
    }

    override fun onRequiredFocus() {
        view.showRequiredHint()
        refreshView()
    }

    override fun onPickerRequested() {
        view.showDatePicker()
    }

    override fun onClearRequested() {
        selectedDateMillis = 0
        view.clearDate()
        refreshView()
    }

    override fun onDateSelected(millis: Long) {
        selectedDateMillis = millis
        // The display is cleared for zero millis.
        if (selectedDateMillis != 0L) {
            view.showDate(millis)
        } else {
            view.clearDate()
        }
        refreshView()
    }

    /**
     * Zero reports a cleared input, and any other value is passed on as the new date.
     */
    private fun refreshView() {
        if (selectedDateMillis == 0L) {
            view.onInputCleared()
        } else {
            view.onDateChanged(selectedDateMillis)
        }
    }

    companion object
}
