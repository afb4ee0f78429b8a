/*
 * Builds the poll binding from a layout with several root views: mapBindings scans every root and
 * fills three slots from the views' binding tags, since no view is looked up by id. The slots go
 * to the superclass, the tags are then cleared, and a first rebind is requested. With no bound
 * variables, executeBindings only resets the dirty flag, after which hasPendingBindings returns
 * false.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollChoiceItem;

public class MatchOutcomePollBindingImpl extends MatchOutcomePollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MatchOutcomePollBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private MatchOutcomePollBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's single root for the superclass. Slot order differs from
        // field order: slot 2 becomes secondChoice and slot 1 becomes thirdChoice.
        super(bindingComponent, roots[0], 0
            , (PollChoiceItem) bindings[0]
            , (PollChoiceItem) bindings[2]
            , (PollChoiceItem) bindings[1]
            );
        this.firstChoice.setTag(null);
        this.secondChoice.setTag(null);
        this.thirdChoice.setTag(null);
        // Stores this binding as the tag of every root view, not only the first, so it can be
        // found from any of them.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
