/*
 * Finds the dialog's views by id, passes them to the abstract binding and runs the binding
 * lifecycle for a layout with no variables. The constructor maps the view tree into an array of
 * slots, casts each slot into the superclass fields and then calls invalidateAll, which sets the
 * dirty flag and asks for a rebind. executeBindings only clears that flag, so hasPendingBindings
 * turns false once a bind pass has run.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

/**
 * Binds the new match comment layout. It declares no variables, so a bind pass only clears the
 * dirty state.
 */
public class ActivityNewMatchCommentBindingImpl extends ActivityNewMatchCommentBinding {

    /**
     * No other layout is included, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_container, 1);
        sViewsWithIds.put(R.id.input_container, 2);
        sViewsWithIds.put(R.id.profile_picture, 3);
        sViewsWithIds.put(R.id.comment_input, 4);
        sViewsWithIds.put(R.id.buttons_container, 5);
        sViewsWithIds.put(R.id.post_dialog_button_cancel, 6);
        sViewsWithIds.put(R.id.post_dialog_button_send, 7);
        sViewsWithIds.put(R.id.status_container, 8);
        sViewsWithIds.put(R.id.sending_progress, 9);
        sViewsWithIds.put(R.id.status_icon, 10);
        sViewsWithIds.put(R.id.status_text, 11);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ActivityNewMatchCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityNewMatchCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root FrameLayout; its layout tag is cleared, and setRootTag then attaches
        // this binding to the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // a write in progress is never seen half done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables to push into the views, a bind pass only resets the dirty state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
