package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * There are no variables, so the only dirty bit is 0x1, which invalidateAll sets.
 */
public class UsernameInputViewBindingImpl extends UsernameInputViewBinding{
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // The view with id editText has no bindings and is found by id into slot 2, which
            // becomes usernameInput. Its tag is therefore not cleared below.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.editText, 2);
        }

        // dirty flags: 0x1 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public UsernameInputViewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several root views. mapBindings fills 3 slots, and roots[0] becomes the
        // binding root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private UsernameInputViewBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[0]
                , (TextInputLayout) bindings[1]
                );

        // Only views found by tag have their tags cleared.
        this.icon.setTag(null);
        this.usernameLayout.setTag(null);

        // add root tag if included
        setRootTag(views);

        invalidateAll();
    }

    /**
     * invalidate all values to force rebinding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * call to check if any variables have set dirty
     *
     * @return true if invalidateAll or a property change has set a dirty flag
     */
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
    protected void executeBindings() {
        // There is nothing to bind. Clearing the flags makes hasPendingBindings return false after
        // a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
