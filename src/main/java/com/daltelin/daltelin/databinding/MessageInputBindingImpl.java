package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.textInputView.SendButtonView;

/**
 * The layout declares no variables, so the only dirty bit is 0x1, which invalidateAll sets.
 */
public class MessageInputBindingImpl extends MessageInputBinding {
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = null;
        }

        // dirty flags: 0x1 invalidate all
        private long mDirtyFlags = -1L;
    /**
     * Constructor
     */
    public MessageInputBindingImpl(DataBindingComponent bindingComponent, View[] views) {
        // The layout has several root views. mapBindings fills 3 slots by tag, and views[0]
        // becomes the binding root.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Constructor taking the views found by mapBindings
     */
    private MessageInputBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
                , (EditText) bindings[0]
                , (SendButtonView) bindings[1]
                , (TextView) bindings[2]
                );

        // Tags are cleared once each view is held in a field.
        this.messageInput.setTag(null);
        this.sendButton.setTag(null);
        this.statusText.setTag(null);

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
                // Assignment rather than OR is enough because 0x1 is the only bit.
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
        // There is nothing to bind. Clearing the flags under the lock is what makes
        // hasPendingBindings return false after a pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
