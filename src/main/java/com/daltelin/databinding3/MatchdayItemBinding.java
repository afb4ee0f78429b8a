/*
 * Binds a HeaderViewState to a header row. setItem stores the state and raises flag 0x1, and
 * invalidateAll raises 0x2. On either bit, executeBindings copies the state's text into the title
 * and its drawable into the icon. The views come from a three-slot array whose slot 0 is the root
 * layout.
 */
package com.daltelin.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.match.list.view.matchday.list.outer.HeaderViewState;
import com.daltelin.matchday.MatchDayConstants;

public class MatchdayItemBinding extends MatchDayHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The starting -1 keeps the binding pending until the constructor's invalidateAll replaces it
     * with 0x2; setItem then ORs in 0x1.
     */
    private long dirtyFlags = -1L;

    public MatchdayItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MatchdayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the title and slot 1 the icon, matching the parent constructor's
        // text-then-image order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setItem(@Nullable HeaderViewState Item) {
        // The state is stored before the flag is raised, so the next executeBindings reads it.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_HEADER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderViewState item = this.item;
        String textString = null;
        Drawable iconDrawable = null;

        // Mask 0x3 fires on a new item (0x1), a full invalidate (0x2) or both. With a null item,
        // the text and drawable stay null, so the title is cleared and the icon shows no image.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                iconDrawable = item.getIcon();
                textString = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, textString);
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
        }
    }
}
