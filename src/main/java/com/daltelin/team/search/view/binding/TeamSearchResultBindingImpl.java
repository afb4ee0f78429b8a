/*
 * Binds a TeamSearchResultViewModel to one result row. On each rebind it reads the name and badge
 * id from the view model and pushes them to the name text and the crest image. It uses the same
 * dirty-flag scheme as the activity binding: 0x1 for a new view model and 0x2 for a full
 * invalidation.
 */
package com.daltelin.team.search.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.team.search.view.BindingFlags;
import com.daltelin.team.search.view.TeamSearchResultViewModel;

public class TeamSearchResultBindingImpl extends TeamSearchResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; all three come from slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1L;

    public TeamSearchResultBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 3 is the size of the bindings array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private TeamSearchResultBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 1 becomes the crest, slot 0 the row layout and slot 2 the name.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[1], (ConstraintLayout) _bindings[0], (TextView) _bindings[2]);
        this.teamCrest.setTag(null);
        this.resultLayout.setTag(null);
        this.teamName.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TeamSearchResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change under BindingFlags.ANIMATION_FLAG.
        notifyPropertyChanged(BindingFlags.ANIMATION_FLAG);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setViewModel call during this bind
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamSearchResultViewModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelBadgeId = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, both values stay null. The name text then receives null
                // and loadImage receives a null badge id.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.badgeId
                    viewModelBadgeId = viewModel.getBadgeId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every new view model or invalidation, so a reused row always gets the
            // current crest and name.
            ImageBindingAdapter.loadImage(this.teamCrest, viewModelBadgeId);
            TextViewBindingAdapter.setText(this.teamName, viewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
