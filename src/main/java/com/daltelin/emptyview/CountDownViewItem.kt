package com.daltelin.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltelin.emptyview.R
import com.daltelin.emptyview.databinding.CountdownViewItemBinding
import com.daltelin.utils.common.android.inflate
import java.util.Locale

/**
 * Inflates layout of an element to be added to the countdown view.
 * This class is responsible for inflating its layout and displaying correct label and time value.
 */
class CountDownViewItem : ConstraintLayout {

    //region Companion object
    companion object {
        //Day is the largest unit supported.
        private const val daysUnit = 0
        private const val hoursUnit = 1
        private const val minutesUnit = 2
        private const val secondsUnit = 3
    }
    //endregion

    //region Properties
    private lateinit var viewBinding: CountdownViewItemBinding
    /**
     * The unit defaults to daysUnit until one of the setUnit methods is called.
     */
    private var unit = 0
    //endregion

    //region Constructor
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // In the layout editor the layout is inflated without a binding, so viewBinding is never
        // initialised there.
        if (isInEditMode) inflate(R.layout.countdown_view_item, this)
        else viewBinding = CountdownViewItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    //endregion

    //region Countdown
    fun setValue(value: Int) {
        if (isInEditMode) return //The binding is not inflated in preview mode

        with(resources) {
            // The plural form is chosen from value using the current locale's quantity rules.
            viewBinding.titleText.text = when (unit) {
                daysUnit -> getQuantityString(R.plurals.days, value)
                hoursUnit -> getQuantityString(R.plurals.hours, value)
                minutesUnit -> getQuantityString(R.plurals.minutes, value)
                secondsUnit -> getQuantityString(R.plurals.seconds, value)
                else -> ""
            }
            // The value is zero-padded to two digits, so 5 becomes "05" and 38 stays "38". Values
            // of 100 or more keep all their digits.
            viewBinding.valueText.text = String.format(Locale.getDefault(), "%02d", value)
        }
    }

    fun setUnitDays() {
        // At runtime this only stores the unit. The label text changes on the next setValue.
        unit = daysUnit
        if (isInEditMode) viewBinding.titleText.setText(R.string.tools_text_days)
    }

    fun setUnitHours() {
        unit = hoursUnit
        if (isInEditMode) viewBinding.titleText.setText(R.string.tools_text_hours)
    }

    fun setUnitMinutes() {
        unit = minutesUnit
        if (isInEditMode) viewBinding.titleText.setText(R.string.tools_text_minutes)
    }

    fun setUnitSeconds() {
        unit = secondsUnit
        if (isInEditMode) viewBinding.titleText.setText(R.string.tools_text_seconds)
    }
    //endregion
}
