/*
 * Keeps a bit set of pending changes that setItem, setListener and invalidateAll set under the
 * object lock, and applies it in executeBindings on the next rebind. Item changes refresh the flag
 * image, the name, and the subtitle text and visibility. Listener changes reattach the click
 * listeners on the header and on the overflow icon. Two small adapters are created once and
 * reused; each forwards a click to one method of the current handler.
 */
package com.daltelin.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.bindingadapters.ImageBindingAdapter;
import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionViewHolder;
import com.daltelin.match.list.view.matchday.list.outer.MatchDayCompetitionViewState;
import com.daltelin.matchday.MatchDayConstants;
import com.daltelin.matchday.R;

/**
 * Binds a MatchDayCompetitionViewState to the header (flag, name, round label) and routes the
 * header and overflow clicks to the listener.
 */
public class MatchDayCompetitionBindingImpl extends MatchDayCompetitionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The nested list is located by its id and placed in slot 6 of the mapped array;
        // mapBindings fills the other slots from the layout's binding tags.
        viewsWithIds.put(R.id.recycler_view, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View header;

    /**
     * Created on the first bind that has a listener and reused afterwards, so a rebind does not
     * allocate a new click listener.
     */
    private OnClickListenerImpl listenerOnToggleClick;

    private OnClickListenerImpl1 listenerOnOverflowClick;

    /**
     * 0x1 marks a new item, 0x2 a new listener and 0x4 a full rebind.
     */
    private long dirtyFlags = -1L;

    public MatchDayCompetitionBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 header, 2 flag, 3 name, 4 subtitle, 5 overflow icon, 6 nested list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private MatchDayCompetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[5], (RecyclerView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view has its tag cleared, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        this.header = (View) bindings[1];
        this.header.setTag(null);
        this.flag.setTag(null);
        this.name.setTag(null);
        this.subtitle.setTag(null);
        this.expandIcon.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and queues the first pass, so a row whose fields are still null
        // is bound with empty texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, because the full-rebind bit already covers any pending
            // item or listener bit.
            dirtyFlags = 0x4L;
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
    public void setItem(@Nullable MatchDayCompetitionViewState Item) {
        this.item = Item;
        synchronized (this) {
            // ORed in so that a pending listener or full-rebind bit is kept; the base class
            // batches rebind requests, so several setter calls before the next frame lead to one
            // executeBindings pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_HEADER);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable MatchDayCompetitionViewHolder.CompetitionClickHandler Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(MatchDayConstants.ITEM_TYPE_MATCH);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a setter that runs during this
        // pass leaves its bit for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchDayCompetitionViewState item = this.item;
        MatchDayCompetitionViewHolder.CompetitionClickHandler listener = this.listener;
        String itemName = null;
        String itemFlagName = null;
        String itemSubRegionName = null;
        int itemVisibility = 0;
        View.OnClickListener listenerOnToggleClickListener = null;
        View.OnClickListener listenerOnOverflowClickListener = null;

        // 0x5 is the item bit plus the full-rebind bit. Example: after setItem alone the flags are
        // 0x1; 0x1 & 0x5 is nonzero, so the header is refreshed, while 0x1 & 0x6 is zero, so the
        // click listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the texts null and the visibility 0, which is View.VISIBLE, so
            // the subtitle is shown empty.
            if (item != null) {
                itemName = item.getName();
                itemFlagName = item.getFlagName();
                itemSubRegionName = item.getSubRegionName();
                itemVisibility = item.getVisibility();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null listener both locals stay null, and the views below receive a null click
            // listener, which removes any earlier one.
            if (listener != null) {
                listenerOnToggleClickListener = (((this.listenerOnToggleClick == null)
                        ? (this.listenerOnToggleClick = new OnClickListenerImpl()) : this.listenerOnToggleClick).setValue(listener));
                listenerOnOverflowClickListener = (((this.listenerOnOverflowClick == null)
                        ? (this.listenerOnOverflowClick = new OnClickListenerImpl1()) : this.listenerOnOverflowClick).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.setCompetitionImage(this.flag, itemFlagName);
            TextViewBindingAdapter.setText(this.name, itemName);
            TextViewBindingAdapter.setText(this.subtitle, itemSubRegionName);
            this.subtitle.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setOnClickListener(listenerOnToggleClickListener);
            this.expandIcon.setOnClickListener(listenerOnOverflowClickListener);
        }
    }

    /**
     * Forwards a header click to onToggleClick of the stored handler. setValue returns null for a
     * null handler, so a view is given the adapter only while the adapter holds a handler.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MatchDayCompetitionViewHolder.CompetitionClickHandler value;

        public OnClickListenerImpl setValue(MatchDayCompetitionViewHolder.CompetitionClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onToggleClick(arg0);
        }
    }

    /**
     * Works the same way as the toggle adapter but forwards the overflow icon's click to
     * onOverflowClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MatchDayCompetitionViewHolder.CompetitionClickHandler value;

        public OnClickListenerImpl1 setValue(MatchDayCompetitionViewHolder.CompetitionClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onOverflowClick(arg0);
        }
    }
}
