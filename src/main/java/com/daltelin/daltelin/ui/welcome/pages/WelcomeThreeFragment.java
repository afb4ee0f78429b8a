/*
 * Third welcome page: while the pager scrolls from page two toward it, the body text slides in
 * from the right edge, and once it is fully shown a ball and two bubbles scale up one after
 * another. The animated flag stops the entrance from replaying on each scroll event at position 2,
 * and is cleared, hiding the three views again, when the pager settles back on page two. The
 * text's resting X, captured after layout, is the slide target.
 */
package com.daltelin.daltelin.ui.welcome.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.SupporterBubblesBinding;
import com.daltelin.util.BuildVersions;
import com.daltelin.util.ScreenUtils;

public class WelcomeThreeFragment extends Fragment {
    private static final int screenWidth = ScreenUtils.getScreenWidth();
    private SupporterBubblesBinding binding;
    /**
     * Platform medium animation time; also the stagger delay between the three entrance
     * animations.
     */
    private int animDuration;
    private float startX;
    private boolean animated = false;
    /**
     * Overshoot curve, loaded and applied only when BuildVersions reports Lollipop support.
     */
    private Interpolator interpolator;

    public static WelcomeThreeFragment newInstance() {
        return new WelcomeThreeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.welcome_fragment_three, container, false);
        animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            interpolator = AnimationUtils.loadInterpolator(
                    getActivity(),
                    android.R.interpolator.overshoot
            );
        }

        binding.textBody.post(this::captureStartX);
    }

    private void captureStartX() {
        if (binding.textBody != null) {
            // Taken once, after the view has been laid out
            startX = binding.textBody.getX();
        }
    }

    public void animateOnPage(int position, float offset) {
        if (position == 0 || startX == 0) {
            // Do nothing
        } else if (position == 1 && offset == 0f) {
            // Back on the previous page: reset so the animation can play again
            reset();
        } else if (position == 1) {
            // Text is at the right screen edge at offset 0 and reaches startX at offset 1; e.g.
            // width 1080, startX 60, offset 0.5 gives 1080 - 1020 * 0.5 = 570.
            binding.textBody.setX(screenWidth - ((screenWidth - startX) * offset));
        } else if (position == 2) {
            // Position 2 is the last page, so the pager reports offset 0 there; the text is pinned
            // at startX before the entrance starts.
            binding.textBody.setX(startX);
            animateIn();
        }
    }

    private void animateIn() {
        // The flag is set right after starting, so repeated scroll events at position 2 start the
        // animations only once.
        if (!animated) {
            animateTopView();
            animateBottomViews();
            animated = true;
        }
    }

    private void reset() {
        // Views are hidden only after an entrance has run; the next entrance sets their scale back
        // to 0 before showing them.
        if (animated) {
            binding.bubbleOne.setVisibility(View.INVISIBLE);
            binding.bubbleTwo.setVisibility(View.INVISIBLE);
            binding.ballHiRes.setVisibility(View.INVISIBLE);
            animated = false;
        }
    }

    /**
     * Ball grows from scale 0 to 1 over one duration, starting at once.
     */
    private void animateTopView() {
        //noinspection ResourceType
        binding.ballHiRes.setScaleX(0);
        //noinspection ResourceType
        binding.ballHiRes.setScaleY(0);
        binding.ballHiRes.setVisibility(View.VISIBLE);
        ViewPropertyAnimator hiResBallAnimator =
                binding.ballHiRes.animate().scaleX(1).scaleY(1).setDuration(animDuration);
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            hiResBallAnimator.setInterpolator(interpolator);
        }
        hiResBallAnimator.start();
    }

    /**
     * Bubble one waits one duration and unwinds 90 degrees while growing; bubble two waits two
     * durations and unwinds 60. With a 400 ms duration, ball, bubble one and bubble two finish at
     * 400, 800 and 1200 ms.
     */
    private void animateBottomViews() {
        //noinspection ResourceType
        binding.bubbleOne.setScaleX(0f);
        //noinspection ResourceType
        binding.bubbleOne.setScaleY(0f);
        binding.bubbleOne.setRotation(90);
        binding.bubbleOne.setVisibility(View.VISIBLE);
        ViewPropertyAnimator bubbleOneAnimator =
                binding.bubbleOne.animate().scaleX(1).scaleY(1).rotation(0).setStartDelay(animDuration).setDuration(animDuration);
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            bubbleOneAnimator.setInterpolator(interpolator);
        }
        bubbleOneAnimator.start();

        //noinspection ResourceType
        binding.bubbleTwo.setScaleX(0f);
        //noinspection ResourceType
        binding.bubbleTwo.setScaleY(0f);
        binding.bubbleTwo.setRotation(60);
        binding.bubbleTwo.setVisibility(View.VISIBLE);
        ViewPropertyAnimator bubbleTwoAnimator =
                binding.bubbleTwo.animate().scaleX(1).scaleY(1).rotation(0).setStartDelay(animDuration * 2).setDuration(animDuration);
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            bubbleTwoAnimator.setInterpolator(interpolator);
        }
        bubbleTwoAnimator.start();

    }
}
