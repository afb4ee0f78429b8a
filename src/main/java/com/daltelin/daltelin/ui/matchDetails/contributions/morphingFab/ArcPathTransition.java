/*
 * Shared-element transition that grows the round button into the comment dialog. Start values
 * record the button colour and a pill radius, and end values record the dialog colour and corner
 * radius. createAnimator then installs a RoundRectMorphDrawable as the end view's background and
 * animates its colour and radius together with the inherited bounds change. The end view's
 * children fade and rise in on their own animators.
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

/**
 * ChangeBounds that also morphs the background the other way from RectMorphTransition: from
 * primaryComments with a radius of half the start height (the button), to the dialog colour with
 * the dialog corner radius. The bounds follow the path motion set on it, an arc where one is set.
 */
public class ArcPathTransition extends ChangeBounds {

    private static final String PROP_COLOR = "arcPath:color";
    private static final String PROP_CORNER_RADIUS = "arcPath:cornerRadius";
    private static final String[] TRANSITION_PROPERTIES = {PROP_COLOR, PROP_CORNER_RADIUS};

    @Override
    public String[] getTransitionProperties() {
        return TRANSITION_PROPERTIES;
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        // A view with no size gets neither property, and createAnimator then returns null.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROP_COLOR, ContextCompat.getColor(view.getContext(), R.color.primaryComments));
        // Half the height gives a fully round end, for example 28 pixels for a 56 pixel tall
        // button.
        transitionValues.values.put(PROP_CORNER_RADIUS, view.getHeight() / 2);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        super.captureEndValues(transitionValues);
        View view = transitionValues.view;
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return;
        }
        transitionValues.values.put(PROP_COLOR, ContextCompat.getColor(view.getContext(), R.color.dialog_background));
        // The end colour and radius come from resources, not from the view, and the view's
        // background is replaced once the animator is created.
        transitionValues.values.put(PROP_CORNER_RADIUS, view.getResources().getDimensionPixelSize(R.dimen.corner_radius_dialog));
    }

    @Nullable
    @Override
    public Animator createAnimator(@NonNull ViewGroup sceneRoot, @Nullable TransitionValues startValues, @Nullable TransitionValues endValues) {
        Animator changeBounds = super.createAnimator(sceneRoot, startValues, endValues);
        // Without bounds to animate from super there is nothing to morph either.
        if (startValues == null || endValues == null || changeBounds == null) return null;

        Integer startColor = (Integer) startValues.values.get(PROP_COLOR);
        Integer startCornerRadius = (Integer) startValues.values.get(PROP_CORNER_RADIUS);
        Integer endColor = (Integer) endValues.values.get(PROP_COLOR);
        Integer endCornerRadius = (Integer) endValues.values.get(PROP_CORNER_RADIUS);

        // Missing values come from a zero-sized view in the capture methods.
        if (startColor == null || startCornerRadius == null || endColor == null || endCornerRadius == null) return null;

        RoundRectMorphDrawable d = new RoundRectMorphDrawable(startColor, startCornerRadius);
        // The drawable starts at the start values so the first frame still looks like the button.
        endValues.view.setBackground(d);
        ObjectAnimator color = ObjectAnimator.ofArgb(d, RoundRectMorphDrawable.COLOR, endColor);
        // The integer radius widens to float for ofFloat, and ofArgb blends colour channels
        // instead of the raw int.
        ObjectAnimator cornerRadius = ObjectAnimator.ofFloat(d, RoundRectMorphDrawable.CORNER_RADIUS, endCornerRadius);

        if (endValues.view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) endValues.view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                // Children start hidden and a third of their height lower, and rise into place
                // once the morph is well under way.
                child.setAlpha(0f);
                // Integer division: a 48 pixel tall child starts 16 pixels low.
                child.setTranslationY(child.getHeight() / 3);
                // These run on each child's own view animator, outside the returned set, so the
                // set's 300 ms duration and fast_out_slow_in interpolator don't apply; the 150 ms
                // delay plus 150 ms spans the same 300 ms.
                child.animate().alpha(1f).translationY(0f)
                        .setStartDelay(150).setDuration(150)
                        .setInterpolator(AnimationUtils.loadInterpolator(vg.getContext(),
                                android.R.interpolator.linear_out_slow_in))
                        .start();
            }
        }

        AnimatorSet animSet = new AnimatorSet();
        // Bounds, radius and colour run together and share the interpolator and duration set
        // below.
        animSet.playTogether(changeBounds, cornerRadius, color);
        animSet.setInterpolator(AnimationUtils.loadInterpolator(sceneRoot.getContext(),
                android.R.interpolator.fast_out_slow_in));
        animSet.setDuration(300L);

        return animSet;
    }
}
