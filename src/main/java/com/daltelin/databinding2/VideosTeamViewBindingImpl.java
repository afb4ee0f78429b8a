/*
 * Keeps the team videos header in step with its TeamVideosUIM through one dirty word guarded by
 * this object's lock. setViewModel ORs in 0x1, invalidateAll replaces the word with 0x2, and both
 * then request a rebind. executeBindings swaps the word for zero and, when the result overlaps
 * 0x3, reads the model and writes the icon through setTeamImage and the title through
 * TextViewBindingAdapter.setText. The constructor maps nine slots from the layout and calls
 * invalidateAll, so a first pass always runs.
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
import com.daltelin.home.feed.view.list.videos.team.TeamVideosUIM;
import com.daltelin.homefeed.BR;
import com.daltelin.homefeed.R;

/**
 * Binds a TeamVideosUIM: the badge id goes to the icon and the team name goes to the title.
 */
public class VideosTeamViewBindingImpl extends VideosTeamViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover only views with no expressions, in slots 3 to 8. The icon at slot 1 and the title
     * at slot 2 are found by their binding tags, and the root is slot 0.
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

    public VideosTeamViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private VideosTeamViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        // The mapping tags on the bound views are cleared once they have been read, and then
        // setRootTag stores this binding on the root view.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment rather than an OR, because 0x2 already forces the same
            // full write that a pending 0x1 would.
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
    public void setViewModel(@Nullable TeamVideosUIM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding are told that viewModel changed before the rebind
        // is queued.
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
        TeamVideosUIM viewModel = this.viewModel;
        String valueOfViewModelTeamName = null;
        String viewModelTeamName = null;
        String viewModelTeamBadgeId = null;

        // Example: after construction and a setViewModel before the first pass, dirtyFlags is 0x2
        // | 0x1 = 0x3, which still causes one read of the model and one write of each view.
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
            // A null model reaches here as two nulls, so the adapters decide what an empty badge
            // or name shows.
            ImageBindingAdapter.setTeamImage(this.icon, valueOfViewModelTeamBadgeId);
            TextViewBindingAdapter.setText(this.title, valueOfViewModelTeamName);
        }
    }
}
