/*
 * Builds a TextLabelBinding from a layout with several top-level views: five TeamFormItem views
 * and one TextView. The constructor maps six slots, keeps the form items from slots 0 to 4 in
 * private fields and hands the TextView in slot 5 to the parent constructor. It then clears each
 * tag and flags the binding dirty. There are no variables to bind, so executeBindings only takes
 * and clears the dirty flag.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem;

public class MatchFormBindingImpl extends TextLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TeamFormItem firstItem;
    @NonNull
    private final TeamFormItem secondItem;
    @NonNull
    private final TeamFormItem thirdItem;
    @NonNull
    private final TeamFormItem fourthItem;
    @NonNull
    private final TeamFormItem fifthItem;
    private long mDirtyFlags = -1L;

    public MatchFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six is the slot count, five form items plus the text view; the array must cover the
        // highest index cast below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private MatchFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[5]
        );
        this.firstItem = (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem) bindings[0];
        this.firstItem.setTag(null);
        this.secondItem = (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem) bindings[1];
        this.secondItem.setTag(null);
        this.thirdItem = (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem) bindings[2];
        this.thirdItem.setTag(null);
        this.fourthItem = (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem) bindings[3];
        this.fourthItem.setTag(null);
        this.fifthItem = (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormItem) bindings[4];
        this.fifthItem.setTag(null);
        this.mText.setTag(null);
        // Because roots is an array, each top-level view is tagged with this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings report false after a pass,
            // even though nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
