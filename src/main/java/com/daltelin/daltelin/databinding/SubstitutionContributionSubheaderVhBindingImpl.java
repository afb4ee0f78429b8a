/*
 * Binds a subheader row whose root view is itself the title text view. Bit 0x1 marks a new item
 * and 0x2 a full rebind. executeBindings reads the item's title when either bit is set and writes
 * it to the text view.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.substitutionContribution.fragment.SubstitutionSubheaderItem;

public class SubstitutionContributionSubheaderVhBindingImpl extends SubstitutionContributionSubheaderVhBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map is needed, because the only view is the root in slot 0.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView titleText;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SubstitutionContributionSubheaderVhBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 sizes the array for the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SubstitutionContributionSubheaderVhBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        titleText = (TextView) bindings[0];
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 replaces any pending bits, and the 0x3 mask in executeBindings covers
            // it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable SubstitutionSubheaderItem item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full-rebind bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubstitutionSubheaderItem item = this.item;

        String itemTitle = null;

        // Example: setItem alone leaves 0x1, and 0x1 & 0x3 is 1, so the title is read. A null item
        // leaves itemTitle null and the text view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            }
        }
        // Same mask as above, so the view is written only when the title was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
