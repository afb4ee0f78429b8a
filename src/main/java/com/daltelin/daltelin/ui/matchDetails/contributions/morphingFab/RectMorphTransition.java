/*
 * Extends ChangeBounds so that, as the view moves and resizes, its background is replaced by a
 * RoundRectMorphDrawable whose color and corner radius also animate. Start values record the
 * dialog background color and dialog corner radius. End values record the comments primary color
 * and half the end height. createAnimator builds one set that plays bounds, radius and color
 * together for 300 ms, and separately starts quick fade-outs of the view's children.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.morphingFab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.daltelin.daltelin.R;

public class RectMorphTransition extends ChangeBounds {

    private static final String PROP_COLOR = "rectMorph:color";
    private static final String PROP_CORNER_RADIUS = "rectMorph:cornerRadius";
    /**
     * Keys that the capture methods store in TransitionValues.values and that createAnimator reads
     * back.
     */
    private static final String[] TRANSITION_PROPERTIES = {PROP_COLOR, PROP_CORNER_RADIUS};

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        // A view with no size yet gets only the ChangeBounds values. The missing color and radius
        // then make createAnimator return null, so that view is not animated at all.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROP_COLOR, ContextCompat.getColor(view.getContext(), R.color.dialog_background));
        transitionValues.values.put(PROP_CORNER_RADIUS, view.getResources().getDimensionPixelSize(R.dimen.corner_radius_dialog));
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROP_COLOR, ContextCompat.getColor(view.getContext(), R.color.primaryComments));
        // Half the height rounds the short sides fully; for a 56 px tall view the radius is 28,
        // which gives a circle if the view is also 56 px wide.
        transitionValues.values.put(PROP_CORNER_RADIUS, view.getHeight() / 2);
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        Animator changeBounds = super.createAnimator(sceneRoot, startValues, endValues);
        // Nothing animates unless both scenes were captured and ChangeBounds produced an animator
        // of its own.
        if (startValues == null || endValues == null || changeBounds == null) return null;

        Integer startColor = (Integer)startValues.values.get(PROP_COLOR);
        Integer startCornerRadius = (Integer)startValues.values.get(PROP_CORNER_RADIUS);
        Integer endColor = (Integer)endValues.values.get(PROP_COLOR);
        Integer endCornerRadius = (Integer)endValues.values.get(PROP_CORNER_RADIUS);

        if (startColor == null || startCornerRadius == null || endColor == null || endCornerRadius == null) return null;

        RoundRectMorphDrawable d = new RoundRectMorphDrawable(startColor, startCornerRadius);
        // The drawable starts at the start color and radius and is installed before any animation
        // runs, so the view draws it from the first frame.
        endValues.view.setBackground(d);
        // ofArgb interpolates each color channel separately, so the color passes through real
        // in-between shades.
        ObjectAnimator color = ObjectAnimator.ofArgb(d, RoundRectMorphDrawable.COLOR, endColor);
        ObjectAnimator cornerRadius = ObjectAnimator.ofFloat(d, RoundRectMorphDrawable.CORNER_RADIUS, endCornerRadius);

        if (endValues.view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) endValues.view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // Children fade to 0 and move down a third of their height in 50 ms, well before
                // the 300 ms shape change ends. Integer division means a 61 px child moves 20 px.
                // These animations are started here and are not part of the returned set.
                child.animate().alpha(0f).translationY(child.getHeight() / 3)
                        .setStartDelay(0).setDuration(50)
                        .setInterpolator(AnimationUtils.loadInterpolator(vg.getContext(),
                                android.R.interpolator.fast_out_linear_in))
                        .start();
            }
        }

        AnimatorSet animSet = new AnimatorSet();
        // Bounds, radius and color run in step so the shape and its color change together.
        animSet.playTogether(changeBounds, cornerRadius, color);
        animSet.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));
        animSet.setDuration(300L);

        return animSet;
    }

}
