/*
 * One entry in a team form row: a letter and a divider bar tinted for a win, draw or loss. Each
 * setter sets the text and tint, then posts an animation that grows the divider to 90%, 60% or 30%
 * of the width field. width is recomputed in onSizeChanged from the view's height minus the
 * divider's top and bottom margins. In the layout editor the outcome comes from a styled attribute
 * instead, and no animation is posted.
 */
package com.daltelin.daltelin.ui.matchDetails.info.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.StyleableAttributes;
import com.daltelin.daltelin.databinding.TextViewItemBinding;
import com.daltelin.daltelin.ui.util.ViewDimens;
import com.daltelin.utils.common.android.ViewAnimations;

public class TeamFormItem extends FrameLayout {
    /**
     * Kept for the colour lookups in the outcome setters.
     */
    private Context context;
    private TextViewItemBinding binding;
    /**
     * Derived from the height, not the horizontal size: with h = 100 and divider margins of 8 and
     * 8, width is 84, so a win bar animates to 75.6.
     */
    private int width;

    public TeamFormItem(@NonNull Context context) {
        this(context, null);
    }

    public TeamFormItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamFormItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // R.attr.teamFormItem is passed as the default style attribute, so the defStyleAttr
        // argument is not used.
        super(context, attrs, R.attr.teamFormItem);

        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.team_form_item, this, true);

        // Attributes are read only for the editor preview; at runtime the outcome is set through
        // the public setters.
        if (isInEditMode()) {
            applyAttributes(attrs);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = h - (ViewDimens.getMarginTop(binding.mDivider) + ViewDimens.getMarginBottom(binding.mDivider));
    }

    private void applyAttributes(@Nullable AttributeSet attrs) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, StyleableAttributes.Styleable.TeamFormItem, 0, 0);

        // 0 means win, 1 draw and 2 loss; an unset attribute reads as 0 and shows a win, and any
        // other value changes nothing.
        int type = ta.getInt(0, 0);
        switch (type) {
            case 0:
                setWin();
                break;
            case 1:
                setDraw();
                break;
            case 2:
                setLoss();
                break;
        }
        ta.recycle();
    }

    public void setWin() {
        binding.mText.setText(R.string.match_outcome_initials_winner);
        binding.mDivider.getBackground().setColorFilter(
                ContextCompat.getColor(context, R.color.match_outcome_win),
                PorterDuff.Mode.SRC_ATOP);

        // The animation is posted rather than run at once, so it reads width when the queued task
        // runs, not at the time of this call.
        if (!isInEditMode()) binding.mDivider.post(this::animateWinBar);
    }

    /**
     * Animates the win bar to 90% of {@link #width}
     */
    private void animateWinBar() {
        // width * .9 is a double, passed to animateHeightChange as the target height.
        ViewAnimations.animateHeightChange(binding.mDivider, width * .9);
    }

    public void setDraw() {
        binding.mText.setText(R.string.match_outcome_initials_draw);
        binding.mDivider.getBackground().setColorFilter(
                ContextCompat.getColor(context, R.color.match_outcome_draw),
                PorterDuff.Mode.SRC_ATOP);

        // As with setWin, no animation is posted in the layout editor.
        if (!isInEditMode()) binding.mDivider.post(this::animateDrawBar);
    }

    /**
     * Animates the draw bar to 60% of {@link #width}
     */
    private void animateDrawBar() {
        if (isInEditMode()) {
            ViewDimens.setHeight(binding.mDivider, 100);
        } else {
            ViewAnimations.animateHeightChange(binding.mDivider, width * .6);
        }
    }

    public void setLoss() {
        binding.mText.setText(R.string.match_outcome_initials_lost);
        binding.mDivider.getBackground().setColorFilter(
                ContextCompat.getColor(context, R.color.match_outcome_lost),
                PorterDuff.Mode.SRC_ATOP);

        // As with setWin, no animation is posted in the layout editor.
        if (!isInEditMode()) binding.mDivider.post(this::animateLossBar);
    }

    /**
     * Animates the loss bar to 30% of {@link #width}
     */
    private void animateLossBar() {
        if (isInEditMode()) {
            ViewDimens.setHeight(binding.mDivider, 50);
        } else {
            ViewAnimations.animateHeightChange(binding.mDivider, width * .3);
        }
    }
}
