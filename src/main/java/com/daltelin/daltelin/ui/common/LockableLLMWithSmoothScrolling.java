package com.daltelin.daltelin.ui.common;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A custom LinearLayoutManager that implements lock controls as well as smooth scrolling by
 * using a custom scroller.
 */

public class LockableLLMWithSmoothScrolling extends LinearLayoutManager {
    private boolean scrollingEnabled = true;
    @SuppressWarnings("FieldCanBeLocal")
    private static final float MILLISECONDS_PER_INCH = 25f;

    //Constructor used when instantiating.
    public LockableLLMWithSmoothScrolling(Context context) {
        // Always vertical and never reversed; this constructor offers no other orientation.
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    //Used by a class to enable or disable the control on this layout manager.
    public void setScrollingEnabled(boolean scrollingEnabled) {
        this.scrollingEnabled = scrollingEnabled;
    }

    //Returns if scrolling is enabled. It is based on the boolean set using the setscrollingenabled() method.
    @Override
    public boolean canScrollVertically() {
        // Locking only narrows the base answer. While scrollingEnabled is false, vertical
        // scrolling is refused no matter what the base manager allows.
        return scrollingEnabled && super.canScrollVertically();
    }


    //On smooth scroll positions, the smooth scroller class is created
    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Replaces the default scroller so that every smooth scroll uses the speed and snap rules
        // defined below.
        RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    //The scroller implement our own MILLISECONDS_PER_INCH value. We return our own scroll vector point in this case.
    private class SmoothScroller extends LinearSmoothScroller {
        SmoothScroller(Context context) { super(context); }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, so the scroll direction follows its orientation and
            // reverse-layout setting.
            return LockableLLMWithSmoothScrolling.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Milliseconds per pixel. At 25 ms per inch and a densityDpi of 420, each pixel takes
            // about 0.06 ms, so a larger constant gives a slower scroll.
            return MILLISECONDS_PER_INCH/displayMetrics.densityDpi;
        }

        @Override
        protected int getVerticalSnapPreference() {
            // The target item ends up aligned with the top edge rather than at the nearest edge.
            return SNAP_TO_START;
        }
    }
}
