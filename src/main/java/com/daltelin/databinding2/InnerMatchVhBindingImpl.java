/*
 * Forwards two variables, match args and a navigation handler, to the InnerMatchView at the root
 * of the holder layout. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then calls only the view
 * setters whose own bit or the invalidate-all bit is set. Bit 0x1 is args, 0x2 is the handler and
 * 0x4 is invalidate-all.
 */
package com.daltelin.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs;
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost;
import com.daltelin.home.feed.view.list.matches.inner.InnerMatchView;
import com.daltelin.databinding.BindingIds;

public class InnerMatchVhBindingImpl extends InnerMatchVhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the single view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final InnerMatchView innerMatchView;

    public InnerMatchVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which holds the root InnerMatchView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private InnerMatchVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.innerMatchView = (InnerMatchView) bindings[0];
        // The root view's tag is cleared once the view has been mapped into slot 0.
        this.innerMatchView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all uses bit 2 (0x4) because bits 0 and 1 belong to the two
                // variables.
                mDirtyFlags = 0b100L;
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
    public void setArgs(@Nullable InnerMatchArgs Args) {
        this.args = Args;
        synchronized(this) {
            // Sets only the args bit, so the next pass can skip the handler setter.
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BindingIds.args);
        super.requestRebind();
    }
    @Override
    public void setNavigationHandler(@Nullable InnerMatchHost NavigationHandler) {
        this.navigationHandler = NavigationHandler;
        synchronized(this) {
            // Sets only the handler bit, so the next pass can skip the args setter.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BindingIds.navigationHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables
        com.daltelin.home.feed.view.list.matches.inner.InnerMatchArgs args = this.args;
        com.daltelin.home.feed.view.list.matches.inner.InnerMatchHost navigationHandler = this.navigationHandler;

        // 0x5 is the args bit plus the invalidate bit; after only setNavigationHandler the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the view's setArgs is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                this.innerMatchView.setArgs(args);
        }
        // 0x6 covers the handler bit and the invalidate bit, so after invalidateAll (0x4) both
        // view setters run, each possibly with null.
        if ((dirtyFlags & 0x6L) != 0) {

                this.innerMatchView.setNavigationHandler(navigationHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): args
        flag 1 (0x2L): navigationHandler
    flag mapping end*/
}
