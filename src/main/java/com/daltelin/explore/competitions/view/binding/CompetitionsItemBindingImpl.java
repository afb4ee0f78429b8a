/*
 * Binds one competition row to a CompetitionViewData. setViewModel stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then takes and
 * clears the flags under the lock, reads the competition name, star icon and flag name from the
 * model, and pushes them into the title, icon and image views. Both bits fall under the 0x3 mask,
 * so a new model or a full invalidation refreshes all three views together.
 */
package com.daltelin.explore.competitions.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.explore.competitions.view.BR;
import com.daltelin.explore.competitions.view.R;

public class CompetitionsItemBindingImpl extends CompetitionsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chevron is registered by id, at slot 4. Slots 1 to 3 hold image, icon and
        // title, whose tags the constructor clears once they are captured.
        sViewsWithIds.put(R.id.navigation, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompetitionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompetitionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags of the captured bound views. The chevron receives no bound value, so its
        // tag is left as is.
        this.image.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Right after construction they
                // equal 0x2, so the first pass runs the adapters even with no model, passing a
                // null name, icon and flag name.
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
    public void setViewModel(com.daltelin.explore.competitions.view.list.CompetitionViewData viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompetitionName = null;
        android.graphics.drawable.Drawable viewModelStarIcon = null;
        java.lang.String viewModelFlagName = null;
        com.daltelin.explore.competitions.view.list.CompetitionViewData viewModel = this.viewModel;

        // Worked example: after construction and one setViewModel call the flags are 0x2 | 0x1 =
        // 0x3, and 0x3 & 0x3 is nonzero, so the getters run. With a null model the three locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.competitionName
                    viewModelCompetitionName = viewModel.getCompetitionName();
                    // read viewModel.starIcon
                    viewModelStarIcon = viewModel.getStarIcon();
                    // read viewModel.flagName
                    viewModelFlagName = viewModel.getFlagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.image, viewModelFlagName);
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelStarIcon);
            TextViewBindingAdapter.setText(this.title, viewModelCompetitionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
