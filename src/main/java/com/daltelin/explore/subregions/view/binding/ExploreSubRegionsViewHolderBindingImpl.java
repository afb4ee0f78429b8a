/*
 * Concrete binding for a sub-regions row that pushes the item's flag name and display name into
 * the flag image and the name text. Two dirty bits drive it: setItem sets 0x1 and invalidateAll
 * sets 0x2. executeBindings refreshes the views whenever either bit is present, then clears both.
 * Views are mapped into a four-slot array: slot 0 is the root, slots 1 and 2 are the flag and name
 * views, and slot 3 is the navigation icon.
 */
package com.daltelin.explore.subregions.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.explore.subregions.view.BindingIds;
import com.daltelin.explore.subregions.view.R;
import com.daltelin.explore.subregions.view.model.ExploreSubRegionUIM;

public class ExploreSubRegionsViewHolderBindingImpl extends ExploreSubRegionsViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the navigation icon is found by id, into slot 3. The flag and name views are mapped
        // without an id entry, and the constructor clears their tags.
        sViewsWithIds.put(R.id.navigation, 3);
    }

    private final ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public ExploreSubRegionsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreSubRegionsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Tags read during mapping are cleared on the bound views and on the root before
        // setRootTag records this binding.
        this.flagView.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 mask in executeBindings.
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
    public void setItem(ExploreSubRegionUIM item) {
        this.mItem = item;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemFlagName = null;
        ExploreSubRegionUIM item = mItem;

        // For example, flags of 0x1 after setItem give 0x1 & 0x3 = 1, so the views are refreshed.
        // A null item leaves both strings null, and those nulls are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.flagName
                    itemFlagName = item.getFlagName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadFlag(this.flagView, itemFlagName);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
}
