/*
 * Applies a LeagueTableHeaderVisibility to the table header by setting the visibility of three
 * header TextViews from two values read off the data. The constructor maps eleven views, clears
 * the tags on the views it writes to and schedules a full rebind. setData stores the data and sets
 * the data-changed bit; executeBindings takes and clears the bits under the lock and, when either
 * bit is set, reads the getters and pushes the results. hasPendingBindings reports any bit still
 * set.
 */
package com.daltelin.league.table.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.daltelin.league.table.LeagueTableHeaderVisibility;
import com.daltelin.league.table.ResourceIds;
import com.daltelin.league.table.VariableIds;

public class LeagueTableHeaderBindingImpl extends LeagueTableHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven headers are located by resource id into slots 4 to 10; mapBindings fills slots 1 to 3
     * and the root at slot 0 without this table, which makes the array size 11 used below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.position_header, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.team_name_header, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.games_played_header, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.wins_header, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.losses_header, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.goal_difference_header, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.points_header, 10);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LeagueTableHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LeagueTableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Only the three views written in executeBindings, plus the root, have their tags cleared;
        // the headers located by id are left as they are.
        this.draws.setTag(null);
        this.formHeader.setTag(null);
        this.goalsForHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the invalidate-all bit, so the first
        // executeBindings applies visibilities even before setData is called.
        mDirtyFlags = 0x2L;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x2 drops any pending 0x1, which loses nothing because 0x2 alone
                // already triggers the full pass.
                mDirtyFlags = 0x2L;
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
    public void setData(LeagueTableHeaderVisibility Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VariableIds.MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibilities default to 0, which is View.VISIBLE, so null data shows every header
        // instead of hiding them.
        int dataGoalsForAgainstVisibility = 0;
        LeagueTableHeaderVisibility data = this.data;
        int dataDrawsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.goalsForAgainstVisibility
                    dataGoalsForAgainstVisibility = data.getGoalsForAgainstVisibility();
                    // read data.drawsVisibility
                    dataDrawsVisibility = data.getDrawsVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.draws.setVisibility(dataGoalsForAgainstVisibility);
            this.formHeader.setVisibility(dataDrawsVisibility);
            this.goalsForHeader.setVisibility(dataDrawsVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
