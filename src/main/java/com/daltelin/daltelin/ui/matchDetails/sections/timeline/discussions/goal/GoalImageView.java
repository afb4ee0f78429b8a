/*
 * Draws the animated goal icon. A ball slides diagonally into place from an offset equal to its
 * own width and height, and then its shadow fades in. A tap fades both out and replays the slide
 * with no delay. The timings are the platform's long, medium and short animation durations, read
 * through ButterKnife. The isIdle flag ignores taps until the ball has landed: it is false only
 * after a slide ends, and it turns true again as the fade-out starts.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;

public class GoalImageView extends FrameLayout {


    //Properties//////////////////////////////

    @BindInt(android.R.integer.config_longAnimTime)
    int mAnimationStartOffset;

    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDurationMedium;

    @BindInt(android.R.integer.config_shortAnimTime)
    int mAnimationDurationShort;

    @BindView(R.id.ball)
    ImageView mBall;

    @BindView(R.id.shadow)
    ImageView mShadow;

    /**
     * Starts as true so taps do nothing until the first slide has finished.
     */
    private boolean isIdle = true;

    //Constructor and layout//////////////////////////////

    public GoalImageView(Context context) {
        this(context, null);
    }

    public GoalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.goal_view, this);
        ButterKnife.bind(this);

        // The animation is skipped in the layout editor's preview.
        if (!isInEditMode()) {
            startPrimaryAnimation();
        }
    }


    //Animation//////////////////////////////

    private void startPrimaryAnimation() {

        // Posting to the ball view delays the slide until after layout, when getWidth and
        // getHeight return real sizes rather than 0.
        mBall.post(new Runnable() {
            @Override
            public void run() {
                animateBall(mAnimationStartOffset);
            }
        });
    }

    private void animateBall(int startDelay) {
        mBall.setVisibility(VISIBLE);

        // The alpha and translation are reset because a previous tap may have left the ball faded
        // to 0.
        mBall.setAlpha(1f);
        mBall.setTranslationY(0f);
        mBall.setTranslationX(0f);

        // For example, a 48-pixel ball starts 48 pixels right and 48 pixels down, then moves back
        // to 0,0.
        mBall.setTranslationX(mBall.getWidth());
        mBall.setTranslationY(mBall.getHeight());

        ViewPropertyAnimator ballAnimator = mBall.animate()
                .setStartDelay(startDelay)
                .setDuration(mAnimationDurationMedium)
                .translationX(0f)
                .translationY(0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateShadow();
                        isIdle = false;
                        // The ball's ViewPropertyAnimator keeps its listener, so it is cleared
                        // here; otherwise later ball animations would run this end callback again.
                        mBall.animate().setListener(null);
                    }
                });
        ballAnimator.start();

    }

    private void animateShadow() {
        mShadow.setVisibility(VISIBLE);

        // The shadow restarts from 0 so it fades in fully each time, including after a tap has
        // faded it out.
        mShadow.setAlpha(0f);

        ViewPropertyAnimator shadowAnimator = mShadow.animate()
                .setDuration(mAnimationDurationShort)
                .alpha(1f);
        shadowAnimator.start();
    }

    @OnClick
    public void startSecondaryAnimation() {
        if (!isIdle) {
            // The start delay is reset to 0 on both animators, because a ViewPropertyAnimator
            // keeps its last settings and the ball's first slide used the long start offset.
            ViewPropertyAnimator shadowAnimator = mShadow.animate()
                    .setStartDelay(0)
                    .setDuration(mAnimationDurationShort)
                    .alpha(0);

            ViewPropertyAnimator ballAnimator = mBall.animate()
                    .setStartDelay(0)
                    .setDuration(mAnimationDurationShort)
                    .alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            isIdle = true;
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            animateBall(0);
                        }
                    });

            ballAnimator.start();
        }
    }


}
