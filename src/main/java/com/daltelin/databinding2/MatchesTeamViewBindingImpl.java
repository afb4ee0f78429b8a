/*
 * Fills the team matches header from a TeamMatchesUIM: the badge id goes to the icon through
 * ImageBindingAdapter.setTeamImage, and the team name goes to the title. State is one dirty word
 * guarded by this object's lock: bit 0x1 means the model was replaced, and bit 0x2 means
 * everything must be redrawn. setViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits and, if either bit is set, reads the model and
 * writes both views.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.errorview.ErrorView;
import com.daltelin.home.feed.view.list.matches.team.TeamMatchesUIM;
import com.daltelin.homefeed.BR;
import com.daltelin.homefeed.R;

public class MatchesTeamViewBindingImpl extends MatchesTeamViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without bound expressions are listed here. The icon (slot 1) and title (slot 2)
     * carry expressions and are found by their binding tags instead, which gives 9 slots with the
     * root at 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.header_guideline, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.error_view, 8);
    }

    private long mDirtyFlags = -1L;

    public MatchesTeamViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MatchesTeamViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ImageView) bindings[1]
                , (Group) bindings[5]
                , (ErrorView) bindings[8]
                , (Guideline) bindings[6]
                , (ImageView) bindings[3]
                , (ProgressBar) bindings[4]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tags used to locate the bound views so they no longer hold mapping data;
        // setRootTag then attaches this binding to the root.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2 alone, which still passes the 0x3 test in
            // executeBindings, so a full rebind happens even when no model is set.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable TeamMatchesUIM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending 0x2 from invalidateAll, and either bit alone triggers the
            // same full write.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear about the new model before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueOfViewModelTeamBadgeId = null;
        // The model is read after the flags are cleared. A setViewModel call arriving later sets
        // 0x1 again and gets its own pass.
        TeamMatchesUIM viewModel = this.viewModel;
        String valueOfViewModelTeamName = null;
        String viewModelTeamName = null;
        String viewModelTeamBadgeId = null;

        // Example: after setViewModel on a clean binding, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1,
        // so the model is read. With no bits set, 0 & 0x3 = 0 and nothing is read or written. A
        // null model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.teamBadgeId
                viewModelTeamBadgeId = viewModel.getTeamBadgeId();
                // read viewModel.teamName
                viewModelTeamName = viewModel.getTeamName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.teamBadgeId
            valueOfViewModelTeamBadgeId = viewModelTeamBadgeId;
            // read viewModel.teamName
            valueOfViewModelTeamName = viewModelTeamName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setTeamImage(this.icon, valueOfViewModelTeamBadgeId);
            TextViewBindingAdapter.setText(this.title, valueOfViewModelTeamName);
        }
    }
}
