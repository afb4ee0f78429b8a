/*
 * A FrameLayout that inflates a ball image over a shadow image and, outside the layout editor,
 * starts a floating animation on the ball and a scale animation on the shadow as soon as it is
 * built. Each constructor chains to the three-argument one, so inflation, binding and animation
 * happen once per instance.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daltelin.daltelin.R;

public class PenaltyImageView extends FrameLayout {

    @BindView(R.id.ball) ImageView mBall;
    @BindView(R.id.shadow) ImageView mShadow;

    public PenaltyImageView(Context context) {
        this(context, null);
    }

    public PenaltyImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenaltyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the parent attaches the images as this frame's children, which
        // bind needs in order to find them on the next line.
        inflater.inflate(R.layout.penalty_image_view, this);
        ButterKnife.bind(this);

        // isInEditMode is true in the layout preview, where animations are skipped.
        if (!isInEditMode()){
            startAnimations(context);
        }
    }

    private void startAnimations(final Context context) {
        // Both animations are posted to the views' message queues, so they start after
        // construction returns rather than during inflation.
        mBall.post(new Runnable() {
            @Override
            public void run() {
                Animation floatingAnim = AnimationUtils.loadAnimation(context, R.anim.floating);
                mBall.startAnimation(floatingAnim);
            }
        });

        mShadow.post(new Runnable() {
            @Override
            public void run() {
                Animation floatingAnim = AnimationUtils.loadAnimation(context, R.anim.scale);
                mShadow.startAnimation(floatingAnim);
            }
        });
    }
}
