package com.daltelin.emptyview

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltelin.emptyview.R
import com.daltelin.emptyview.databinding.CountdownViewBinding
import com.daltelin.utils.common.time.DateTimeUtils
import com.daltelin.utils.common.time.daysUntil
import com.daltelin.utils.common.time.hoursUntil
import com.daltelin.utils.common.time.minutesUntil
import com.daltelin.utils.common.time.secondsUntil
import java.util.concurrent.TimeUnit

/**
 * View that holds a count down timer.
 * Shows the closest time unit (days, hours, minutes, seconds) for a millisecond date given by the user.
 * Like this: 8 Days, 4 hours, 2 minutes.
 * Time unit is chosen based on current time. Unit change is instantly reflected as the countdown runs.
 * This view is responsible for loading its own layout.
 */
class CountDownView : ConstraintLayout, LifecycleObserver {

    //region Companion object
    companion object {
        //Days is the largest unit supported.
        private const val daysMode = 0
        /**
         * Both modes fill three items: daysMode shows days, hours and minutes, while hoursMode
         * shows hours, minutes and seconds.
         */
        private const val hoursMode = 1
    }
    //endregion

    //region Properties
    private val binding: CountdownViewBinding
    /**
     * This stays null until the first startCountDown. It is kept so that a new start or ON_DESTROY
     * can cancel the running timer.
     */
    private var countDownTimer: CountDownTimer? = null
    // Target date of the current countdown, kept so it can resume when the view is attached again.
    private var targetMillis: Long? = null
    //endregion

    //region Constructor + View lifecycle
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        // With attachToRoot set to true, the inflated layout's children are added directly to this
        // view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.countdown_view, this, true)
        // Preview values only apply in the layout editor. At runtime the items stay empty until
        // the first tick.
        if (isInEditMode) applyPreview(context, attrs)
    }

    override fun onAttachedToWindow() {
        // The context must be a LifecycleOwner or this cast throws. Observing the lifecycle lets
        // ON_DESTROY cancel the timer.
        super.onAttachedToWindow()
        (context as LifecycleOwner).lifecycle.addObserver(this)
        targetMillis?.let { startCountDown(it) }
    }

    override fun onDetachedFromWindow() {
        (context as LifecycleOwner).lifecycle.removeObserver(this)
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }
    //endregion

    //region Preview
    private fun applyPreview(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.countDown, 0, 0)
            // The preview attribute picks the sample layout, 0 for days and 1 for hours,
            // defaulting to 0. Any other value leaves the items unset.
            when (a.getInt(R.styleable.countDown_preview, 0)) {
                0 -> {
                    setUnitLabels(daysMode)
                    binding.countdownItemFirst.setUnitDays()
                    binding.countdownItemSecond.setUnitHours()
                    binding.countdownItemThird.setUnitMinutes()

                    binding.countdownItemFirst.setValue(8)
                    binding.countdownItemSecond.setValue(3)
                    binding.countdownItemThird.setValue(38)
                }
                1 -> {
                    setUnitLabels(hoursMode)
                    binding.countdownItemFirst.setUnitHours()
                    binding.countdownItemSecond.setUnitMinutes()
                    binding.countdownItemThird.setUnitSeconds()

                    binding.countdownItemFirst.setValue(11)
                    binding.countdownItemSecond.setValue(38)
                    binding.countdownItemThird.setValue(3)
                }
            }
            a.recycle()
        }
    }
    //endregion

    //region Countdown
    /**
     * Choose unit based on given time and start countdown
     */
    fun startCountDown(millis: Long) {
        // Any earlier timer is cancelled first, so two timers never update the same items.
        stopCountDown()
        targetMillis = millis

        // CountDownTimer ticks once per second, with the first tick fired as soon as start is
        // called.
        countDownTimer = object : CountDownTimer(millis - System.currentTimeMillis(), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                // The unit is recomputed on every tick, so the labels switch from days to hours
                // once less than 24 hours remain.
                val unitMode = unitFor(millis)
                setUnitLabels(unitMode)
                setValues(unitMode, millis)
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
    }

    /**
     * Given a date, return the unit mode that should be used to show differences from now until given date
     */
    private fun unitFor(millis: Long): Int {
        val minutesDifference = DateTimeUtils.minutesUntil(millis)
        return when {
            // For example, 1440 minutes or more selects daysMode, while 1439 selects hoursMode.
            minutesDifference >= TimeUnit.HOURS.toMinutes(24) -> daysMode
            else -> hoursMode
        }
    }

    private fun setUnitLabels(unit: Int) {
        when (unit) {
            daysMode -> {
                binding.countdownItemFirst.setUnitDays()
                binding.countdownItemSecond.setUnitHours()
                binding.countdownItemThird.setUnitMinutes()
            }
            hoursMode -> {
                binding.countdownItemFirst.setUnitHours()
                binding.countdownItemSecond.setUnitMinutes()
                binding.countdownItemThird.setUnitSeconds()
            }
        }
    }

    /**
     * For a given unit, set its values.
     */
    private fun setValues(unit: Int, millis: Long) {
        when (unit) {
            daysMode -> {
                binding.countdownItemFirst.setValue(daysUntil(millis))
                binding.countdownItemSecond.setValue(hoursUntil(millis))
                binding.countdownItemThird.setValue(minutesUntil(millis))
            }
            hoursMode -> {
                binding.countdownItemFirst.setValue(hoursUntil(millis))
                binding.countdownItemSecond.setValue(minutesUntil(millis))
                binding.countdownItemThird.setValue(secondsUntil(millis))
            }
        }
    }

    /**
     * Stop counting down
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopCountDown() {
        // This does nothing if no timer has been started.
        countDownTimer?.cancel()
        targetMillis = null
    }
    //endregion
}
