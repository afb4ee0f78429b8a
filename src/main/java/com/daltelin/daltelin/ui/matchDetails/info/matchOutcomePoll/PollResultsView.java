/*
 * Results graph of two bars sized by the home and away shares of the vote; the draw share is not
 * drawn. setUpGraph reads both fractions from a PollOutcome and waits one long animation period.
 * It then animates each bar from its current width to its share of the measured width less 16dp,
 * and hides a bar and its icon when its share is zero.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ResultIconsBinding;
import com.daltelin.utils.common.android.ViewAnimations;
import com.daltelin.util.ScreenUtils;

public class PollResultsView extends PercentRelativeLayout {

    /**
     * Platform config_longAnimTime in milliseconds: it is the delay before resizing and, doubled,
     * the resize duration.
     */
    private int animationDuration;
    private ResultIconsBinding binding;

    public PollResultsView(Context context) {
        this(context, null);
    }

    public PollResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.poll_results_view, this, true);
        animationDuration = context.getResources().getInteger(android.R.integer.config_longAnimTime);
        setClipChildren(false);
        // In the layout editor both bars start at zero width.
        if (this.isInEditMode()) {
            resetBars();
        }
    }

    public void setUpGraph(PollOutcome pollOutcome) {
        PollChoice homeChoice = pollOutcome.getHomeChoice();
        PollChoice awayChoice = pollOutcome.getAwayChoice();
        animateGraph(pollOutcome.getPercentage(homeChoice), pollOutcome.getPercentage(awayChoice));
    }

    private void animateGraph(float homePercentage, float awayPercentage) {
        // Posting defers the width read, so getMeasuredWidth is taken after the delay rather than
        // at call time.
        getRootView().postDelayed(() -> PollResultsView.this.applyBarWidths(homePercentage, awayPercentage), animationDuration);
    }

    private void applyBarWidths(float homePercentage, float awayPercentage) {
        // Example: 400 px measured, with 16dp at density 2 being 32 px, leaves 368 px; a home
        // share of 0.25 then targets 92 px.
        int availableWidth = getMeasuredWidth() - ScreenUtils.dpToPx(8 * 2);
        // Exact compare: only a share of exactly 0 hides the bar. With no votes the share is NaN,
        // so the bar stays visible, and (int) of NaN times the width gives 0.
        if (homePercentage == 0.0f) {
            binding.rightBar.setVisibility(View.GONE);
            binding.centerIcon.setVisibility(View.GONE);
        } else {
            // rightBar and centerIcon belong to the home share, and leftBar and leftIcon to the
            // away share.
            binding.rightBar.setVisibility(View.VISIBLE);
            binding.centerIcon.setVisibility(View.VISIBLE);
            ViewAnimations.animateWidthChange(
                    binding.rightBar,
                    binding.rightBar.getWidth(),
                    (int) (availableWidth * homePercentage),
                    (animationDuration * 2)
            );
        }

        if (awayPercentage == 0.0f) {
            binding.leftBar.setVisibility(View.GONE);
            binding.leftIcon.setVisibility(View.GONE);
        } else {
            binding.leftBar.setVisibility(View.VISIBLE);
            binding.leftIcon.setVisibility(View.VISIBLE);
            ViewAnimations.animateWidthChange(
                    binding.leftBar,
                    binding.leftBar.getWidth(),
                    (int) (availableWidth * awayPercentage),
                    (animationDuration * 2)
            );
        }
    }

    private void resetBars() {
        binding.rightBar.getLayoutParams().width = 0;
        binding.rightBar.requestLayout();
        binding.leftBar.getLayoutParams().width = 0;
        binding.leftBar.requestLayout();
    }
}
