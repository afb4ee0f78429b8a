/*
 * Writes a CompetitionVideosUim into the competition videos header: the flag name goes to the icon
 * through ImageBindingAdapter.setCompetitionImage, and the competition name goes to the title. A
 * single dirty word, guarded by this object's lock, records pending work: 0x1 when setViewModel
 * replaces the model, 0x2 when invalidateAll asks for a full refresh. Setters mark bits and
 * request a rebind. executeBindings runs later, swaps the word for zero, and updates both views
 * when either bit was set.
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
import com.daltelin.home.feed.view.list.videos.competition.CompetitionVideosUim;
import com.daltelin.homefeed.BR;
import com.daltelin.homefeed.R;

public class VideosCompetitionViewBindingImpl extends VideosCompetitionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the views no expression touches; they take slots 3 to 8. The icon and title are
     * found at slots 1 and 2 through their binding tags, and the root sits at 0.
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

    public VideosCompetitionViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for 9 slots, one per view of the layout, numbered 0 through 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private VideosCompetitionViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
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
        // These three views carry tags only so they can be located during mapping, so the tags are
        // cleared before setRootTag attaches the binding to the root.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Forces a first pass that writes null values into the icon and title until a model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setViewModel(@Nullable CompetitionVideosUim viewModel) {
        this.viewModel = viewModel;
        // The bit is set under the same lock that executeBindings uses to swap the word, so a
        // concurrent pass either sees it or leaves it for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means work requested while views are
            // being written is not lost: that work sets fresh bits, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompetitionVideosUim viewModel = this.viewModel;
        String valueOfViewModelCompetitionName = null;
        String valueOfViewModelCompetitionFlagName = null;
        String viewModelCompetitionName = null;
        String viewModelCompetitionFlagName = null;

        // Example: a freshly built binding has dirtyFlags 0x2, and 0x2 & 0x3 = 0x2, so the branch
        // runs. With viewModel null, the getters are skipped and both names stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.competitionName
                viewModelCompetitionName = viewModel.getCompetitionName();
                // read viewModel.competitionFlagName
                viewModelCompetitionFlagName = viewModel.getCompetitionFlagName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel.competitionName
            valueOfViewModelCompetitionName = viewModelCompetitionName;
            // read viewModel.competitionFlagName
            valueOfViewModelCompetitionFlagName = viewModelCompetitionFlagName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.setCompetitionImage(this.icon, valueOfViewModelCompetitionFlagName);
            TextViewBindingAdapter.setText(this.title, valueOfViewModelCompetitionName);
        }
    }
}
