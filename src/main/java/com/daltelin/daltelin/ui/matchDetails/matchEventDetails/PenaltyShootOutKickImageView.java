/*
 * Shows one shootout kick as a single image. setSuccess picks a tick or a cross, the image pops in
 * by scaling up from zero after a delay, and a tap spins it once. The rotation's listener sets and
 * clears the animating flag, which keeps taps from restarting a spin that is still running. Delay
 * and duration come from the platform's long and short animation time settings.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SingleImageBinding;

public class PenaltyShootOutKickImageView extends FrameLayout implements View.OnClickListener {

    /**
     * Kept so onClick can load the rotation animation.
     */
    private Context context;

    private SingleImageBinding binding;

    private int shortAnimTime;
    private int longAnimTime;
    /**
     * True only between the rotation's start and end callbacks.
     */
    private boolean animating = false;

    /**
     * This constructor runs setup; the other two delegate to it.
     */
    public PenaltyShootOutKickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public PenaltyShootOutKickImageView(Context context) {
        this(context, null);
    }

    public PenaltyShootOutKickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setup(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                          R.layout.penalty_shootout_kick_image_view,
                                          this,
                                          true);
        this.context = context;
        // Taps on the inflated content reach onClick.
        binding.getRoot().setOnClickListener(this);
        // Both values are milliseconds read from the platform's config integers. animateIn uses
        // the long one as the start delay and the short one as the duration.
        shortAnimTime = this.context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        longAnimTime = this.context.getResources().getInteger(android.R.integer.config_longAnimTime);
        if (!isInEditMode()) {
            scheduleAnimation();
        }
    }

    private void scheduleAnimation() {
        binding.image.post(this::animateIn);
    }

    private void animateIn() {
        // Scale 0 hides the image until it grows to full size. If the settings were 500 and 200,
        // the image would stay hidden for 500 ms and then grow over 200 ms.
        binding.image.setScaleX(0);
        binding.image.setScaleY(0);
        binding.image.animate()
                     .setStartDelay(longAnimTime)
                     .scaleX(1)
                     .scaleY(1)
                     .setDuration(shortAnimTime)
                     .start();
    }

    public void setSuccess(boolean success) {
        // true shows the tick drawable and false shows the cross.
        binding.image.setImageResource(getResultImage(success));
    }

    @Override
    public void onClick(View view) {
        // A tap during a running rotation is ignored. The flag is set in onAnimationStart rather
        // than here, so it turns true only once the animation actually begins.
        if (!animating) {
            Animation animation = AnimationUtils.loadAnimation(context,
                                                               R.anim.full_rotation);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.image.startAnimation(animation);
        }
    }

    private int getResultImage(boolean success) {
        return success ? R.drawable.image_tick_round_with_stroke_36dp
                       : R.drawable.image_cross_round_with_stroke_36dp;
    }
}
