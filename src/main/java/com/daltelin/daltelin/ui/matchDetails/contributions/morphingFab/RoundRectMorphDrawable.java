/*
 * Fills its bounds with a round rectangle drawn by one anti-aliased Paint, using a corner radius
 * that can change, and reports the same rounded outline to its view. The two Property objects let
 * ObjectAnimator drive the color and radius through the getters and setters. Each setter calls
 * invalidateSelf so that the next frame redraws with the new value.
 */
package com.daltelin.daltelin.ui.matchDetails.contributions.morphingFab;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round Rect Drawable with animatable color and corner radius
 */
public class RoundRectMorphDrawable extends Drawable {

    /**
     * Animatable property, for use with {@link android.animation.ObjectAnimator#ofFloat}
     * Corner radius of this drawable
     */
    public static final Property<RoundRectMorphDrawable, Float> CORNER_RADIUS
                = new Property<RoundRectMorphDrawable, Float>(Float.class, "cornerRadius") {

        @Override
        public Float get(RoundRectMorphDrawable rrfd) {
            return rrfd.getCornerRadius();
        }

        @Override
        public void set(RoundRectMorphDrawable rrfd, Float cornerRadius) {
            rrfd.setCornerRadius(cornerRadius);
        }
    };

    /**
     * Animatable property, for use with {@link android.animation.ObjectAnimator#ofArgb}
     * Color of this drawable
     */
    public static final Property<RoundRectMorphDrawable, Integer> COLOR
                = new Property<RoundRectMorphDrawable, Integer>(Integer.class, "color") {

        @Override
        public Integer get(RoundRectMorphDrawable rrfd) {
            return rrfd.getColor();
        }

        @Override
        public void set(RoundRectMorphDrawable rrfd, Integer color) {
            rrfd.setColor(color);
        }
    };

    /**
     * The only store of the color: getColor reads it back from the paint, and there is no separate
     * color field.
     */
    private final Paint paint;
    private float cornerRadius;

    public RoundRectMorphDrawable(@ColorInt int color, float cornerRadius) {
        super();
        this.cornerRadius = cornerRadius;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(color);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    public int getColor() {
        return paint.getColor();
    }

    /**
     * Replaces the whole ARGB value, alpha included, so any alpha set earlier through setAlpha is
     * overwritten.
     */
    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    public void draw(Canvas canvas) {
        // The same radius is used on both axes, so each corner is a circular arc.
        canvas.drawRoundRect(getBounds().left, getBounds().top, getBounds().right,
                getBounds().bottom, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        // Matching the drawn shape lets a view that uses this outline clip and cast its shadow
        // with the same corners.
        outline.setRoundRect(getBounds(), cornerRadius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the color, because the rounded corners leave parts of
        // the bounds uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
