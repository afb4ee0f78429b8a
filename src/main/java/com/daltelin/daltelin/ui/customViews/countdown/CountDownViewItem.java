/*
 * Shows one countdown unit as a zero-padded number with a unit label beside it, the pair coming
 * from a data-bound text layout. A unit setter records which unit the item represents, and
 * setValue then formats the number and, at runtime, picks the plural label for that unit. In the
 * layout editor the setters write fixed sample labels instead.
 */
package com.daltelin.daltelin.ui.customViews.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.TextPairBinding;

import java.util.Locale;

public class CountDownViewItem extends ConstraintLayout {

    private static final int UNIT_DAY = 0;
    private static final int UNIT_HOUR = 1;
    private static final int UNIT_MINUTE = 2;
    private static final int UNIT_SECOND = 3;

    private TextPairBinding binding;

    /**
     * Defaults to 0, which is UNIT_DAY, so an item whose unit is never set labels its value in
     * days.
     */
    private int unitState;

    public CountDownViewItem(Context context) {
        this(context, null);
    }

    public CountDownViewItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownViewItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.countdown_view_item_legacy, this, true);
    }

    public void setValue(int value) {
        // Pads to at least two digits: 8 becomes 08, 38 stays 38 and 120 stays 120. secondText
        // holds the number and firstText the unit label.
        binding.secondText.setText(String.format(Locale.getDefault(), "%02d", value));
        // The plural label is skipped in the editor, where the unit setters already wrote a sample
        // label. At runtime a unit setter has to come before setValue for the label to match.
        if (!isInEditMode()) {
            switch (unitState) {
                case UNIT_DAY:
                    // The value also selects which plural form of the unit label the resources
                    // give for the current locale.
                    binding.firstText.setText(getResources().getQuantityString(R.plurals.days,
                        value));
                    break;
                case UNIT_HOUR:
                    binding.firstText.setText(getResources().getQuantityString(R.plurals.hours,
                        value));
                    break;
                case UNIT_MINUTE:
                    binding.firstText.setText(getResources().getQuantityString(R.plurals.minutes,
                        value));
                    break;
                case UNIT_SECOND:
                    binding.firstText.setText(getResources().getQuantityString(R.plurals.seconds,
                        value));
                    break;
                default:
                    break;
            }
        }
    }

    public void setDays() {
        // At runtime this only records the unit; the label appears on the next setValue call.
        unitState = UNIT_DAY;
        if (isInEditMode()) {
            binding.firstText.setText(R.string.tools_text_days);
        }
    }

    public void setHours() {
        unitState = UNIT_HOUR;
        if (isInEditMode()) {
            binding.firstText.setText(R.string.tools_text_hours);
        }
    }

    public void setMinutes() {
        unitState = UNIT_MINUTE;
        if (isInEditMode()) {
            binding.firstText.setText(R.string.tools_text_minutes);
        }
    }

    public void setSeconds() {
        unitState = UNIT_SECOND;
        if (isInEditMode()) {
            binding.firstText.setText(R.string.tools_text_seconds);
        }
    }
}
