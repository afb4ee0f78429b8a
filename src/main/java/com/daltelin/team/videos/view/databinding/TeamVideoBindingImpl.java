/*
 * Binds one TeamVideoPresentation to the team_video_vh row: title, thumbnail and duration text.
 * setPresenter stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes the flags under the lock and clears them. If either bit was
 * set, it reads the model and pushes its values into the three views.
 */
package com.daltelin.team.videos.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.bindingadapters.ImageInfo;
import com.daltelin.team.videos.view.BindingVariables;
import com.daltelin.team.videos.view.model.TeamVideoPresentation;

public class TeamVideoBindingImpl extends TeamVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public TeamVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of slots mapBindings fills: the root plus three bound views, indexed 0
        // to 3 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TeamVideoBindingImpl(
            DataBindingComponent bindingComponent,
            View root, 
            Object[] bindings) {
        // The slot indices are fixed by mapBindings: 3 is the title, 1 the thumbnail, 2 the date
        // and 0 the root.
        super(bindingComponent, root, 0, (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags once the views are captured. setRootTag then tags the root with
        // this binding.
        this.titleView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnailView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x1 and 0x2 are the only bits this
            // class uses and 0x2 covers a full refresh.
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
    public void setPresenter(TeamVideoPresentation Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Listeners on the presenter variable are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.presenterVariableId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setPresenter that arrives during this pass
        // sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageInfo presenterQuality = null;
        String presenterDuration = null;
        String presenterVideoKey = null;
        TeamVideoPresentation Presenter = mPresenter;
        String presenterTitle = null;

        // 0x3 covers both the presenter-changed bit and the invalidate bit. For example, after
        // setPresenter the flags are 0x1, and 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter all four values stay null, and the views are still updated
                // with those nulls below.
                if (Presenter != null) {
                    // read presenter.quality
                    presenterQuality = Presenter.getQuality();
                    // read presenter.duration
                    presenterDuration = Presenter.getDuration();
                    // read presenter.videoKey
                    presenterVideoKey = Presenter.getVideoKey();
                    // read presenter.title
                    presenterTitle = Presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, presenterTitle);
            ImageBindingAdapter.loadImage(this.thumbnailView, presenterVideoKey, presenterQuality, false);
            // dateView receives the presenter's duration string.
            TextViewBindingAdapter.setText(this.dateView, presenterDuration);
        }
    }
}
