/*
 * Row of three text headings, used above the poll for team and draw labels or for result
 * summaries. In the layout editor it shows sample strings picked by a mode attribute. At runtime
 * setHeadings replaces all three texts, with or without a fade, and colours one of them.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.TripleTextBinding;
import com.daltelin.utils.common.android.TextViewKt;

public class PollHeadingsView extends LinearLayout {

    /**
     * Read once in init and applied only to the highlighted heading.
     */
    private int textColor;
    private TripleTextBinding binding;

    public PollHeadingsView(Context context) {
        this(context, null);
    }

    public PollHeadingsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollHeadingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.style.pollHeadingsView);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.poll_headings_view, this, true);
        textColor = ContextCompat.getColor(context, R.color.text_black);
        // The mode attribute is read only in edit mode, so at runtime the headings start with the
        // layout's own text.
        if (isInEditMode()) {
            TypedArray styledAttributes = context.getTheme()
                    .obtainStyledAttributes(attrs, StyleableAttributes.Styleable.PollHeadingsView, 0, 0);
            // Mode 0, which is also the default when the attribute is absent, gives choice
            // headings and 1 gives result headings; any other value leaves the texts unchanged.
            int mode = styledAttributes.getInt(0, 0);
            switch (mode) {
                case 0:
                    binding.firstText.setText(R.string.tools_text_poll_choices_heading_one);
                    binding.secondText.setText(R.string.tools_text_poll_choices_heading_two);
                    binding.thirdText.setText(R.string.tools_text_poll_choices_heading_three);
                    break;
                case 1:
                    binding.firstText.setText(R.string.tools_text_poll_results_heading_one);
                    binding.secondText.setText(R.string.tools_text_poll_results_heading_two);
                    binding.thirdText.setText(R.string.tools_text_poll_results_heading_three);
                    break;
            }
        }
    }

    public void setHeadings(String firstText, String secondText, String thirdText, int highlighted, boolean animate) {
        if (animate) {
            TextViewKt.swapTextWithFadeAnimation(binding.firstText, firstText);
            TextViewKt.swapTextWithFadeAnimation(binding.secondText, secondText);
            TextViewKt.swapTextWithFadeAnimation(binding.thirdText, thirdText);
        } else {
            binding.firstText.setText(firstText);
            binding.secondText.setText(secondText);
            binding.thirdText.setText(thirdText);
        }

        // highlighted is 1-based: 1, 2 and 3 colour the first, second and third heading, and 0 or
        // any other value colours none. No colour is reset here, so a heading coloured by an
        // earlier call keeps that colour.
        switch (highlighted) {
            case 1:
                binding.firstText.setTextColor(textColor);
                break;
            case 2:
                binding.secondText.setTextColor(textColor);
                break;
            case 3:
                binding.thirdText.setTextColor(textColor);
                break;
        }
    }
}
