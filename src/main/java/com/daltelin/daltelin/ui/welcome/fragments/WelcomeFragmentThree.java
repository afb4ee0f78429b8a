/*
 * Acts as the third welcome page. During the swipe that brings it in, it slides the body text in
 * from the right edge. Once the page settles, it pops in a ball and then two bubbles with
 * staggered scale animations. It hides them again when the previous page settles. The host drives
 * all of this through onPageScrolled. mBubblesShown keeps the show and hide steps from repeating
 * on every callback, and the body's laid-out x gates all scroll handling.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;

public class WelcomeFragmentThree extends Fragment {

    /**
     * Captured once at class load and shared by all instances.
     */
    private static final int sScrollFactor = DeviceUtils.getScreenWidth();

    @BindView(R.id.bodyThree)
    TextView mBody;
    @BindView(R.id.ic_ball_hi_res)
    ImageView mBall;
    @BindView(R.id.bubble_one)
    ImageView mBubbleOne;
    @BindView(R.id.bubble_two)
    ImageView mBubbleTwo;
    /**
     * Used both as each animation's length and as the step between their start delays.
     */
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDuration;
    private Unbinder mUnbinder;

    private float mBodyOriginX;
    /**
     * Changed only by showBubbles and hideBubbles, and it makes each of them a no-op when
     * repeated.
     */
    private boolean mBubblesShown = false;
    /**
     * Stays null without property animation support; every use sits behind the same check.
     */
    private Interpolator mInterpolator;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment WelcomeFragmentThree.
     */
    public static WelcomeFragmentThree newInstance() {
        return new WelcomeFragmentThree();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.welcome_fragment_three, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DeviceUtils.isPropertyAnimationSupported()) {
            mInterpolator = AnimationUtils.loadInterpolator(getActivity(), android.R.interpolator.overshoot);
        }
        // Posted because getX has no laid-out value yet; the null check covers a view unbound
        // before the runnable runs.
        mBody.post(new Runnable() {
            @Override
            public void run() {
                if (mBody != null) {
                    mBodyOriginX = mBody.getX();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void onPageScrolled(int scrollX, float positionOffset) {
        // Calls with scrollX 0, and calls made before the body origin is recorded, are ignored.
        if (scrollX != 0 && mBodyOriginX != 0.0f) {
            // The branches run in this order, so scrollX 1 at offset 0 hides and does not slide.
            // Example: a width of 1080 and an origin of 100 give an offset of 0.5 → 1080 - 980 ×
            // 0.5 = 590, reaching 100 at an offset of 1.
            if (scrollX == 1 && positionOffset == 0.0f) {
                //The previous page is fully shown, so the ball and bubbles are hidden again
                hideBubbles();
            } else if (scrollX == 1) {
                //Slide the body in from the right edge of the screen towards its original position
                mBody.setX(sScrollFactor - ((sScrollFactor - mBodyOriginX) * positionOffset));
            } else if (scrollX == 2) {
                //Snap the body to its original position
                mBody.setX(mBodyOriginX);
                //Animate the ball and bubbles in
                showBubbles();
            }
        }
    }

    private void showBubbles() {
        // Repeated scrollX 2 callbacks would otherwise restart the animations on every frame.
        if (!mBubblesShown) {
            animateBall();
            animateBubbles();

            mBubblesShown = true;
        }
    }

    private void hideBubbles() {
        // Only invisibility is set here; scale and rotation are reset by the animate methods
        // before the next show.
        if (mBubblesShown) {
            mBubbleOne.setVisibility(View.INVISIBLE);
            mBubbleTwo.setVisibility(View.INVISIBLE);
            mBall.setVisibility(View.INVISIBLE);

            mBubblesShown = false;
        }
    }

    private void animateBall() {
        // Zero scale is set before the view becomes visible, so it grows from nothing and never
        // flashes at full size.
        mBall.setScaleX(0.0f);
        mBall.setScaleY(0.0f);
        mBall.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animatorBall = mBall.animate().scaleX(1.0f).scaleY(1.0f).setDuration(mAnimationDuration);
        // The interpolator exists only when this check passed in onViewCreated; otherwise the
        // animator's default is used.
        if (DeviceUtils.isPropertyAnimationSupported()) {
            animatorBall.setInterpolator(mInterpolator);
        }
        animatorBall.start();
    }

    private void animateBubbles() {
        mBubbleOne.setScaleX(0.0f);
        mBubbleOne.setScaleY(0.0f);
        mBubbleOne.setRotation(90.0f);
        mBubbleOne.setVisibility(View.VISIBLE);

        // Bubble one waits one duration, so it starts as the ball finishes, and bubble two waits
        // two. If the duration is 400 ms, the ball runs from 0–400, bubble one from 400–800 and
        // bubble two from 800–1200 ms.
        ViewPropertyAnimator animatorBubbleOne = mBubbleOne.animate().scaleX(1.0f).scaleY(1.0f).rotation(0.0f).setStartDelay(mAnimationDuration).setDuration(mAnimationDuration);
        if (DeviceUtils.isPropertyAnimationSupported()) {
            animatorBubbleOne.setInterpolator(mInterpolator);
        }
        animatorBubbleOne.start();

        mBubbleTwo.setScaleX(0.0f);
        mBubbleTwo.setScaleY(0.0f);
        // Starts at a different angle from bubble one, so the two unwind by different amounts.
        mBubbleTwo.setRotation(60.0f);
        mBubbleTwo.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animatorBubbleTwo = mBubbleTwo.animate().scaleX(1.0f).scaleY(1.0f).rotation(0.0f).setStartDelay(mAnimationDuration * 2).setDuration(mAnimationDuration);
        if (DeviceUtils.isPropertyAnimationSupported()) {
            animatorBubbleTwo.setInterpolator(mInterpolator);
        }
        animatorBubbleTwo.start();
    }
}
