/*
 * Concrete state discussion header binding. Its three views come from a root array, and it copies
 * text from a StateDiscussionHeaderFormatter into them. setViewModel stores the formatter, ORs in
 * dirty bit 0x1 and requests a rebind. When bit 0x1 or 0x2 is set, executeBindings reads the
 * detail and state titles and writes them to subtitleText and titleText, using null for both when
 * there is no formatter.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.StateImageView;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.stateDiscussionHeader.StateDiscussionHeaderFormatter;

public class StateDiscussionHeaderBindingImpl extends StateDiscussionHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // isDirty Flags
    private long dirtyFlags = -1;

    public StateDiscussionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps three slots with no include or id tables.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private StateDiscussionHeaderBindingImpl(DataBindingComponent bindingComponent,
                                             View[] roots, Object[] bindings) {
        // Slot 2 becomes titleText, slot 0 stateIcon and slot 1 subtitleText, so slot order
        // differs from parameter order.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[2]
                , (StateImageView) bindings[0]
                , (TextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.stateIcon.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Example: flags become 0x2, and 0x2 & 0x3 is nonzero, so the next executeBindings
            // writes both texts even before any formatter is set.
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
    public void setViewModel(@Nullable StateDiscussionHeaderFormatter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORed in so that a pending full invalidation (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelStateTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy is taken so that both getters read the same formatter even if setViewModel
        // runs during the pass.
        StateDiscussionHeaderFormatter viewModel = this.viewModel;
        java.lang.String viewModelDetailText = null;

        // Runs when the formatter changed (0x1) or after invalidateAll (0x2); otherwise the texts
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            {
                if (viewModel != null) {
                    // read viewModel::detailText
                    viewModelDetailText = viewModel.getDetailText();
                    // read viewModel::stateTitle
                    viewModelStateTitle = viewModel.getStateTitle();
                }
            }
        }
        // Reached with both strings null when the formatter is null, which passes null to both
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelStateTitle);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelDetailText);
        }
    }
}
