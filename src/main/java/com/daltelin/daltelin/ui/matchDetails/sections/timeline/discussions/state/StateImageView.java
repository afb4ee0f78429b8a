/*
 * A percent-based layout that inflates R.layout.state_image_view into itself and animates one of
 * two icons according to the state code passed to setUp. Code 102 makes the cross visible, and
 * each click spins it once with R.anim.full_rotation. Every other code shakes the whistle right
 * after setUp through post, and again on each click. Only the rotation's listener sets
 * isAnimating, so clicks during a spin are ignored, while whistle shakes never set it and can
 * restart on every click.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;

/**
 * Displays relevant images for a given state
 */
public class StateImageView extends PercentRelativeLayout {

    @BindView(R.id.state_image_view_cross)
    ImageView mCross;

    @BindView(R.id.state_image_view_whistle)
    ImageView mWhistle;

    /**
     * Kept from construction so animations can be loaded later in click handlers.
     */
    private Context context;
    private boolean isAnimating = false;
    /**
     * Stays 0 until setUp is called; runSecondaryAnimation compares it against 102 to pick the
     * animation.
     */
    private int type;


    ///// Constructors

    public StateImageView(Context context) {
        // Each constructor chains to the three-argument one, so init runs exactly once whichever
        // is used.
        this(context, null);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    ///// Initialisation

    private void init(Context context) {
        this.context = context;

        //Inflate view
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // and bind must follow so mCross and mWhistle can be found among them.
        inflater.inflate(R.layout.state_image_view, this);
        ButterKnife.bind(this);
    }


    ///// Presentation

    public void setUp(int stateType) {
        this.type = stateType;
        showCross();
    }

    private void showCross() {
        if (type != 102) {
            // post queues the shake on the UI thread to run after setUp returns, instead of
            // starting it during the caller's setup work.
            post(new Runnable() {
                @Override
                public void run() {
                    shakeWhistle();
                }
            });
        } else {
            mCross.setVisibility(View.VISIBLE);
        }
    }


    ///// Utils

    @OnClick
    public void runSecondaryAnimation() {
        // isAnimating is only true between the rotation's start and end callbacks, so a second
        // click during a spin does nothing; with any other code it stays false.
        if (!isAnimating) {
            if (type == 102) {
                Animation rotation = AnimationUtils.loadAnimation(context, R.anim.full_rotation);
                rotation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        isAnimating = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isAnimating = false;
                    }


                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

                mCross.startAnimation(rotation);
            } else {
                shakeWhistle();
            }
        }
    }

    private void shakeWhistle() {
        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        mWhistle.startAnimation(shake);
    }
}
