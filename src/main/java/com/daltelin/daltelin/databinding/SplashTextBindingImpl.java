/*
 * Maps a splash page's tree into a four-slot array, with the PercentRelativeLayout root at slot 0
 * and the logo, body and title at slots 1 to 3. Those slots are cast into fields and the root is
 * kept privately. invalidateAll sets the dirty flag and schedules a rebind, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class SplashTextBindingImpl extends SplashTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dalteLin_logo, 1);
        sViewsWithIds.put(R.id.text_body, 2);
        sViewsWithIds.put(R.id.text_title, 3);
    }
    // views
    private final androidx.percentlayout.widget.PercentRelativeLayout rootLayout;

    public SplashTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SplashTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Logo, body and title are passed in that order from slots 1, 2 and 3; the root in slot 0
        // stays out of the superclass.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
        // Removes the root's mapping tag before the next line attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind is queued against a fully wired
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
