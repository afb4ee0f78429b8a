/*
 * Maps the match info card and drives its included divider binding along with its own. The static
 * includes table tells mapBindings that the LinearLayout in slot 1 contains the divider layout,
 * whose binding goes in slot 2. The header and recycler view are found by id in slots 3 and 4.
 * invalidateAll, hasPendingBindings and executeBindings each pass through to the divider binding
 * as well as handling this binding's own flags.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;

public class MatchInfoCardBindingImpl extends MatchInfoCardBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The 5 matches the size of the bindings array that mapBindings fills below.
        includes = new IncludedLayouts(5);
        // Slot 1 is the parent view holding the include, and slot 2 is where the included binding
        // is stored; the name and layout arrays run parallel to that slot array.
        includes.setIncludes(1
            , new String[] {"match_info_card_divider"}
            , new int[] {2}
            , new int[] {R.layout.match_info_card_divider});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.widget_card_header, 3);
        viewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MatchInfoCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private MatchInfoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which sizes the base binding's array of field
        // observers to one entry.
        super(bindingComponent, root, 1
            , (SingleViewBinding2) bindings[2]
            , (RecyclerView) bindings[4]
            , (CardView) bindings[0]
            , (MatchInfoCardHeader) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the divider as well makes a full refresh reach the included layout.
        cardDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the divider binding has any, even when this binding's own flags
        // are clear.
        if (cardDivider.hasPendingBindings()) {
            return true;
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
        // Runs the divider's pending bindings in the same pass as this binding's own.
        executeBindingsOn(cardDivider);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
