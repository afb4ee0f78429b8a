/*
 * Shows a red, yellow or second-yellow card and slides it into place with ViewPropertyAnimator
 * from an offset of its own size down and to the right. The view starts invisible. The first
 * setCard picks the drawable, registers the view as its own click listener and queues a one-time
 * entrance, while later calls only swap the drawable. A second yellow plays as a chain: yellow
 * slides in and back out, then the drawable becomes the second-yellow image, which slides in. The
 * animating flag stays true across each chain, and a tap replays the matching sequence once it has
 * finished.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;

public class CardImageView extends AppCompatImageView implements View.OnClickListener {

    //------------------------------------------------------------------------------------------
    // Members
    //------------------------------------------------------------------------------------------

    private boolean entrancePending = true;
    private Context context;
    /**
     * Themes every drawable loaded; setCard stores it before loading any drawable.
     */
    private int teamId;
    private boolean isSecondYellow;
    /**
     * True from the start of any slide until the final slide-in of a chain ends; onClick does
     * nothing meanwhile.
     */
    private boolean animating = false;

    //------------------------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------------------------

    public CardImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    //------------------------------------------------------------------------------------------
    // Setup
    //------------------------------------------------------------------------------------------

    public CardImageView(Context context) {
        this(context, null);
    }

    public CardImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.context = context;
        // In the layout editor the view stays visible for preview; at run time it waits hidden for
        // the entrance.
        if (!isInEditMode()) {
            setVisibility(INVISIBLE);
        }
    }

    //------------------------------------------------------------------------------------------
    // Card setup
    //------------------------------------------------------------------------------------------

    public void setCard(int teamId, boolean isYellow, boolean isSecondYellow) {
        this.teamId = teamId;
        this.isSecondYellow = isSecondYellow;
        // First call: (false, false) gives red and anything else gives yellow, so a second yellow
        // starts as yellow for the chain to swap later. Later calls with isSecondYellow true load
        // the second-yellow image directly.
        setImageDrawable(!entrancePending && isSecondYellow
                ? loadCardDrawable(R.drawable.image_card_second_yellow)
                : getCardDrawable(isYellow, isSecondYellow));
        setOnClickListener(this);
        if (entrancePending) {
            // post runs the entrance from the message queue after setCard returns, and
            // entrancePending clears at once so repeated calls never queue a second entrance.
            post(() -> showCard(isSecondYellow));
            entrancePending = false;
        }
    }

    private void showCard(boolean isSecondYellow) {
        setVisibility(VISIBLE);
        startEntranceAnimation(isSecondYellow);
    }

    private Drawable getCardDrawable(boolean isYellow, boolean isSecondYellow) {
        return !isYellow && !isSecondYellow ? loadCardDrawable(R.drawable.image_card_red) : loadCardDrawable(R.drawable.image_card_yellow);
    }

    private Drawable loadCardDrawable(int drawableRes) {
        return VectorDrawableCompat.create(getResources(), drawableRes, ResourceUtils.getSkinToneTheme(context, teamId));
    }

    //------------------------------------------------------------------------------------------
    // Animation
    //------------------------------------------------------------------------------------------

    private void startEntranceAnimation(boolean isSecondYellow) {
        // A second yellow plays the full yellow chain; any other card, a plain yellow included,
        // uses the single slide-in of slideInRedCard with whatever drawable is already set.
        if (isSecondYellow) {
            slideInYellowCard(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        } else {
            slideInRedCard(context.getResources().getInteger(android.R.integer.config_longAnimTime));
        }
    }

    private void slideInRedCard(int startDelay) {
        animating = true;
        setTranslationY(getHeight());
        setTranslationX(getWidth());
        animate()
                .setStartDelay(startDelay)
                .translationX(0)
                .translationY(0)
                .setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // ViewPropertyAnimator keeps its listener for later animations, so each
                        // end handler clears it first; otherwise the next animation would fire
                        // this handler again.
                        animate().setListener(null);
                        // Only this slide-in ends the animating state, and every chain finishes
                        // with it.
                        animating = false;
                    }
                })
                .start();
    }

    /**
     * Second-yellow timing: long delay, medium slide in, medium pause, short slide out, short
     * pause, then a medium slide in of the second-yellow image.
     */
    private void slideInYellowCard(int startDelay) {
        animating = true;
        setImageDrawable(loadCardDrawable(R.drawable.image_card_yellow));
        setTranslationY(getHeight());
        setTranslationX(getWidth());
        animate()
                .setStartDelay(startDelay)
                .translationX(0)
                .translationY(0)
                .setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        slideOutCard(context.getResources().getInteger(android.R.integer.config_mediumAnimTime));
                    }
                })
                .start();
    }

    private void slideOutCard(int startDelay) {
        animating = true;
        animate()
                .setStartDelay(startDelay)
                .translationX(getWidth())
                .translationY(getHeight())
                .setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime))
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        showSecondYellowCard(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    }
                })
                .start();
    }

    private void showSecondYellowCard(int startDelay) {
        // The swap happens while the view is offset, so the new image appears only as it slides
        // back in.
        setImageDrawable(loadCardDrawable(R.drawable.image_card_second_yellow));
        slideInRedCard(startDelay);
    }

    //------------------------------------------------------------------------------------------
    // Click and update handling
    //------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        // Skipped while a chain runs, so taps cannot stack animations on the shared animator.
        if (!animating) {
            if (isSecondYellow) {
                animateOutYellow();
            } else {
                animateOutRed();
            }
        }
    }

    private void animateOutRed() {
        animating = true;
        animate()
                .setStartDelay(0)
                .translationX(getWidth())
                .translationY(getHeight())
                .setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        // The red replay slides out over the medium duration and slides back in
                        // after a short delay.
                        slideInRedCard(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    }
                })
                .start();
    }

    private void animateOutYellow() {
        animating = true;
        animate()
                .setStartDelay(0)
                .translationX(getWidth())
                .translationY(getHeight())
                .setDuration(context.getResources().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        // The yellow replay restarts the whole chain, including the swap to yellow
                        // and back to second yellow.
                        slideInYellowCard(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    }
                })
                .start();
    }
}
