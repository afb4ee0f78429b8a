/*
 * Second welcome page: its title and magnifying glass slide with the pager, a high-resolution
 * compass frame and indicators are moved to follow a low-resolution compass, and the indicators
 * rotate in once the page is settled. Start positions and the frame size are captured in posted
 * callbacks after layout, while the Y starts are filled on the first scroll. animateOnPage treats
 * position 0 as the slide in from page one, position 1 as the slide out toward page three, and
 * position 2 as away, where the rotation is reset.
 */
package com.daltelin.daltelin.ui.welcome.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.CompassBinding;
import com.daltelin.util.BuildVersions;
import com.daltelin.util.ScreenUtils;

public class WelcomeTwoFragment extends Fragment {
    private static final int screenWidth = ScreenUtils.getScreenWidth();
    /**
     * Both read once when the class loads.
     */
    private static final int screenHeight = ScreenUtils.getScreenHeight();
    private CompassBinding binding;
    /**
     * Medium platform animation time, used for both rotation directions.
     */
    private int animDuration;
    private float iconStartX;
    private float imageStartX;
    private float lineStartX;
    private float imageStartY;
    private float lineStartY;
    /**
     * Frame size taken after layout; used to rebuild the right and bottom edges whenever the left
     * and top are moved.
     */
    private int circleWidth;
    private int circleHeight;

    public static WelcomeTwoFragment newInstance() {
        return new WelcomeTwoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.welcome_fragment_two, container, false);
        animDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Posted so that the view positions have been calculated when we get them
        binding.textTitle.post(this::captureIconStartX);
        binding.magnifyingGlass.post(this::captureImageStart);
        binding.compassHiResFrame.post(this::captureCircleSize);
        binding.compassLowRes.post(this::captureLineStart);
    }

    private void captureIconStartX() {
        iconStartX = binding.textTitle.getX();
    }

    private void captureImageStart() {
        imageStartX = binding.magnifyingGlass.getX();
        // Zero marks the value as unknown; animateOnPage fills it from the current Y on first use.
        imageStartY = 0;
    }

    private void captureCircleSize() {
        circleWidth = binding.compassHiResFrame.getWidth();
        circleHeight = binding.compassHiResFrame.getHeight();
    }

    private void captureLineStart() {
        lineStartX = binding.compassLowRes.getX();
        lineStartY = 0;
    }

    public void animateOnPage(int position, float offset) {
        // resetRotation runs on every scroll event at position 2, not just once.
        if (iconStartX == 0 || position == 2) {
            // When we aren't on the appropriate page or don't yet have a start point, remove the rotations
            resetRotation();
        } else {
            // Sum of the glass's and the glassAndHiResCompass view's positions; the frame offsets
            // below are measured from this point.
            float glassAndCompassY = binding.magnifyingGlass.getY() + binding.glassAndHiResCompass.getY();
            float glassAndCompassX = binding.magnifyingGlass.getX() + binding.glassAndHiResCompass.getX();
            // A captured Y of exactly 0 would be read again on each event.
            if (lineStartY == 0) {
                lineStartY = binding.compassLowRes.getY();
            }
            // Offset from that summed point to the low-resolution compass's start; e.g. lineStartX
            // 300 and a summed X of 120 give left 180 and right 180 + circleWidth.
            int compassLineLeft = (int) (lineStartX - glassAndCompassX);
            int compassLineTop = (int) (lineStartY - glassAndCompassY);
            if (imageStartY == 0) {
                imageStartY = binding.magnifyingGlass.getY();
            }

            // Between pages one and two: at offset 0 the title and glass sit at X 0 with the glass
            // a quarter of the icon grid's height lower, and by offset 1 they reach their captured
            // starts; e.g. iconStartX 200 at offset 0.25 gives X 50.
            if (position == 0) {
                binding.textTitle.setX(iconStartX * offset);
                binding.magnifyingGlass.setX(imageStartX * offset);
                binding.magnifyingGlass.setY(imageStartY + ((binding.iconsGrid.getHeight() / 4) * (1 - offset)));
                // Edges are set directly on each scroll event, each pair keeping the captured
                // width and height.
                binding.compassHiResFrame.setLeft(compassLineLeft);
                binding.compassHiResFrame.setRight(compassLineLeft + circleWidth);
                binding.compassHiResFrame.setTop(compassLineTop);
                binding.compassHiResFrame.setBottom(compassLineTop + circleHeight);
                binding.compassHiResIndicators.setLeft(compassLineLeft);
                binding.compassHiResIndicators.setRight(compassLineLeft + circleWidth);
                binding.compassHiResIndicators.setTop(compassLineTop);
                binding.compassHiResIndicators.setBottom(compassLineTop + circleHeight);

                // Page one fully shown: the indicators lose their rotation so it can play again.
                if (offset == 0f) {
                    resetRotation();
                }
            } else if (position == 1) {
                // Toward page three the title drifts right by up to 30% of the screen width while
                // the glass moves left by 15% of the width and up by 20% of the height; e.g. width
                // 1080 at offset 1 shifts the title 324 pixels.
                binding.textTitle.setX(iconStartX + (screenWidth * offset * 0.3f));
                binding.magnifyingGlass.setX(imageStartX - ((screenWidth / 2) * offset * 0.3f));
                binding.magnifyingGlass.setY(imageStartY - (screenHeight * offset * 0.2f));
                binding.compassHiResFrame.setLeft(compassLineLeft);
                binding.compassHiResFrame.setRight(compassLineLeft + circleWidth);
                binding.compassHiResFrame.setTop(compassLineTop);
                binding.compassHiResFrame.setBottom(compassLineTop + circleHeight);
                binding.compassHiResIndicators.setLeft(compassLineLeft);
                binding.compassHiResIndicators.setRight(compassLineLeft + circleWidth);
                binding.compassHiResIndicators.setTop(compassLineTop);
                binding.compassHiResIndicators.setBottom(compassLineTop + circleHeight);

                // Offset 0 at position 1 means page two is settled, so the rotation plays on each
                // settle there.
                if (offset == 0f) {
                    animateRotationIn();
                }
            }
        }
    }

    /**
     * On Lollipop-capable versions the indicators animate to 150 degrees after a short delay with
     * an anticipate-overshoot curve; otherwise a view Animation resource plays, which changes only
     * how they are drawn, not their rotation property.
     */
    private void animateRotationIn() {
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            ViewPropertyAnimator animator =
                    binding.compassHiResIndicators.animate()
                            .rotation(150)
                            .setStartDelay(getResources().getInteger(android.R.integer.config_shortAnimTime))
                            .setDuration(animDuration);
            animator.setInterpolator(AnimationUtils.loadInterpolator(
                    getActivity(), android.R.interpolator.anticipate_overshoot
            ));
            animator.start();
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anticipate_overshoot);
            animation.setDuration(animDuration);
            binding.compassHiResIndicators.startAnimation(animation);
        }
    }

    /**
     * Newer versions snap rotation back to 0; older ones play a reverse Animation resource after a
     * short offset.
     */
    private void resetRotation() {
        if (BuildVersions.INSTANCE.getSupportsLollipop()) {
            binding.compassHiResIndicators.setRotation(0);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anticipate_overshoot_reverse);
            animation.setDuration(animDuration);
            animation.setStartOffset(getResources().getInteger(android.R.integer.config_shortAnimTime));
            binding.compassHiResIndicators.startAnimation(animation);
        }
    }
}
