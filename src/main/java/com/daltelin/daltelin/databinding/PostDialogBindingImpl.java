/*
 * Resolves the views of the post dialog layout and hands them to ActivityNewMatchCommentBinding:
 * the container, content area, avatar, title, text input with its edit text, cancel and send
 * buttons, and a sending block with a progress bar, icon and text. Every view except the root is
 * looked up by id, and the PercentFrameLayout root is kept here privately. No values are bound, so
 * passes only clear the flag set by invalidateAll.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class PostDialogBindingImpl extends ActivityNewMatchCommentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 13. Example: post_dialog_button_send takes
        // slot 9 and reaches the superclass as the second Button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.post_dialog_container, 1);
        sViewsWithIds.put(R.id.post_dialog_content_layout, 2);
        sViewsWithIds.put(R.id.post_dialog_avatar, 3);
        sViewsWithIds.put(R.id.post_dialog_title, 4);
        sViewsWithIds.put(R.id.post_dialog_textInputLayout, 5);
        sViewsWithIds.put(R.id.post_dialog_editText, 6);
        sViewsWithIds.put(R.id.post_dialog_buttons_layout, 7);
        sViewsWithIds.put(R.id.post_dialog_button_cancel, 8);
        sViewsWithIds.put(R.id.post_dialog_button_send, 9);
        sViewsWithIds.put(R.id.post_dialog_sending_comment_layout, 10);
        sViewsWithIds.put(R.id.post_dialog_sending_progress_bar, 11);
        sViewsWithIds.put(R.id.post_dialog_sending_comment_icon, 12);
        sViewsWithIds.put(R.id.post_dialog_sending_comment_text, 13);
    }
    private final androidx.percentlayout.widget.PercentFrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PostDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals the root plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PostDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means ViewDataBinding tracks no observable fields for this binding;
        // the arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root is not passed to the superclass, so only this class holds it; its tag is
        // cleared right after the cast.
        this.rootLayout = (androidx.percentlayout.widget.PercentFrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
