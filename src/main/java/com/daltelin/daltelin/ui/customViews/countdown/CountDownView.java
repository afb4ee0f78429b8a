/*
 * Shows a three-part countdown built from CountDownViewItem children bound through data binding,
 * with the unit of each item chosen by a display state. In the layout editor the state attribute
 * fills the items with sample units and values. At runtime the view observes its Context's
 * lifecycle while attached and cancels its CountDownTimer when that lifecycle is destroyed.
 */
package com.daltelin.daltelin.ui.customViews.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.CountDownItemsBinding;

/**
 * A countdown view made of three unit items (days, hours, minutes or hours, minutes, seconds)
 */
public class CountDownView extends ConstraintLayout implements LifecycleObserver {

    private static final int VIEW_STATE_MAIN = 0;
    private static final int VIEW_STATE_SMALL = 1;

    /**
     * Kept so the editor preview can read the styled attributes again when the view is attached or
     * detached.
     */
    private final AttributeSet attrs;

    private CountDownItemsBinding binding;

    /**
     * Cancelled on ON_DESTROY; when it is null, stopping does nothing.
     */
    private CountDownTimer timer;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.attrs = attrs;

        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, so the three bound items become its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.countdown_view_legacy, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Outside the editor the Context must be a LifecycleOwner, or the cast throws
        // ClassCastException.
        if (isInEditMode()) {
            applyPreview(getContext(), attrs);
        } else {
            ((LifecycleOwner) getContext())
            .getLifecycle()
            .addObserver(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stop observing the lifecycle once detached
        if (isInEditMode()) {
            // No observer was added in the editor, so the preview is applied again instead of an
            // observer being removed.
            applyPreview(getContext(), attrs);
        } else {
            ((LifecycleOwner) getContext())
            .getLifecycle()
            .removeObserver(this);
        }
        super.onDetachedFromWindow();
    }

    private void applyPreview(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, StyleableAttributes.Styleable.CountDown,
                    0, 0);

            // 0 selects the main state and 1 the small one; any other value leaves the items
            // untouched.
            int state = typedArray.getInt(0, 0);

            switch (state) {
                case VIEW_STATE_MAIN:
                    setDisplayState(VIEW_STATE_MAIN);
                    binding.dayItem.setDays();
                    binding.hourItem.setHours();
                    binding.minuteItem.setMinutes();

                    binding.dayItem.setValue(8);
                    binding.hourItem.setValue(3);
                    binding.minuteItem.setValue(38);
                    break;
                case VIEW_STATE_SMALL:
                    setDisplayState(VIEW_STATE_SMALL);
                    // Item names follow the main state, so in the small state the day item shows
                    // hours, the hour item minutes and the minute item seconds.
                    binding.dayItem.setHours();
                    binding.hourItem.setMinutes();
                    binding.minuteItem.setSeconds();

                    binding.dayItem.setValue(11);
                    binding.hourItem.setValue(38);
                    binding.minuteItem.setValue(3);
                    break;
                default:
                    break;
            }

            typedArray.recycle();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Assigns a unit to each of the three items and leaves their values as they are.
     */
    private void setDisplayState(int state) {
        switch (state) {
            case VIEW_STATE_MAIN:
                binding.dayItem.setDays();
                binding.hourItem.setHours();
                binding.minuteItem.setMinutes();
                break;
            case VIEW_STATE_SMALL:
                binding.dayItem.setHours();
                binding.hourItem.setMinutes();
                binding.minuteItem.setSeconds();
                break;
            default:
                break;
        }
    }
}
