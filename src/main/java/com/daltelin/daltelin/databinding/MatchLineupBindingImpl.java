/*
 * Resolves the views of a lineup row that shows a home and an away side, and passes them to the
 * LineupsPlayersWithSubBinding constructor. Each side has a number, a name, substitution icons and
 * details, two goal ball views and a substitution sub-layout. The layout binds no variables, so a
 * bind pass only clears the dirty flag; the work here is finding each view once and keeping it in
 * a typed field.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class MatchLineupBindingImpl extends LineupsPlayersWithSubBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        // Slots 1 to 10 hold the home side's views and 11 to 20 the away side's. Slot 0 is the
        // tagged root, so it has no id entry.
        sViewsWithIds.put(R.id.home_layout, 1);
        sViewsWithIds.put(R.id.home_starting_number, 2);
        sViewsWithIds.put(R.id.home_starting_name, 3);
        sViewsWithIds.put(R.id.home_starting_sub_icon, 4);
        sViewsWithIds.put(R.id.home_starting_ball_regular, 5);
        sViewsWithIds.put(R.id.home_starting_ball_own_goal, 6);
        sViewsWithIds.put(R.id.home_sub_layout, 7);
        sViewsWithIds.put(R.id.home_starting_sub_on_details, 8);
        sViewsWithIds.put(R.id.home_sub_sub_icon, 9);
        sViewsWithIds.put(R.id.home_starting_double_sub_on_details, 10);
        sViewsWithIds.put(R.id.away_layout, 11);
        sViewsWithIds.put(R.id.away_starting_ball_own_goal, 12);
        sViewsWithIds.put(R.id.away_starting_ball_regular, 13);
        sViewsWithIds.put(R.id.away_starting_sub_icon, 14);
        sViewsWithIds.put(R.id.away_starting_name, 15);
        sViewsWithIds.put(R.id.away_starting_number, 16);
        sViewsWithIds.put(R.id.away_sub_layout, 17);
        sViewsWithIds.put(R.id.away_sub_sub_icon, 18);
        sViewsWithIds.put(R.id.away_starting_sub_on_details, 19);
        sViewsWithIds.put(R.id.away_starting_double_sub_on_details, 20);
    }

    public MatchLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root plus the twenty ids above. A new id needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MatchLineupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order: the away side first,
        // then the home side, then the root from slot 0. For example, slot 11 (away_layout) is the
        // first argument and slot 1 (home_layout) the eleventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[12]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[6]
            , (com.daltelin.daltelin.ui.matchDetails.lineups.LineupBallView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears a lookup tag so the view's tag is free again; setRootTag then stores this binding
        // on the root.
        this.awaySubFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since there are no variables to track; it only marks that a
                // pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero from construction until the first pass clears it.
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
            // Clearing the flag is the whole pass, so afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
