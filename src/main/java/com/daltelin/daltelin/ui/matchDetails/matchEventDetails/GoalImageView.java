/*
 * Custom ConstraintLayout that plays a two-step animation: startIcon slides into place from an
 * offset equal to its own size, then centerIcon fades in. Once that finishes, a click fades both
 * icons out and plays the slide again with no delay. isShowingFront blocks clicks from the start
 * of a fade-out until the slide ends. Durations come from the platform's animation-time integers.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ImageGuidelinesBinding;

public class GoalImageView extends ConstraintLayout implements View.OnClickListener {

    private ImageGuidelinesBinding binding;

    private int shortDuration, mediumDuration, longDuration;
    /**
     * True until the first slide ends. It is set true again when a fade-out starts, so taps during
     * the replay are ignored.
     */
    private boolean isShowingFront = true;

    public GoalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GoalImageView(Context context) {
        // Each constructor chains to the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public GoalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.goal_image_view, this, true);
        // shortDuration holds config_longAnimTime and is used only as the intro delay.
        // mediumDuration holds config_shortAnimTime for the fades. longDuration holds
        // config_mediumAnimTime for the slide.
        shortDuration = context.getResources().getInteger(
                android.R.integer.config_longAnimTime);
        mediumDuration = context.getResources().getInteger(
                android.R.integer.config_shortAnimTime);
        longDuration = context.getResources().getInteger(
                android.R.integer.config_mediumAnimTime);

        setOnClickListener(this);

        // Skipped in the layout editor preview.
        if (!isInEditMode()) {
            playIntroAnimation();
        }
    }

    private void playIntroAnimation() {
        // Posted so it runs after layout. Before layout, getWidth and getHeight return 0 and the
        // icon would not be offset.
        binding.startIcon.post(this::startRevealAnimation);
    }

    private void startRevealAnimation() {
        animateBall(shortDuration);
    }

    /**
     * delay is shortDuration for the intro and 0 for the replay after a click.
     */
    private void animateBall(int delay) {
        //make the ball visible and reset its position
        binding.startIcon.setVisibility(VISIBLE);
        binding.startIcon.setAlpha(1);
        binding.startIcon.setTranslationY(0);
        binding.startIcon.setTranslationX(0);
        //Move the ball out of the way
        binding.startIcon.setTranslationX(binding.startIcon.getWidth());
        binding.startIcon.setTranslationY(binding.startIcon.getHeight());


        //move the ball back again
        binding.startIcon.animate()
                .setStartDelay(delay)
                .setDuration(longDuration)
                .translationX(0)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showBackFace();
                        isShowingFront = false;
                        // The view's animator is reused, so without this the next animate call
                        // would still run this listener.
                        binding.startIcon.animate().setListener(null);
                    }
                }).start();
    }

    private void showBackFace() {
        binding.centerIcon.setVisibility(VISIBLE);
        // Alpha is reset to 0 so every fade-in starts from invisible.
        binding.centerIcon.setAlpha(0);
        binding.centerIcon.animate().setDuration(mediumDuration).alpha(1).start();
    }

    @Override
    public void onClick(View view) {
        if (!isShowingFront) {
            //fade out goal and ball
            binding.centerIcon.animate().setStartDelay(0).setDuration(mediumDuration).alpha(0);
            binding.startIcon.animate()
                    .setStartDelay(0)
                    .setDuration(mediumDuration)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Set at start rather than on end, so repeated taps during the fade
                            // are ignored.
                            isShowingFront = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //fade out done, play the ball animation again
                            animateBall(0);
                        }
                    })
                    .start();
        }
    }
}
