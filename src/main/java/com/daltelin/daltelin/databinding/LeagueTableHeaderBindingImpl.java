/*
 * Shows or hides league table header columns from a header decorator. setDecorator stores the
 * decorator, marks bit 0x1 and schedules a rebind. executeBindings then reads two visibility
 * values. It applies one to the draws header and the other to both the goals-for and goals-against
 * headers. The remaining headers are only located and kept; no code here changes them.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.leagueTable.LeagueTableHeaderUIMDecorator;

public class LeagueTableHeaderBindingImpl extends LeagueTableHeaderBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven headers are found by id into slots 4 to 10; slot 0 is the root layout and slots 1
        // to 3 are the tagged views whose tags the constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.position_header, 4);
        viewsWithIds.put(R.id.team_name_header, 5);
        viewsWithIds.put(R.id.games_played_header, 6);
        viewsWithIds.put(R.id.wins_header, 7);
        viewsWithIds.put(R.id.losses_header, 8);
        viewsWithIds.put(R.id.goal_difference_header, 9);
        viewsWithIds.put(R.id.points_header, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LeagueTableHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root, the three tagged views and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private LeagueTableHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order, so each cast must
        // stay paired with the field it fills.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.drawsHeader.setTag(null);
        this.goalsAgainstHeader.setTag(null);
        this.goalsForHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 for a full refresh; executeBindings treats it the same as a
                // decorator change.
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
    public void setDecorator(@Nullable LeagueTableHeaderUIMDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding receive this property id.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueTableHeaderUIMDecorator decorator = mDecorator;
        int decoratorDrawsVisibility = 0;
        int decoratorGoalsForAndAgainstVisibility = 0;

        // With no decorator both values stay 0, which is View.VISIBLE, so all three headers show.
        if (((dirtyFlags & 0x3L) != 0) && (decorator != null)) {
            // read decorator.getDrawsVisibility()
            decoratorDrawsVisibility = decorator.getDrawsVisibility();
            // read decorator.getGoalsForAndAgainstVisibility()
            decoratorGoalsForAndAgainstVisibility = decorator.getGoalsForAndAgainstVisibility();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.drawsHeader.setVisibility(decoratorDrawsVisibility);
            // Goals for and goals against share one value, so they always appear or hide together.
            this.goalsAgainstHeader.setVisibility(decoratorGoalsForAndAgainstVisibility);
            this.goalsForHeader.setVisibility(decoratorGoalsForAndAgainstVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): null
    flag mapping end*/
}
