package com.daltelin.daltelin.ui.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.google.android.material.snackbar.Snackbar;

/**
 * A scroll listener used to provide direct up/down navigation to lists that require it. It
 * provides smooth scrolling to any position, regardless of the scroll gap.
 */

/*
    If the scroll destination is further than the edge distance threshold away from the
    currently displayed items, the list fades out, scrolls towards the destination, jumps to a
    temporary position a fixed offset (visibleItemOffset) away from the destination, fades back
    in and then smoothly scrolls the rest of the way. If the destination is within the threshold,
    there is no point in jumping, so the list is smoothly scrolled to the destination directly.
 */

public class ScrollNavigationListener extends RecyclerView.OnScrollListener {

    /**
     * -1 is never a valid adapter position, so it marks that no programmatic scroll is pending.
     */
    private static final int NO_TARGET = -1;

    /**
     * These belong to each instance, so every listener keeps the values set by its own
     * constructor call.
     */
    private int itemCountThreshold;
    private int edgeDistanceThreshold;
    private int visibleItemOffset;

    private final int animationDuration;

    private final RecyclerView.Adapter adapter;
    private final LockableLLMWithSmoothScrolling layoutManager;

    //the downward scroll distance at which the bottom snackbar appears, so snackbars
    //only show once there has been a bit of scrolling
    private static final int SNACKBAR_SCROLL_DOWN_THRESHOLD = 175;

    //likewise, the top snackbar only appears once there is enough upwards scrolling.
    private static final int SNACKBAR_SCROLL_UP_THRESHOLD = 150;

    /**
     * Holds only 1 or 0. It is 1 when the adapter holds more than itemCountThreshold items.
     */
    private int hasItems;

    private int targetPosition = NO_TARGET;
    private boolean snackbarsEnabled = true;
    private boolean programmaticScroll = false;

    private boolean topSnackbarShowing = false;
    private boolean bottomSnackbarShowing = false;

    //anchor can be any view in the layout
    private View anchorView;

    //context from the containing activity/client
    private final Context context;

    //the actual recycler view. This will be passed in by the consumer
    private final RecyclerView recyclerView;

    public ScrollNavigationListener(Context context, View scrollingView, RecyclerView recyclerView,
                                    RecyclerView.Adapter adapter, LockableLLMWithSmoothScrolling layoutManager,
                                    int size) {
        this.context = context;

        //if passed as null, snackbars are disabled.
        if (scrollingView != null) {
            anchorView = scrollingView;
        }
        else {
            setSnackbarsEnabled(false);
        }

        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = layoutManager;

        // This duration is used once for the fade out and once for the fade in, so a jump takes
        // two durations plus the final scroll.
        animationDuration = this.context.getResources().getInteger(android.R.integer.config_longAnimTime);

        applyThresholds(size);
        updateItemCountState();
    }

    /**
     * A size outside 0 to 3 leaves all three values at 0.
     */
    private void applyThresholds(int size) {
        switch (size) {
            case 3:
                itemCountThreshold = 5;
                edgeDistanceThreshold = 5;
                visibleItemOffset = 2;
                break;
            case 2:
                itemCountThreshold = 20;
                edgeDistanceThreshold = 20;
                visibleItemOffset = 20;
                break;
            case 1:
                itemCountThreshold = 35;
                edgeDistanceThreshold = 35;
                visibleItemOffset = 35;
                break;
            case 0:
                itemCountThreshold = 70;
                edgeDistanceThreshold = 70;
                visibleItemOffset = 70;
                break;
        }
    }

    public void setSnackbarsEnabled(boolean enabled) {
        snackbarsEnabled = enabled;
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int state) {
        if (programmaticScroll && layoutManager.findFirstCompletelyVisibleItemPosition() == targetPosition ||
                layoutManager.findLastCompletelyVisibleItemPosition() == targetPosition) {
            programmaticScroll = false;
            targetPosition = NO_TARGET;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Short lists never offer navigation snackbars.
        if (hasItems == 0) {
            return;
        }
        else if (dy > SNACKBAR_SCROLL_DOWN_THRESHOLD) {
            maybeShowBottomSnackbar();
        }
        else if (dy < -SNACKBAR_SCROLL_UP_THRESHOLD) {
            maybeShowTopSnackbar();
        }
    }

    private void maybeShowBottomSnackbar() {
        // programmaticScroll keeps this listener's own jumps from raising snackbars. The showing
        // flag stops a second snackbar from stacking on one that is still visible.
        if (!programmaticScroll && !bottomSnackbarShowing &&
                isOutsideVisibleRange((adapter.getItemCount() - 1))) {
            showBottomSnackbar();
        }
    }

    private void maybeShowTopSnackbar() {
        if (!programmaticScroll && !topSnackbarShowing &&
                isOutsideVisibleRange(0)) {
            showTopSnackbar();
        }
    }

    private void showBottomSnackbar() {
        // The flag is only set when a snackbar is really shown, so disabled snackbars never leave
        // it stuck at true.
        if (snackbarsEnabled) {
            bottomSnackbarShowing = true;
            // The message is empty, so only the action is visible. onDismissed clears the flag so
            // that a later scroll can show it again.
            Snackbar.make(anchorView, "", Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.green_A700))
                    .setAction(R.string.scroll_to_bottom, this::onScrollToBottomClicked)
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            bottomSnackbarShowing = false;
                        }
                    })
                    .show();
        }
    }

    private void onScrollToBottomClicked(View view) {
        jumpToLowerItem((adapter.getItemCount() - 1));
    }

    private void showTopSnackbar() {
        if (snackbarsEnabled) {
            topSnackbarShowing = true;
            Snackbar.make(anchorView, "", Snackbar.LENGTH_LONG)
                    .setActionTextColor(ContextCompat.getColor(context, R.color.green_A700))
                    .setAction(R.string.scroll_to_top, this::onScrollToTopClicked)
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar transientBottomBar, int event) {
                            topSnackbarShowing = false;
                        }
                    })
                    .show();
        }
    }

    private void onScrollToTopClicked(View view) {
        jumpToUpperItem(0);
    }

    private void jumpToLowerItem(int position) {
        // The flag and target are set before any scrolling starts, so the onScrolled calls caused
        // by the jump do not trigger snackbars.
        programmaticScroll = true;
        targetPosition = position;

        if (recyclerView != null) {
            if (isOutsideVisibleRange(position)) {
                recyclerView.animate().alpha(0)
                        .setDuration(animationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                scrollToLastVisible();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // View.animate() hands back the same animator for each call.
                                // Without clearing the listener, the fade-in would run these
                                // callbacks again and jump a second time.
                                recyclerView.animate().setListener(null);
                                recyclerView.animate().alpha(1).setDuration(animationDuration).start();
                                // This lands visibleItemOffset items short and smooth-scrolls the
                                // rest. For a target of 100 with an offset of 20, the list jumps
                                // to 80 and animates the last 20.
                                scrollToLowerTarget(position);
                            }
                        }).start();
            }
            else {
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }

    private void jumpToUpperItem(int position) {
        programmaticScroll = true;
        targetPosition = position;

        if (recyclerView != null) {
            if (isOutsideVisibleRange(position)) {
                recyclerView.animate().alpha(0)
                        .setDuration(animationDuration)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                scrollToFirstVisible();
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                recyclerView.animate().setListener(null);
                                recyclerView.animate().alpha(1).setDuration(animationDuration).start();
                                scrollToUpperTarget(position);
                            }
                        }).start();
            }
            else if (recyclerView.computeVerticalScrollOffset() != 0) {
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }

    private void scrollToFirstVisible() {
        recyclerView.stopScroll();
        recyclerView.smoothScrollToPosition((layoutManager.findFirstVisibleItemPosition() - visibleItemOffset));
    }

    private void scrollToUpperTarget(int position) {
        recyclerView.stopScroll();
        // This lands past the target and scrolls back. For a target of 0 with an offset of 35, the
        // list jumps to 35 and animates back to 0.
        recyclerView.scrollToPosition((position + visibleItemOffset));
        recyclerView.smoothScrollToPosition(position);
    }

    private void scrollToLastVisible() {
        recyclerView.stopScroll();
        int destination = Math.min((layoutManager.findLastVisibleItemPosition() + visibleItemOffset), (adapter.getItemCount() - 1));
        recyclerView.smoothScrollToPosition(destination);
    }

    private void scrollToLowerTarget(int position) {
        recyclerView.stopScroll();
        recyclerView.scrollToPosition((position - visibleItemOffset));
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Returns true only when the target lies more than edgeDistanceThreshold before the first
     * visible position or beyond the last one. For example, with the first visible position at 50
     * and a threshold of 20, a target of 25 returns true and 35 returns false. Positions from the
     * first to the last visible one always return false.
     */
    private boolean isOutsideVisibleRange(int targetPosition) {
        if (targetPosition < layoutManager.findFirstVisibleItemPosition()) {
            return (layoutManager.findFirstVisibleItemPosition() - targetPosition) > edgeDistanceThreshold;
        }
        else {
            return targetPosition > layoutManager.findLastVisibleItemPosition() &&
                    (targetPosition - layoutManager.findLastVisibleItemPosition()) > edgeDistanceThreshold;
        }
    }

    /*
        Allows the client to manually trigger a recalculation of the item count.
     */
    public void refreshItemCount() {
        updateItemCountState();
    }

    private void updateItemCountState() {
        // The comparison is strict. With a threshold of 20, exactly 20 items still counts as 0.
        if (adapter.getItemCount() > itemCountThreshold) {
            hasItems = 1;
        }
        else {
            hasItems = 0;
        }
    }

    public void scrollTo(int position) {
        scrollToTarget(position);
    }

    private void scrollToTarget(int position) {
        // Positions before the first visible item use the upward jump and positions after the
        // last visible item use the downward one. Anything in between is smooth-scrolled directly.
        if (position < layoutManager.findFirstVisibleItemPosition()) {
            jumpToUpperItem(position);
        }
        else if (position > layoutManager.findLastVisibleItemPosition()) {
            jumpToLowerItem(position);
        }
        else {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public void scrollToTop() {
        scrollTo(0);
    }
}
