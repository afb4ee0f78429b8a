/*
 * Binds a PlayerPositionLabel to the row's one TextView. setViewModel sets bit 0x1 and requests a
 * rebind, invalidateAll sets bit 0x2, and executeBindings takes and clears both bits under the
 * lock, then writes the label's text and color when either bit was set.
 */
package com.daltelin.player.position.input.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.player.position.input.BR;
import com.daltelin.player.position.input.view.PlayerPositionLabel;

public class PlayerPositionInputSpinnerVhBindingImpl extends PlayerPositionInputSpinnerVhBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public PlayerPositionInputSpinnerVhBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // One slot: slot 0 is the root, which is the label TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }

    private PlayerPositionInputSpinnerVhBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                                    final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Clears the label's tag once mapping has found it.
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(PlayerPositionLabel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property with BR.viewModel before scheduling the
        // rebind.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PlayerPositionLabel viewModel = this.viewModel;
        String viewModelLabel = null;
        // Values used when the label is null: text null and color 0, which as ARGB is fully
        // transparent.
        int viewModelTextColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelLabel = viewModel.getLabel();
                viewModelTextColor = viewModel.getTextColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, viewModelLabel);
            this.label.setTextColor(viewModelTextColor);
        }
    }
}
