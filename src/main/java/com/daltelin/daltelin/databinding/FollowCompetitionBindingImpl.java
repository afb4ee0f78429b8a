/*
 * Binds a FollowCompetitionDecorator to one competition row: check box and icon visibility, the
 * flag image and the display name. setFollow stores the decorator, sets dirty bit 1 and asks for a
 * rebind. invalidateAll sets bit 2, and executeBindings writes all four view properties when
 * either bit is set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.competition.FollowCompetitionDecorator;
import com.daltelin.bindingadapters.ImageBindingAdapter;

public class FollowCompetitionBindingImpl extends FollowCompetitionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Only the guideline is found by id. Slots 1 to 3 (icon, check box and name) are the bound
        // views, and the constructor clears their tags.
        sViewsWithIds.put(R.id.guideline_start, 4);
    }

    public FollowCompetitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in 0, three bound views, and the guideline in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FollowCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (ImageView) bindings[1], (Guideline) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; it is set right after construction so the first
            // pass applies the defaults.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setFollow(FollowCompetitionDecorator Follow) {
        this.follow = Follow;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        FollowCompetitionDecorator follow;
        String displayName = null;
        int checkBoxVisibility = 0;
        int flagVisibility = 0;
        String flagName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        follow = this.follow;
        // 3 is 1 plus 2. With a null decorator the values stay at their defaults: both
        // visibilities 0 (View.VISIBLE), a null flag name and null text.
        if ((dirtyFlags & 3) != 0 && follow != null) {
            checkBoxVisibility = follow.getCheckBoxVisibility();
            flagVisibility = follow.getFlagVisibility();
            flagName = follow.getFlagName();
            displayName = follow.getDisplayName();
        }
        // This runs even with a null decorator, so unsetting the model shows the check box and
        // icon and clears the name.
        if ((dirtyFlags & 3) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.icon.setVisibility(flagVisibility);
            // The flag name is passed to ImageBindingAdapter.loadFlag even when it is null.
            ImageBindingAdapter.loadFlag(this.icon, flagName);
            TextViewBindingAdapter.setText(this.name, displayName);
        }
    }
}
