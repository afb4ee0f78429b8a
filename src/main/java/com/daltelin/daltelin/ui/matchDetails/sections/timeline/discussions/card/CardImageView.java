/*
 * Shows the card image for a card event and animates it in and out of view. setCard chooses a
 * vector drawable themed for the match, and only its first call makes the view visible and starts
 * the entrance animation. Each animation moves the view between an offset of its own width and
 * height, toward the bottom-right, and its resting position; steps are chained through end
 * listeners. A second yellow plays as yellow in, out, then second yellow in. A tap replays the
 * sequence, but only while no chain is running, which the animating flag tracks across all steps.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindInt;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.ui.ErrorMessages;

public class CardImageView extends AppCompatImageView {

    /**
     * Kept for the match theme lookup in loadDrawable.
     */
    private Context context;

    /**
     * Chooses the theme each drawable is built with.
     */
    private int matchId;

    private boolean isSecondYellow;
    /**
     * True until the first setCard, which is the only call that schedules the reveal and entrance
     * animation.
     */
    private boolean firstLoad = true;
    /**
     * Set at the start of every chain and cleared only when slideIn ends, so taps during any step
     * of a chain are ignored.
     */
    private boolean animating = false;

    /**
     * The three durations are the platform's short, medium and long animation times, filled in by
     * CardImageView_ViewBinding.
     */
    @BindInt(android.R.integer.config_shortAnimTime)
    int mAnimationDurationShort;
    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDurationMedium;
    @BindInt(android.R.integer.config_longAnimTime)
    int mAnimationDurationLong;

    public CardImageView(Context context) {
        this(context, null);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        ButterKnife.bind(this);
        // Kept hidden until the runnable posted by the first setCard reveals it.
        setVisibility(INVISIBLE);
    }

    public void setCard(int matchId, final boolean isYellow, final boolean isSecondYellow) {
        this.matchId = matchId;
        this.isSecondYellow = isSecondYellow;

        // On the first call a second yellow still gets the plain yellow image (getCardDrawable),
        // because the entrance starts with yellow. Later calls with a second yellow set the
        // second-yellow image directly. Otherwise the image is yellow or red.
        setImageDrawable(!firstLoad && isSecondYellow
                ? loadDrawable(R.drawable.image_card_second_yellow)
                : getCardDrawable(isYellow, isSecondYellow));

        if (firstLoad) {
            // The reveal and entrance run later on the UI thread rather than inside setCard.
            post(new Runnable() {
                @Override
                public void run() {
                    setVisibility(VISIBLE);
                    animateIn(isSecondYellow);

                }
            });
            // Cleared right away instead of inside the runnable, so another setCard before the
            // runnable runs does not post a second entrance.
            firstLoad = false;
        }
    }

    private Drawable getCardDrawable(boolean isYellow, boolean isSecondYellow) {
        // (true, any) or (any, true) gives the yellow image and (false, false) gives the red one.
        int drawableRes = isYellow || isSecondYellow ? R.drawable.image_card_yellow : R.drawable.image_card_red;

        return loadDrawable(drawableRes);
    }

    private Drawable loadDrawable(int drawableRes) {
        // Every drawable is built with the theme ErrorMessages.getMatchTheme returns for this
        // match id, so matchId must be set before loading.
        return VectorDrawableCompat.create(getResources(), drawableRes, ErrorMessages.getMatchTheme(context, matchId));
    }

    // A second yellow first shows the yellow card, then swaps it for the second yellow one.
    private void animateIn(boolean isSecondYellow) {
        if (isSecondYellow) {
            showYellowThenSlideOut(mAnimationDurationLong);
        } else {
            slideIn(mAnimationDurationLong);
        }
    }

    /**
     * Moves the view to its offset position immediately, then after delay slides it home over the
     * medium duration, slowing down at the end. This is the last step of every chain, which is why
     * it clears animating.
     */
    private void slideIn(int delay) {
        animating = true;

        setTranslationY(getHeight());
        setTranslationX(getWidth());

        animate()
                .setStartDelay(delay)
                .translationX(0).translationY(0)
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // animate() returns the view's single ViewPropertyAnimator, so the
                        // listener is removed to keep it from firing again at the end of the next
                        // animation.
                        animate().setListener(null);
                        animating = false;
                    }
                })
                .start();
    }

    /**
     * The first step of the second-yellow sequence: the yellow image slides in, then slideOut
     * starts after the short delay.
     */
    private void showYellowThenSlideOut(int delay) {
        animating = true;

        setImageDrawable(loadDrawable(R.drawable.image_card_yellow));
        setTranslationY(getHeight());
        setTranslationX(getWidth());

        animate()
                .setStartDelay(delay)
                .translationX(0).translationY(0)
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        slideOut(mAnimationDurationShort);
                    }
                })
                .start();
    }

    /**
     * Slides the view from home back to its offset, speeding up as it goes, then shows the second
     * yellow.
     */
    private void slideOut(int delay) {
        animating = true;

        this.animate()
                .setStartDelay(delay)
                .translationX(getWidth()).translationY(getHeight())
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        showSecondYellowAndSlideIn(mAnimationDurationShort);
                    }
                })
                .start();
    }

    /**
     * Swaps in the second-yellow image while the view is off position, then slides it in.
     */
    private void showSecondYellowAndSlideIn(int delay) {
        setImageDrawable(loadDrawable(R.drawable.image_card_second_yellow));
        slideIn(delay);
    }

    /**
     * Bound to taps on the view itself by CardImageView_ViewBinding; a tap replays the matching
     * sequence only when none is running.
     */
    @OnClick
    public void onImageClick() {
        if (!animating) {
            if (isSecondYellow) {
                slideOutThenShowYellow();
            } else {
                slideOutThenSlideIn();
            }
        }
    }

    private void slideOutThenSlideIn() {
        animating = true;

        // The start delay is reset to 0 explicitly because the view's animator keeps the delay
        // from the previous animation.
        this.animate()
                .setStartDelay(0)
                .translationX(getWidth()).translationY(getHeight())
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        slideIn(mAnimationDurationShort);
                    }
                })
                .start();
    }

    /**
     * Replays the full second-yellow sequence: out, yellow in, out, second yellow in.
     */
    private void slideOutThenShowYellow() {
        animating = true;

        this.animate()
                .setStartDelay(0)
                .translationX(getWidth()).translationY(getHeight())
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        showYellowThenSlideOut(mAnimationDurationShort);
                    }
                })
                .start();
    }
}
