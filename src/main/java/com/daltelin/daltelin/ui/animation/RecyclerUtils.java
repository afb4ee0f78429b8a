/*
 * Plays an entry animation for the rows currently attached to a RecyclerView. The list is hidden
 * first. After a 100 ms delay, each attached child is moved to the bottom of the screen and slid
 * back up to where it was, one row after another. Scrolling through the given layout manager is
 * locked while the rows move. It is unlocked by the last row's end listener, or at once when there
 * are no children.
 */
package com.daltelin.daltelin.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.util.ScreenUtils;

public class RecyclerUtils {

    /**
     * Read from the application resources when the class is first loaded, so
     * DalteLinApplication.getInstance() must already be set by then.
     */
    private static final int SHORT_ANIM_TIME = DalteLinApplication.getInstance().getResources()
            .getInteger(android.R.integer.config_shortAnimTime);
    private static final int MEDIUM_ANIM_TIME = DalteLinApplication.getInstance().getResources()
            .getInteger(android.R.integer.config_mediumAnimTime);

    public static void animateIn(final RecyclerView recyclerView, final LockableLLMWithSmoothScrolling lockableLLM) {
        // Hidden so the rows are not seen in their final places during the delay before they are
        // parked off-screen.
        recyclerView.setAlpha(0f);
        // The no-argument Handler posts to the calling thread's looper, so this must be called on
        // a thread that has one, normally the main thread.
        new Handler().postDelayed(() -> animateInDelayed(recyclerView, lockableLLM), 100L);
    }

    private static void animateInDelayed(final RecyclerView recyclerView,
                                         final LockableLLMWithSmoothScrolling lockableLLM) {
        animateItems(recyclerView, lockableLLM, MEDIUM_ANIM_TIME);
    }

    private static void animateItems(final RecyclerView recyclerView,
                                     final LockableLLMWithSmoothScrolling lockableLLM, final int duration) {

        // scrolling stays locked until the last item has finished sliding in
        lockableLLM.setScrollingEnabled(false);
        final int screenHeight = ScreenUtils.getScreenHeight();
        // Only attached children are animated, not every adapter item. With no children this is
        // -1, scrolling is unlocked at once and the loop below is skipped.
        final int lastPosition = recyclerView.getChildCount() - 1;
        if (lastPosition < 0) {
            lockableLLM.setScrollingEnabled(true);
        }
        int animationCount = 0;
        for (int i = 0; i <= lastPosition; i++) {
            final View view = recyclerView.getChildAt(i);
            // Delays grow by 100 ms per row, so three children start at 0, 100 and 200 ms. getY()
            // is read before animateItem moves the view, so the target is the row's resting
            // position.
            RecyclerUtils.animateItem(lockableLLM, view, animationCount * 100, view.getY(), screenHeight,
                    i == lastPosition, duration);
            animationCount += 1;
        }
        // Shown again only after every row has been moved below the screen.
        recyclerView.setAlpha(1f);
    }

    private static void animateItem(final LockableLLMWithSmoothScrolling lockableLLM, final View view,
                                    final int startDelayDuration, final float translationY,
                                    final int screenHeight, final boolean isLastItem, final int duration) {

        // Starts the row at the screen height, below the visible area, before it animates up to
        // the saved position.
        view.setY(screenHeight);

        view.animate().setStartDelay(startDelayDuration).y(translationY).setDuration(duration)
                .setListener(isLastItem ? new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        lockableLLM.setScrollingEnabled(true);

                        // Removes this listener so that a later animation on the same view does
                        // not unlock scrolling again.
                        view.animate().setListener(null);
                    }
                } : null)
                .start();
    }
}
