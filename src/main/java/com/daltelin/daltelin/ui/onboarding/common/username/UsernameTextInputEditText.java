/*
 * Text input field that can show a spinning progress indicator at its right edge and runs
 * animatable compound drawables only while attached to a window. showLoading places a lazily
 * created indeterminate progress drawable in the right slot. The overridden setters start the
 * right or end drawable whenever drawables are set, and attach and detach start and stop every
 * slot.
 */
package com.daltelin.daltelin.ui.onboarding.common.username;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class UsernameTextInputEditText extends TextInputEditText {

    private final Context context;
    private Drawable progressDrawable;

    public UsernameTextInputEditText(Context context) {
        this(context, null);
    }

    public UsernameTextInputEditText(Context context, AttributeSet attrs) {
        // The theme's default edit text style is applied, as for a plain EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public UsernameTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is kept because the progress drawable is built from it later.
        this.context = context;
    }

    public void showLoading() {
        // In TextView this call sizes the drawable to its intrinsic bounds and passes it on to
        // setCompoundDrawables, whose override here starts the animation.
        setCompoundDrawablesWithIntrinsicBounds(null, null, getIndeterminateProgressBarDrawable(), null);
    }

    /**
     * The drawable comes from a throwaway small ProgressBar so it matches the theme's
     * indeterminate spinner; caching it makes repeated showLoading calls reuse one instance
     * instead of building a new ProgressBar each time.
     */
    private Drawable getIndeterminateProgressBarDrawable() {
        if (progressDrawable == null) {
            final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progressBar.setIndeterminate(true);
            progressDrawable = progressBar.getIndeterminateDrawable();
        }
        return progressDrawable;
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left,
                                     @Nullable Drawable top,
                                     @Nullable Drawable right,
                                     @Nullable Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Only the right slot is started here; an animatable drawable on the left, top or bottom
        // starts only when the view is next attached.
        startDrawableAnimation(right);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start,
                                             @Nullable Drawable top,
                                             @Nullable Drawable end,
                                             @Nullable Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        // In the relative form the end slot is started, which is the left edge in right-to-left
        // layouts.
        startDrawableAnimation(end);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Slots are returned as left, top, right, bottom with null for empty ones; null is never
        // an Animatable, so empty slots are skipped.
        final Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            startDrawableAnimation(drawable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach means a spinner does not keep animating while the view is off screen.
        final Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            stopDrawableAnimation(drawable);
        }
    }

    private void startDrawableAnimation(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    private void stopDrawableAnimation(Drawable drawable) {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
    }
}
