/*
 * Shows one form entry. setViewModel stores a match view model and marks it dirty. executeBindings
 * copies the model's title, subtitle and two background drawables onto the title text, subtitle
 * text and container. Dirty bit 0x1 marks a new model and 0x2 a full rebind. Any set bit redoes
 * all four bindings, since the model's fields are not tracked separately.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class TeamDetailsInfoFormBindingImpl extends TeamDetailsInfoFormViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TeamDetailsInfoFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are mapped from the single root into slots 0 to 2, with the container
        // in slot 0 as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeamDetailsInfoFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mTitle.setTag(null);
        this.mContainer.setTag(null);
        this.mSubtitle.setTag(null);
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
    public void setViewModel(@Nullable com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormMatchViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass started by requestRebind
        // reads the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelSubtitle = null;
        android.graphics.drawable.Drawable viewModelTitleBackground = null;
        com.daltelin.daltelin.ui.teamDetails.info.form.TeamDetailsInfoFormMatchViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelContainerBackground = null;

        // Both bits lead to the same work, so mask 0x3 fires for a new model or for the first
        // pass. A null model leaves every value null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    viewModelTitleBackground = viewModel.getTitleBackground();
                    viewModelTitle = viewModel.getTitle();
                    viewModelContainerBackground = viewModel.getContainerBackground();
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null drawable clears the background and null text empties the view, so binding a
            // null model blanks the entry. TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged.
            ViewBindingAdapter.setBackground(this.mTitle, viewModelTitleBackground);
            TextViewBindingAdapter.setText(this.mTitle, viewModelTitle);
            ViewBindingAdapter.setBackground(this.mContainer, viewModelContainerBackground);
            TextViewBindingAdapter.setText(this.mSubtitle, viewModelSubtitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
