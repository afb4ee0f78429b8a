/*
 * Maps an information card's inflated tree into an eleven-slot array. The CardView root sits at
 * slot 0, an inner LinearLayout hosting the included divider layout at slot 1, the divider binding
 * at slot 2, and eight views found by id at slots 3 to 10. The private constructor casts those
 * slots into fields, then invalidateAll sets the dirty flag, invalidates the divider and schedules
 * a rebind. executeBindings later clears the flag and runs the divider's pending work.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class MatchInfoCardBindingImpl2 extends MatchInfoCardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, indices 0 to 10, one per mapped view or included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The divider layout is included inside the view at slot 1 and its binding is placed at
        // slot 2.
        sIncludes.setIncludes(
            1, new String[] {"match_info_card_divider"},
            new int[] {2}, new int[] {com.daltelin.daltelin.R.layout.match_info_card_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_header, 3);
        sViewsWithIds.put(R.id.unit_switcher, 4);
        sViewsWithIds.put(R.id.card_content, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
        sViewsWithIds.put(R.id.image_regular, 9);
        sViewsWithIds.put(R.id.image_special_temperature, 10);
    }
    // views
    private final LinearLayout rootLayout;

    public MatchInfoCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchInfoCardBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider argument comes from slot 2 and the card root from slot 0; the leading 1 is
        // the local field count passed to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.daltelin.daltelin.databinding.SingleViewBinding2) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the divider here means a full refresh of the card also refreshes its
        // included layout.
        dividerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while its divider is, even when its own flags are zero.
        if (dividerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the divider's pending bindings so it updates in the same pass as the card.
        executeBindingsOn(dividerLayout);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
