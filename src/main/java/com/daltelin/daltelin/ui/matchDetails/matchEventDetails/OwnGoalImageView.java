/*
 * Shows a body and an arm built from vector drawables themed by a skin-tone value, and rotates the
 * arm. Nothing is drawn or animated until setUpImageView runs: it builds the drawables, loads both
 * animations and posts the first rotation. A tap starts the secondary rotation, whose end starts
 * the primary one. isArmAnimating blocks taps from the start of the secondary rotation until the
 * primary one ends.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ImagePairBindingBase;
import com.daltelin.daltelin.helpers.ResourceUtils;

public class OwnGoalImageView extends ConstraintLayout implements View.OnClickListener {

    private ImagePairBindingBase binding;
    /**
     * Null until setUpImageView. onClick uses the secondary animation, so setUpImageView must run
     * before any tap.
     */
    private Animation armRotationSecondaryAnimation, armRotationAnimation;

    private Context context;
    /**
     * True from the start of the secondary rotation until the primary rotation ends.
     */
    private boolean isArmAnimating = false;

    public OwnGoalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public OwnGoalImageView(Context context) {
        this(context, null);
    }

    public OwnGoalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.own_goal_image_view, this, true);

        setOnClickListener(this);
    }

    /**
     * Each call rebuilds both drawables and reloads both animations for the given skin-tone value.
     */
    public void setUpImageView(int skinToneV) {
        setUpDrawable(skinToneV);
        loadAnimations();
        if (!isInEditMode()) {
            playArmAnimation();
        }
    }

    private void setUpDrawable(int skinToneV) {
        Resources.Theme skinTone = ResourceUtils.getSkinToneTheme(context, skinToneV);
        // Creating the vectors with this theme resolves their theme attributes, so their colours
        // follow the skin tone.
        VectorDrawableCompat bodyDrawable = VectorDrawableCompat.create(
                getResources(), R.drawable.image_own_goal_body, skinTone);
        VectorDrawableCompat armDrawable = VectorDrawableCompat.create(
                getResources(), R.drawable.image_own_goal_arm, skinTone);
        // The arm goes into rightImage, the view that animates. The body in leftImage stays still.
        binding.rightImage.setImageDrawable(armDrawable);
        binding.leftImage.setImageDrawable(bodyDrawable);
    }

    private void loadAnimations() {
        armRotationAnimation = AnimationUtils.loadAnimation(context,
                R.anim.arm_rotation);
        armRotationAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the tap lock once the primary rotation ends, whether it was started at
                // setup or chained from a tap.
                isArmAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        armRotationSecondaryAnimation = AnimationUtils.loadAnimation(context,
                R.anim.arm_rotation_secondary);
        armRotationSecondaryAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The lock starts here rather than in onClick.
                isArmAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the primary rotation after the secondary one.
                binding.rightImage.startAnimation(armRotationAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void playArmAnimation() {
        // Posted so the rotation starts after the view is attached and laid out.
        binding.rightImage.post(this::startArmAnimation);
    }

    private void startArmAnimation() {
        binding.rightImage.startAnimation(armRotationAnimation);
    }

    @Override
    public void onClick(View view) {
        // During the first rotation from playArmAnimation the flag is still false, so a tap there
        // starts the secondary rotation.
        if (!isArmAnimating) {
            binding.rightImage.startAnimation(armRotationSecondaryAnimation);
        }
    }
}
