/*
 * Tracks pending work in a two-bit flag that setItem and invalidateAll set and that
 * executeBindings applies on the next rebind. Each pass reads all three values from the current
 * item and then writes them to the views in one step, because every bound value depends only on
 * the item.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daltelin.match.list.view.matchday.list.outer.LiveFilterViewState;
import com.daltelin.matchday.MatchDayConstants;
import com.daltelin.matchday.R;

/**
 * Binds a LiveFilterViewState: title and subtitle texts, and whether the switch can be used.
 */
public class MatchDayLiveFilterBindingImpl extends MatchDayLiveFilterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.subtitle, 2);
        // Each view is located by its id and placed in its own slot. Slot 0 is the root, which
        // makes four slots in all, the count that is passed to mapBindings.
        viewsWithIds.put(R.id.toggle, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 0x1 marks a new item and 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    public MatchDayLiveFilterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MatchDayLiveFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (SwitchCompat) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, because a full rebind already covers a pending item
            // change.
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
    public void setItem(@Nullable LiveFilterViewState Item) {
        this.item = Item;
        synchronized (this) {
            // ORed in so that a pending full rebind is kept; several setItem calls before the next
            // frame collapse into one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_HEADER);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem that runs during this pass
        // leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveFilterViewState item = this.item;
        String itemTitle = null;
        String itemSubtitle = null;
        boolean itemIsEnabled = false;

        // 0x3 covers both bits, so either a new item or a full rebind refreshes every view. A null
        // item leaves the texts null and the switch disabled, because enabled defaults to false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
                itemSubtitle = item.getSubtitle();
                itemIsEnabled = item.isEnabled();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
            this.toggle.setEnabled(itemIsEnabled);
        }
    }
}
