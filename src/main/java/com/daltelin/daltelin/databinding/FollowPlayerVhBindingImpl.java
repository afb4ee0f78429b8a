/*
 * Pushes a FollowPlayerDisplay's values into a player row: check box and photo visibility, the
 * photo loaded with a placeholder, and the name. setFollow stores the display and sets bit 1,
 * invalidateAll sets bit 2, and each asks for a rebind. executeBindings takes the flags and clears
 * them under the lock, reads the display once, and writes every view when either bit is set.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.follow.players.FollowPlayerDisplay;

/**
 * Binds a FollowPlayerDisplay to the player row: check box and photo visibility, the photo with
 * its placeholder and the name. Bit 1 is the display, bit 2 a full rebind.
 */
public class FollowPlayerVhBindingImpl extends FollowPlayerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Only the guideline is found by id, at slot 4; the other views get slots 0 to 3 from
        // their layout tags.
        sViewsWithIds.put(R.id.guideline_start, 4);
    }

    public FollowPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the photo, the check box, the name and the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FollowPlayerVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: check box, guideline, photo, name, root.
        super(bindingComponent, root, 0, (CheckBox) bindings[2], (Guideline) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        // Clears the binding tags on the tagged views once they are mapped.
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1; the full-rebind bit alone still makes
            // executeBindings rewrite every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setFollow(FollowPlayerDisplay follow) {
        this.follow = follow;
        synchronized (this) {
            // Setting the bit under the lock means a pass that has already taken the flags still
            // leaves this change pending. Example: right after construction the flags are 2,
            // setFollow makes them 3, and a later setFollow on a clean binding makes them 1; both
            // pass the mask 3.
            this.dirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them together means a change made during the pass
            // marks the binding dirty again rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FollowPlayerDisplay follow = this.follow;
        String name = null;
        String photoName = null;
        int placeholder = 0;
        int imageVisibility = 0;
        int checkBoxVisibility = 0;
        // With a null display the defaults stay: visibility 0, which is View.VISIBLE, for both
        // views and a null name.
        if ((dirtyFlags & 3) != 0 && follow != null) {
            name = follow.getNameOrDash();
            photoName = follow.getPlayerPhotoName();
            placeholder = follow.getPlaceholderResId();
            imageVisibility = follow.getImageVisibility();
            checkBoxVisibility = follow.getCheckBoxVisibility();
        }
        if ((dirtyFlags & 3) != 0) {
            this.checkBox.setVisibility(checkBoxVisibility);
            this.icon.setVisibility(imageVisibility);
            if (follow != null) {
                // The photo is loaded only when a display is set, so a null display leaves
                // whatever image the view already holds.
                ImageBindingAdapter.loadImageWithPlaceholder(this.icon, photoName, placeholder);
            }
            TextViewBindingAdapter.setText(this.name, name);
        }
    }
}
