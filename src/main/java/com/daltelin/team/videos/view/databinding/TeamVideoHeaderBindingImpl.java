/*
 * Binds a TeamVideosHeaderPresentation to the single TextView of the team_video_header_vh layout.
 * setPresenter sets bit 0x1 and invalidateAll sets bit 0x2. The rebind takes and clears the flags,
 * and it reads the model and writes the text only when either bit was set.
 */
package com.daltelin.team.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.team.videos.view.BindingVariables;
import com.daltelin.team.videos.view.model.TeamVideosHeaderPresentation;

public class TeamVideoHeaderBindingImpl extends TeamVideoHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView titleView;

    private long dirtyFlags = -1;

    public TeamVideoHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root view is itself the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TeamVideoHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root, 
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is the root, so titleView and the root are the same view.
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh. The constructor's call replaces the initial -1 with
            // it.
            dirtyFlags = 0x2L;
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
    public void setPresenter(TeamVideosHeaderPresentation Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 set by invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.presenterVariableId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step keeps a concurrent setPresenter from
        // being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String presenterTitle = null;
        TeamVideosHeaderPresentation Presenter = mPresenter;

        // A mask of 0x3 runs the update for either bit. A null presenter leaves presenterTitle
        // null, and that null is written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Presenter != null) {
                    // read presenter.duration
                    presenterTitle = Presenter.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, presenterTitle);
        }
    }
}
