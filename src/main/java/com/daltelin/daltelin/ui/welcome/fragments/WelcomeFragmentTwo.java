/*
 * Acts as the second welcome page. While the host reports scrolling, it moves the title and a
 * magnifying glass in from and out toward the neighbouring pages, keeping a hi-res compass frame
 * and its indicators laid over the low-res compass. When this page settles, it spins the
 * indicators with an overshoot, and it undoes that rotation when the first page settles or the
 * page is left. Posted runnables record the x origins and the frame size after layout, while the y
 * origins are filled on the first scroll. Each animation has a property-animator path and a
 * view-Animation fallback, chosen by DeviceUtils.
 */
package com.daltelin.daltelin.ui.welcome.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.device.DeviceUtils;

public class WelcomeFragmentTwo extends Fragment {

    /**
     * Both sizes are read once at class load and shared by every instance.
     */
    private static final int sScreenWidth = DeviceUtils.getScreenWidth();
    private static final int sScreenHeight = DeviceUtils.getScreenHeight();

    @BindView(R.id.titleTwo)
    TextView mTitle;
    @BindView(R.id.icons_grid)
    ImageView mIconsGrid;
    @BindView(R.id.compass_low_res)
    ImageView mCompassLowRes;
    @BindView(R.id.magnifying_glass)
    FrameLayout mMagnifyingGlass;
    @BindView(R.id.compass_hi_res_frame)
    ImageView mCompassHiResFrame;
    @BindView(R.id.glass_and_hi_res_compass)
    FrameLayout mGlassAndHiResCompass;
    @BindView(R.id.compass_hi_res_indicators)
    ImageView mCompassHiResIndicators;
    /**
     * Used as the start delay of the indicator rotation in both directions.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mDelay;
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDuration;
    private Unbinder mUnbinder;

    private float mTitleOriginX;
    private float mMagnifyingGlassOriginX;
    private float mMagnifyingGlassOriginY;
    /**
     * Measured frame size, used to set right and bottom so the frame keeps its size when moved by
     * left and top.
     */
    private int mCompassFrameWidth;
    private int mCompassFrameHeight;
    /**
     * The y origin starts at zero and is taken on the first scroll, like mMagnifyingGlassOriginY.
     */
    private float mCompassLowResOriginX;
    private float mCompassLowResOriginY;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment WelcomeFragmentTwo.
     */
    public static WelcomeFragmentTwo newInstance() {
        return new WelcomeFragmentTwo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.welcome_fragment_two, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted because positions and sizes exist only after layout; each runnable bails out if
        // unbind has nulled its view.
        mTitle.post(new Runnable() {
            @Override
            public void run() {
                if (mTitle == null) return;
                mTitleOriginX = mTitle.getX();
            }
        });
        mMagnifyingGlass.post(new Runnable() {
            @Override
            public void run() {
                if (mMagnifyingGlass == null) return;
                mMagnifyingGlassOriginX = mMagnifyingGlass.getX();
                // Zero marks this as not yet read; onPageScrolled fills in the real y on its first
                // call.
                mMagnifyingGlassOriginY = 0.0f;
            }
        });
        mCompassHiResFrame.post(new Runnable() {
            @Override
            public void run() {
                if (mCompassHiResFrame == null) return;
                // Width and height of the compass frame as laid out before any setLeft or setTop
                // moves it.
                mCompassFrameWidth = mCompassHiResFrame.getWidth();
                mCompassFrameHeight = mCompassHiResFrame.getHeight();
            }
        });
        mCompassLowRes.post(new Runnable() {
            @Override
            public void run() {
                if (mCompassLowRes == null) return;
                mCompassLowResOriginX = mCompassLowRes.getX();
                mCompassLowResOriginY = 0.0f;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void onPageScrolled(int scrollX, float positionOffset) {
        // Scrolling is handled only when the title origin is known and scrollX is not 2; otherwise
        // the indicators are reset on every callback.
        if (mTitleOriginX != 0.0f && scrollX != 2) {
            // Example: a glass at x 200, a container at x 30 and a low-res origin x of 500 give a
            // target left of 270.
            final float heightOffset = mMagnifyingGlass.getY() + mGlassAndHiResCompass.getY();
            final float widthOffset = mMagnifyingGlass.getX() + mGlassAndHiResCompass.getX();
            // Filled lazily because the posted runnable stored zero; a real y of 0 would be
            // re-read each call.
            if (mCompassLowResOriginY == 0.0f) {
                mCompassLowResOriginY = mCompassLowRes.getY();
            }
            // The value is truncated to int because setLeft and setTop take pixel integers.
            final int compassLowResTargetX = (int) (mCompassLowResOriginX - widthOffset);
            final int compassLowResTargetY = (int) (mCompassLowResOriginY - heightOffset);
            if (mMagnifyingGlassOriginY == 0.0f) {
                mMagnifyingGlassOriginY = mMagnifyingGlass.getY();
            }
            if (scrollX == 0) {
                //Move the title and magnifying glass towards their original positions, keeping the hi-res compass over the low-res one
                mTitle.setX(mTitleOriginX * positionOffset);
                // At offset 1 the glass is at its origin x; at offset 0 it sits at x 0, like the
                // title above.
                mMagnifyingGlass.setX(mMagnifyingGlassOriginX * positionOffset);
                // The icon grid's height is divided as an integer. Example: a grid height of 800
                // at an offset of 0.25 puts the glass 200 × 0.75 = 150 below its origin.
                mMagnifyingGlass.setY(mMagnifyingGlassOriginY + ((mIconsGrid.getHeight() / 4) * (1 - positionOffset)));
                // setLeft and setRight move the frame without a layout pass, and adding the stored
                // size keeps the frame from being stretched.
                mCompassHiResFrame.setLeft(compassLowResTargetX);
                mCompassHiResFrame.setRight(mCompassFrameWidth + compassLowResTargetX);
                mCompassHiResFrame.setTop(compassLowResTargetY);
                mCompassHiResFrame.setBottom(mCompassFrameHeight + compassLowResTargetY);
                mCompassHiResIndicators.setLeft(compassLowResTargetX);
                mCompassHiResIndicators.setRight(compassLowResTargetX + mCompassFrameWidth);
                mCompassHiResIndicators.setTop(compassLowResTargetY);
                mCompassHiResIndicators.setBottom(compassLowResTargetY + mCompassFrameHeight);
                // An offset of 0 means the first page is fully shown, so the indicators return to
                // unrotated.
                if (positionOffset == 0.0f) {
                    resetIndicators();
                }
            } else if (scrollX == 1) {
                // Example: at a width of 1080 and an offset of 1, the title shifts 324 right of
                // its origin.
                mTitle.setX(mTitleOriginX + (sScreenWidth * positionOffset * 0.3f));
                // sScreenWidth / 2 is integer division before the float multiply.
                mMagnifyingGlass.setX(mMagnifyingGlassOriginX - ((sScreenWidth / 2) * positionOffset * 0.3f));
                // As the next page comes in, the glass rises by up to a fifth of the screen
                // height.
                mMagnifyingGlass.setY(mMagnifyingGlassOriginY - (sScreenHeight * positionOffset * 0.2f));
                // Same placement as the scrollX 0 branch, so the hi-res compass stays over the
                // low-res one in both directions.
                mCompassHiResFrame.setLeft(compassLowResTargetX);
                mCompassHiResFrame.setRight(mCompassFrameWidth + compassLowResTargetX);
                mCompassHiResFrame.setTop(compassLowResTargetY);
                mCompassHiResFrame.setBottom(mCompassFrameHeight + compassLowResTargetY);
                mCompassHiResIndicators.setLeft(compassLowResTargetX);
                mCompassHiResIndicators.setRight(compassLowResTargetX + mCompassFrameWidth);
                mCompassHiResIndicators.setTop(compassLowResTargetY);
                mCompassHiResIndicators.setBottom(compassLowResTargetY + mCompassFrameHeight);
                // This page is fully shown, so the indicators spin; this can fire on every such
                // callback.
                if (positionOffset == 0.0f) {
                    rotateIndicators();
                }
            }
        } else {
            resetIndicators();
        }
    }

    private void rotateIndicators() {
        if (DeviceUtils.isPropertyAnimationSupported()) {
            // Rotates to an absolute 150 degrees, so a repeated call leaves the angle where it is.
            ViewPropertyAnimator animator = mCompassHiResIndicators.animate().rotation(150).setStartDelay(mDelay).setDuration(mAnimationDuration);
            animator.setInterpolator(AnimationUtils.loadInterpolator(getActivity(), android.R.interpolator.anticipate_overshoot));
            animator.start();
        } else {
            // Fallback without property animation: the rotation comes from the XML resource, and
            // only the duration is set here.
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anticipate_overshoot);
            animation.setDuration(mAnimationDuration);
            mCompassHiResIndicators.startAnimation(animation);
        }
    }

    private void resetIndicators() {
        if (DeviceUtils.isPropertyAnimationSupported()) {
            // Snaps back to 0 without animating, unlike the fallback below.
            mCompassHiResIndicators.setRotation(0.0f);
        } else {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anticipate_overshoot_reverse);
            animation.setDuration(mAnimationDuration);
            // The fallback reverse rotation starts after the same short delay that the forward
            // property path uses.
            animation.setStartOffset(mDelay);
            mCompassHiResIndicators.startAnimation(animation);
        }
    }
}
