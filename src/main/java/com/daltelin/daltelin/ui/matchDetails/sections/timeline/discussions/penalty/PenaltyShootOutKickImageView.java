/*
 * A FrameLayout that shows a tick when the penalty was scored and a cross when it was missed, with
 * setOutcome choosing the image. On construction it inflates its layout, binds the image and two
 * system animation durations, and schedules a pop-in that grows the image from zero scale. Tapping
 * anywhere on the view spins the image once through startSecondaryAnimation. The animating flag
 * keeps a new spin from starting while one is running.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;

public class PenaltyShootOutKickImageView extends FrameLayout {

    @BindView(R.id.penalty_event_details_tick_or_cross)
    ImageView mTickOrCross;

    /**
     * Set by the rotation's listener on start and cleared on end.
     */
    private boolean animating = false;

    /**
     * Stored so the click handler can load the rotation animation.
     */
    private Context context;

    public PenaltyShootOutKickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PenaltyShootOutKickImageView(Context context) {
        this(context, null);
    }

    public PenaltyShootOutKickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Filled from the platform resource during binding; used as the pop-in's start delay.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int mAnimationDurationLong;

    /**
     * Length of the pop-in growth itself.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mAnimationDurationShort;

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.penalty_shootout_kick_image_view, this);
        ButterKnife.bind(this);
        this.context = context;

        if (!isInEditMode()){
            animateEntrance();
        }
    }

    private void animateEntrance() {
        mTickOrCross.post(new Runnable() {
            @Override
            public void run() {
                // Scale is set to zero inside the posted runnable, so the image is hidden right up
                // to the animation. It then waits the long duration and grows to full size over
                // the short one.
                mTickOrCross.setScaleX(0f);
                mTickOrCross.setScaleY(0f);
                mTickOrCross.animate()
                        .setStartDelay(mAnimationDurationLong)
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(mAnimationDurationShort)
                        .start();
            }
        });
    }

    public void setOutcome(boolean scored) {
        // Only swaps the drawable; the entrance animation runs whether or not this has been called
        // yet.
        mTickOrCross.setImageResource(getOutcomeDrawable(scored));
    }

    private int getOutcomeDrawable(boolean scored) {
        if (scored) {
            return R.drawable.image_tick_round_with_stroke_36dp;
        } else {
            return R.drawable.image_cross_round_with_stroke_36dp;
        }
    }

    @OnClick
    public void startSecondaryAnimation() {
        // While a spin is running, taps are ignored instead of restarting the rotation.
        if (!animating) {
            Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.full_rotation);
            rotateAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}
            });

            mTickOrCross.startAnimation(rotateAnim);
        }
    }
}
