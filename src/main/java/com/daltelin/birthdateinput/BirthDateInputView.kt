/*
 * Custom layout for entering a birth date through a date picker dialog, with a clear icon. During
 * init it builds its presenter through Dagger, and the presenter immediately calls setupViews and
 * createDatePicker back on this view. After that, public setters and taps go to the presenter,
 * which drives hints, text and icons through the view interface. Every change ends in
 * onDateChanged or onInputCleared, which reach onInputChangeListener. The pickerRequested flag
 * keeps a clear tap from opening the picker through the focus listener.
 */
package com.daltelin.birthdateinput

import android.animation.LayoutTransition
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.birthdateinput.databinding.BirthDateInputViewBinding
import com.daltelin.util.hideKeyboard
import com.daltelin.utils.common.android.getString
import com.daltelin.utils.common.android.inflate
import com.daltelin.utils.common.extensions.LongProgressListener
import com.daltelin.utils.common.time.dayOfMonth
import com.daltelin.utils.common.time.formatDateMedium
import com.daltelin.utils.common.time.monthOfYear
import com.daltelin.utils.common.time.yearOf
import java.util.Calendar
import javax.inject.Inject

class BirthDateInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BirthDateContract.BirthDateView {

    private lateinit var datePickerDialog: DatePickerDialog
    private lateinit var viewBinding: BirthDateInputViewBinding
    /**
     * Set by onClearClick when the clear tap is about to move focus into the field, so the focus
     * listener skips opening the picker once and then resets the flag.
     */
    private var pickerRequested: Boolean = false

    var onInputChangeListener: LongProgressListener? = null

    init {
        // In the layout editor only the layout is inflated, so viewBinding and presenter stay
        // uninitialized there.
        if (isInEditMode) {
            inflate(R.layout.birth_date_input_view, this)
        } else {
            // The binding must exist before injection, because building the presenter calls
            // setupViews and createDatePicker on this view straight away.
            viewBinding = BirthDateInputViewBinding.inflate(LayoutInflater.from(context), this, true)
            DaggerBirthDateInputComponent.builder()
                .module(BirthDatePresenterModule(this))
                .build()
                .inject(this)
        }
    }

    @Inject
    internal lateinit var presenter: BirthDateContract.BirthDatePresenterApi

    override fun setupViews() {
        bindFocusListener()
        viewBinding.setPresenter(ClickHandlers())

        layoutTransition = LayoutTransition()
    }

    private fun bindFocusListener() {
        viewBinding.dateInput.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            viewBinding.startIcon.isActivated = hasFocus
            // Gaining focus hides the soft keyboard and opens the picker, unless the focus came
            // from a clear tap.
            if (hasFocus) {
                hideKeyboard(context, viewBinding.dateInput)
                when (pickerRequested) {
                    false -> presenter.onPickerRequested()
                    else -> pickerRequested = false
                }
            } else {
                // Losing focus removes the hint of the inner field.
                viewBinding.dateInput.hint = null
            }
        }
    }

    fun setBirthDate(millis: Long) {
        presenter.onDateSelected(millis)
    }

    fun markRequired() {
        presenter.onRequiredFocus()
    }

    fun markOptional() {
        presenter.onOptionalFocus()
    }

    override fun showRequiredHint() {
        viewBinding.dateInputLayout.hint = getString(R.string.birth_date_input_hint_required)
    }

    override fun showOptionalHint() {
        viewBinding.dateInputLayout.hint = getString(R.string.birth_date_input_hint_optional)
    }

    override fun createDatePicker(
        initialMillis: Long,
        minMillis: Long,
        maxMillis: Long
    ) {
        // The dialog opens on initialMillis split into year, month and day.
        datePickerDialog = DatePickerDialog(context,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                val calendar = Calendar.getInstance()
                // The Calendar keeps the current time of day and only year, zero-based month and
                // day are replaced, so the reported millis include the current hours and minutes.
                calendar.set(year, month, day)
                presenter.onDateSelected(calendar.timeInMillis)
            }, yearOf(initialMillis), monthOfYear(initialMillis), dayOfMonth(initialMillis)
        )
        // The range limits are set on the inner picker after the dialog is built.
        datePickerDialog.datePicker.minDate = minMillis
        datePickerDialog.datePicker.maxDate = maxMillis
    }

    override fun showDatePicker() {
        datePickerDialog.show()
    }

    override fun showDate(millis: Long) {
        viewBinding.dateInput.setText(formatDateMedium(millis))
        // The end icon is visible only while a date is shown and is hidden again by clearDate.
        viewBinding.endIcon.visibility = View.VISIBLE
    }

    override fun clearDate() {
        viewBinding.dateInput.setText("")
        viewBinding.endIcon.visibility = View.GONE
    }

    override fun onDateChanged(millis: Long) {
        onInputChangeListener?.onBytesTransferred(millis)
    }

    override fun onInputCleared() {
        onInputChangeListener?.onStart()
    }

    inner class ClickHandlers {
        fun onIconClick(view: View) {
            presenter.onPickerRequested()
        }

        fun onClearClick(view: View) = with(viewBinding) {
            presenter.onClearRequested()
            // If the field already has focus, requestFocus causes no focus change and the flag
            // stays false. Otherwise the flag is true and the listener consumes it.
            pickerRequested = !dateInput.isFocused
            dateInput.requestFocus()
        }
    }
}
