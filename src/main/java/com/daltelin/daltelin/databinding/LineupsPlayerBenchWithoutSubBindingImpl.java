/*
 * Binds the bench row layout, which has no binding expressions. The id table places the ten child
 * views into slots 1 to 10, and the root FrameLayout sits in slot 0. The only state is a single
 * all bit, which the constructor sets and executeBindings clears without writing to any view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView;

public class LineupsPlayerBenchWithoutSubBindingImpl extends LineupsPlayerBenchWithoutSubBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_layout, 1);
        sViewsWithIds.put(R.id.home_number, 2);
        sViewsWithIds.put(R.id.bench_home_name, 3);
        sViewsWithIds.put(R.id.home_bench_ball_regular, 4);
        sViewsWithIds.put(R.id.home_bench_ball_own_goal, 5);
        sViewsWithIds.put(R.id.away_layout, 6);
        sViewsWithIds.put(R.id.away_bench_ball_own_goal, 7);
        sViewsWithIds.put(R.id.away_bench_ball_regular, 8);
        sViewsWithIds.put(R.id.bench_away_name, 9);
        sViewsWithIds.put(R.id.away_number, 10);
    }

    private long mDirtyFlags = -1;

    public LineupsPlayerBenchWithoutSubBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LineupsPlayerBenchWithoutSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above; for example,
        // away_bench_ball_own_goal at 7 becomes awayBenchBallOwnGoal.
        super(bindingComponent, root, 0
                , (LineupBallView) bindings[7]
                , (LineupBallView) bindings[8]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (LineupBallView) bindings[5]
                , (LineupBallView) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[0]
        );
        // rootLayout is already set by the base constructor from slot 0, so it can be used here.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is all a pass does, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
