/*
 * Inflates the penalty_image_view layout into this ConstraintLayout and starts two decorative
 * animations: floating on the first image and scaling on the second. The animations are skipped in
 * the layout editor. Each one is posted to its image, so it starts only when the UI thread handles
 * the message, after construction.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.KickGuidelineBinding;

public class PenaltyImageView extends ConstraintLayout {

    private KickGuidelineBinding binding;

    /**
     * Constructors chain down to the three-argument one, so inflation happens once whichever
     * constructor is used.
     */
    public PenaltyImageView(Context context) {
        this(context, null);
    }

    public PenaltyImageView(Context context,
                            AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenaltyImageView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Passing this with attachToRoot true adds the inflated views as children of this layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                          R.layout.penalty_image_view,
                                          this,
                                          true);
        // isInEditMode is true in the layout preview, where the animations are not started.
        if (!isInEditMode()) {
            startAnimations(context);
        }
    }

    private void startAnimations(Context context) {
        binding.firstImage.post(() -> startFloatingAnimation(context));
        binding.secondImage.post(() -> startScaleAnimation(context));
    }

    private void startFloatingAnimation(Context context) {
        binding.firstImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.floating));
    }

    private void startScaleAnimation(Context context) {
        binding.secondImage.startAnimation(AnimationUtils.loadAnimation(context, R.anim.scale));
    }
}
