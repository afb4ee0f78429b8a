/*
 * Concrete stadium view binding built from an array of root views. It looks up the header by id
 * into slot 1, keeps the root ConstraintLayout from slot 0 privately, and tracks pending work with
 * one dirty-flag word that has no variables to bind.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public class StadiumViewBindingImpl extends StadiumViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the header found by id; slot 0 is the root layout.
        sViewsWithIds.put(R.id.stadium_view_header, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // isDirty Flags
    private long dirtyFlags = -1;

    public StadiumViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps two slots across all the given roots, with no include table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private StadiumViewBindingImpl(DataBindingComponent bindingComponent,
                                   View[] roots, Object[] bindings) {
        // The first root is the one handed to ViewDataBinding; zero observed fields are
        // registered.
        super(bindingComponent, roots[0], 0
                , (MatchInfoCardHeader) bindings[1]
        );
        // The root layout is held only here, and its tag is cleared before the roots are tagged.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with one nonzero bit; hasPendingBindings then returns true
            // until executeBindings clears it.
            dirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock; with no variables, nothing further is bound.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
