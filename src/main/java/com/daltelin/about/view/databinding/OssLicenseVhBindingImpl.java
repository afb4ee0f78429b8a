/*
 * Shows one license's name in a TextView. setItem stores the item and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * rewrites the text if either bit is set. With no id table, mapBindings finds the root and the
 * text view without ids, and both tags are cleared afterwards.
 */
package com.daltelin.about.view.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.about.view.BindingVariables;
import com.daltelin.about.view.oss.licenses.OssLicenseUIM;

public class OssLicenseVhBindingImpl extends OssLicenseVhBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout rootLayout;

    private final TextView licenseText;

    /**
     * Starts at -1 with all bits set, so the first executeBindings passes the 0x3 check and writes
     * the text even before setItem is called.
     */
    private long dirtyFlags = -1;

    public OssLicenseVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private OssLicenseVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.licenseText = (android.widget.TextView) bindings[1];
        this.licenseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops any pending 0x1. Because 0x2 alone still
            // passes the 0x3 mask, the text is still rewritten from the current mItem.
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
    public void setItem(OssLicenseUIM Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // mItem is read once so both checks use the same item. A null item leaves itemName null
        // and sets the text to null.
        OssLicenseUIM item = mItem;
        java.lang.String itemName = null;

        // After only setItem, the flags are 0x1, and 0x1 & 0x3 is 1, so the name is fetched and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.licenseText, itemName);
        }
    }
}
