/*
 * Image view that shows a substitution icon themed by a type value and animates it. The first
 * setUp slides the icon up into place from one view-height below, after a delay. Each click slides
 * it down and back up. Durations come from the platform's short, medium and long animation times,
 * read once at construction. The animating flag blocks clicks until the whole down-and-up sequence
 * ends.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;

public class SubstitutionImageView extends AppCompatImageView implements View.OnClickListener {

    private boolean animating = false;
    /**
     * Makes the entrance run once per instance. Later setUp calls only store the type, and the
     * icon is drawn only on that first pass.
     */
    private boolean firstLayout = true;
    private Context context;

    private int substitutionType;
    private int longAnimTime;
    private int shortAnimTime;
    private int mediumAnimTime;

    public SubstitutionImageView(Context context) {
        this(context, null);
    }

    public SubstitutionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubstitutionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        longAnimTime = this.context.getResources().getInteger(android.R.integer.config_longAnimTime);
        shortAnimTime = this.context.getResources().getInteger(android.R.integer.config_shortAnimTime);
        mediumAnimTime = this.context.getResources().getInteger(android.R.integer.config_mediumAnimTime);

        setOnClickListener(this);
    }

    public void setUp(int substitutionType) {
        this.substitutionType = substitutionType;

        // Slide in only on the first set up
        if (firstLayout) {
            startEntranceAnimation();
            firstLayout = false;
        }
    }

    private void startEntranceAnimation() {
        // Posting defers the work to the message queue, so it normally runs after the view is
        // measured and getHeight gives the start offset.
        post(this::animateIn);
    }

    private void animateIn() {
        updateImage();

        // Slide up
        setTranslationY(getHeight());
        // Starts one full height down, waits the long animation time, then eases to 0 over the
        // medium time.
        animate()
                .setStartDelay(longAnimTime)
                .translationY(0)
                .setDuration(mediumAnimTime)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    private void updateImage() {
        // Load correct icon image based on substitution type
        setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.image_substitution,
                ResourceUtils.getSkinToneTheme(context, substitutionType)));
    }

    @Override
    public void onClick(View view) {
        if (!animating) {
            // Set immediately, so taps are ignored from the first frame until the final listener
            // clears it.
            animating = true;

            // Slide down, then back up
            animate()
                    .setStartDelay(0)
                    .translationY(getHeight())
                    .setDuration(mediumAnimTime)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        // ViewPropertyAnimator keeps its start delay and listener between calls,
                        // which is why the down slide resets the delay to 0. The inner animate
                        // call replaces this listener, so this end callback fires once per click
                        // rather than looping.
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Slide back up
                            animate()
                                    .translationY(0)
                                    .setStartDelay(shortAnimTime)
                                    .setDuration(mediumAnimTime)
                                    .setInterpolator(new DecelerateInterpolator())
                                    .setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            // Clears the flag once the view is back at 0. A full
                                            // click cycle lasts two medium durations plus one
                                            // short pause.
                                            animating = false;
                                        }
                                    })
                                    .start();
                        }
                    });
        }
    }
}
