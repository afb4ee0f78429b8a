/*
 * Maps a per-competition scorers layout into three slots: the root ConstraintLayout in 0, the
 * title in 1 and the RecyclerView in 2, the last two located by id. The constructor tags the root
 * with this binding and marks it dirty with 0x2. executeBindings then clears the flags without
 * writing to any view, so no view content is set here.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class TeamScorersForCompetitionBindingImpl extends TeamScorersForCompetitionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_scorers_competition_vh_title, 1);
        // These slot numbers must match the casts in the private constructor, which passes slot 2
        // first as the recycler and slot 1 second as the title.
        sViewsWithIds.put(R.id.team_scorers_competition_vh_recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TeamScorersForCompetitionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamScorersForCompetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setScorersForCompetition(@Nullable com.daltelin.daltelin.ui.teamDetails.scorers.TeamScorersForCompetition ScorersForCompetition) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mScorersForCompetition = ScorersForCompetition;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): scorersForCompetition
        flag 1 (0x2L): null
    flag mapping end*/
}
