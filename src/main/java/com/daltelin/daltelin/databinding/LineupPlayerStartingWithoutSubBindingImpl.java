/*
 * Resolves the lineup row's eleven views from the inflated layout and passes them to
 * LineupPlayerStartingWithoutSubBinding. The id table gives each view a slot, and the private
 * constructor casts the slots into the base constructor's argument order. This binding keeps no
 * data of its own: invalidateAll sets its dirty flag and executeBindings clears it without
 * updating any view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class LineupPlayerStartingWithoutSubBindingImpl extends LineupPlayerStartingWithoutSubBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the FrameLayout root; home views take slots 1 to 5 and away views slots 6 to
        // 10. Example: home_starting_ball_own_goal maps to 5, which the constructor passes on as
        // homeStartingBallOwnGoal.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_player_layout, 1);
        sViewsWithIds.put(R.id.home_starting_number, 2);
        sViewsWithIds.put(R.id.home_starting_name, 3);
        sViewsWithIds.put(R.id.home_starting_ball_regular, 4);
        sViewsWithIds.put(R.id.home_starting_ball_own_goal, 5);
        sViewsWithIds.put(R.id.away_player_layout, 6);
        sViewsWithIds.put(R.id.away_starting_ball_own_goal, 7);
        sViewsWithIds.put(R.id.away_starting_ball_regular, 8);
        sViewsWithIds.put(R.id.away_starting_name, 9);
        sViewsWithIds.put(R.id.away_starting_number, 10);
    }
    private long mDirtyFlags = -1L;

    public LineupPlayerStartingWithoutSubBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LineupPlayerStartingWithoutSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so the away
        // views (slots 6 to 10) come first; swapping two entries of the same type would still
        // compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[7]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[5]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
