/*
 * An image that slides up into place the first time it is given a match id, drawing a vector
 * drawable themed by that match. Tapping it slides it down by its own height and back up after a
 * short pause. isAnimating guards against overlapping taps. Animation timings come from three
 * platform duration integers filled in during binding.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.substitution;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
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

public class SubstitutionImageView extends AppCompatImageView {

    /**
     * The platform's long animation time, used as the start delay before the first slide-in.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int mAnimationDelay;

    @BindInt(android.R.integer.config_shortAnimTime)
    int mAnimationDurationShort;

    @BindInt(android.R.integer.config_mediumAnimTime)
    int mAnimationDurationMedium;

    /**
     * isAnimating blocks new taps until the return slide ends. isFirstLoad makes setUp animate
     * only once.
     */
    private boolean isAnimating = false, isFirstLoad = true;
    private Context context;
    private int matchId;


    public SubstitutionImageView(Context context) {
        this(context, null);
    }

    public SubstitutionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubstitutionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        // Binding fills the three duration fields and attaches the tap handler to this view.
        ButterKnife.bind(this);
        this.context = context;
    }

    public void setUp(int matchId) {
        // matchId is stored on every call, but later calls neither redraw nor re-animate.
        this.matchId = matchId;

        if (isFirstLoad) {
            animateIn();
            isFirstLoad = false;
        }
    }

    private void animateIn() {
        // Deferred with post so getHeight is read after layout has had a chance to size the view.
        // A height of 0 would leave the image in place with nothing to slide. loadImage reads
        // matchId when the runnable runs.
        post(
            new Runnable() {
                @Override
                public void run() {
                    loadImage();
                    // Offsets the image down by its full height. For example, a 120 px tall view
                    // starts 120 px low, then after the long delay decelerates up to 0 over the
                    // medium duration.
                    setTranslationY(getHeight());
                    animate()
                        .setStartDelay(mAnimationDelay)
                        .translationY(0)
                        .setDuration(mAnimationDurationMedium)
                        .setInterpolator(new DecelerateInterpolator())
                        .start();
                }
            }
        );
    }

    private void loadImage() {
        setImageDrawable(
            VectorDrawableCompat.create(
                getResources(),
                R.drawable.image_substitution,
                ErrorMessages.getMatchTheme(context, matchId)
            )
        );
    }

    @OnClick
    public void onImageClick() {
        // Taps during a running down-and-up cycle are ignored.
        if (!isAnimating) {
            isAnimating = true;
            animate()
                .setStartDelay(0)
                .translationY(getHeight())
                .setDuration(mAnimationDurationMedium)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(
                    new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Once the downward slide ends, the image waits the short duration,
                            // then decelerates back to 0. The inner listener clears isAnimating so
                            // the next tap can run.
                            animate()
                                .translationY(0)
                                .setStartDelay(mAnimationDurationShort)
                                .setDuration(mAnimationDurationMedium)
                                .setInterpolator(new DecelerateInterpolator())
                                .setListener(
                                    new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            isAnimating = false;
                                        }
                                    }
                                )
                                .start();
                        }
                    }
                );
        }
    }
}
