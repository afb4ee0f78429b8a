/*
 * Binds a header view model's text into the row's single TextView. setItem and invalidateAll set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears those bits together and, if either bit was set, copies item.getText() into the view.
 * hasPendingBindings reports whether any bit is still waiting.
 */
package com.daltelin.team.matches.view.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.team.matches.view.BR;
import com.daltelin.team.matches.view.item.TeamMatchesHeaderViewModel;

public class TeamMatchesHeaderBindingImpl extends TeamMatchesHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView headerText;
    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TeamMatchesHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TeamMatchesHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.headerText = (TextView) bindings[0];
        this.headerText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit, so the first pass sets
        // the text even if setItem is never called; with a null item the view receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(@Nullable TeamMatchesHeaderViewModel item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full rebind, so two setItem calls before a pass still end in one
            // pass that reads the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setItem that arrives during the pass sets its
            // bit again and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daltelin.team.matches.view.item.TeamMatchesHeaderViewModel item = this.item;
        java.lang.String headerTextText = null;
        // Mask 0x3 covers both bits, so an item change or a full rebind rewrites the text; after
        // invalidateAll, for example, 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.text
                    headerTextText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.headerText, headerTextText);
        }
    }

}
