/*
 * Binds an AttributionData to the attribution card: setAttribution marks a dirty bit and requests
 * a rebind, and executeBindings later reads the body and hands it to
 * MatchInfoCardHeader.applySubtitle. Bit 0x1 stands for a new attribution and bit 0x2 for a full
 * invalidation, and every read and clear of the flags happens inside one synchronized block, so a
 * bit set from another thread is not lost.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AttributionViewBindingImpl extends AttributionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttributionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a one-slot array, and slot 0 becomes the card header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AttributionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader) bindings[0]
            );
        this.cardHeader.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point; invalidateAll replaces
        // that with 0x2, so the first pass applies the current attribution even if it is still
        // null.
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
    public void setAttribution(com.daltelin.daltelin.ui.matchDetails.info.attribution.AttributionData Attribution) {
        this.mAttribution = Attribution;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attributionBody = null;
        com.daltelin.daltelin.ui.matchDetails.info.attribution.AttributionData attribution = mAttribution;

        // Either bit selects this path. After invalidateAll and then setAttribution the flags are
        // 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so the body is read. A null attribution
        // leaves attributionBody null, and the subtitle is applied with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (attribution != null) {
                    // read attribution.body
                    attributionBody = attribution.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader.applySubtitle(this.cardHeader, attributionBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attribution
        flag 1 (0x2L): null
    flag mapping end*/
}
