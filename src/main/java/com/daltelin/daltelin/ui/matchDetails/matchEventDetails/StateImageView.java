/*
 * Compound view that inflates a two-image layout and animates it according to its state. State 102
 * shows the first image, and any other state shakes the second. A click repeats the animation for
 * the current state, either spinning the first image or shaking the second. A flag set by the
 * spin's listener ignores clicks while a spin runs. Until setUp is called, state is 0, so clicks
 * shake.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ImagePairBinding2;

public class StateImageView extends PercentRelativeLayout implements View.OnClickListener {

    private int state;
    private boolean animating = false;
    private Context context;
    private ImagePairBinding2 binding;

    public StateImageView(Context context) {
        this(context, null);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout as this view's child, and the binding
        // exposes firstImage and secondImage directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.state_image_view, this, true);
        setOnClickListener(this);
    }

    public void setUp(int state) {
        this.state = state;
        updateState();
    }

    private void updateState() {
        // Only ever makes the first image visible and never hides it, so a later setUp with
        // another state leaves it shown.
        if (state == 102) {
            // Show the first image
            binding.firstImage.setVisibility(View.VISIBLE);
        } else {
            // Shake once laid out
            post(this::shakeAnimation);
        }
    }

    private void shakeAnimation() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
        binding.secondImage.startAnimation(shakeAnimation);
    }

    @Override
    public void onClick(View view) {
        // Only the spin sets animating. Clicks during a shake therefore restart it through
        // startAnimation, while clicks during a spin are ignored.
        if (!animating) {
            if (state == 102) {
                // Spin the first image
                Animation fullRotationAnim = AnimationUtils.loadAnimation(context,
                        R.anim.full_rotation);

                fullRotationAnim.setAnimationListener(new Animation.AnimationListener() {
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

                binding.firstImage.startAnimation(fullRotationAnim);
            } else {
                // Shake the second image
                shakeAnimation();
            }
        }
    }
}
