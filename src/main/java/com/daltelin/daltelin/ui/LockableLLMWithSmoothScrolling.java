/*
 * A LinearLayoutManager, vertical by default, whose vertical scrolling can be switched off. Its
 * programmatic smooth scrolls bring the target item to the start of the list. setScrollingEnabled
 * sets a flag that canScrollVertically reads on every call. smoothScrollToPosition builds an inner
 * scroller that takes its direction from this manager and snaps to the start.
 */
package com.daltelin.daltelin.ui;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

public class LockableLLMWithSmoothScrolling extends LinearLayoutManager {
    private boolean scrollingEnabled = true;

    public LockableLLMWithSmoothScrolling(Context context) {
        super(context, VERTICAL, false);
    }

    public LockableLLMWithSmoothScrolling(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollingEnabled(boolean flag) {
        this.scrollingEnabled = flag;
    }

    /**
     * Both the flag and the base check must allow it, so a horizontal manager stays vertically
     * fixed even while the flag is true.
     */
    @Override
    public boolean canScrollVertically() {
        //Similarly you can customize "canScrollHorizontally()"
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new StartSnapSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class StartSnapSmoothScroller extends LinearSmoothScroller {

        StartSnapSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager so the direction follows its orientation and
            // reverseLayout settings.
            return LockableLLMWithSmoothScrolling.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START lines the target's leading edge up with the list's start instead of
            // scrolling only far enough to show it.
            return LinearSmoothScroller.SNAP_TO_START;
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel: at 480 dpi this is 25/480 ≈ 0.052 ms, so 1000 pixels of
            // linear travel take about 52 ms.
            return 25f / displayMetrics.densityDpi;
        }
    }
}
