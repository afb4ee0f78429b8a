/*
 * Concrete binding for the team form card. The static tables tell mapBindings where the included
 * divider and the views with ids go in a seven-slot array, and the private constructor passes
 * those slots to the base class. invalidateAll marks this binding dirty and also invalidates the
 * divider; hasPendingBindings reports true when either one has work; executeBindings clears the
 * flags and runs only the divider's bindings.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;

public class MatchTeamFormCardBindingImpl extends MatchTeamFormCardBinding {

    /**
     * Slot 0 is the root CardView, slot 1 the LinearLayout inside it, slot 2 the divider's binding
     * and slots 3 to 6 the views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 hosts the match_info_card_divider include, whose binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            1, new String[] {"match_info_card_divider"},
            new int[] {2}, new int[] {R.layout.match_info_card_divider});
        // These id lookups fill slots 3 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_header, 3);
        sViewsWithIds.put(R.id.graphs, 4);
        sViewsWithIds.put(R.id.home_form, 5);
        sViewsWithIds.put(R.id.away_form, 6);
    }
    // views
    private final LinearLayout rootLayout;

    public MatchTeamFormCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root once and fills an array of seven entries: the
        // highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchTeamFormCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the divider, takes bit 0x1, so this binding's own invalidate bit is
        // 0x2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader) bindings[3]
            , (com.daltelin.daltelin.databinding.SingleViewBinding2) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormView) bindings[5]
            , (com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormView) bindings[6]
            );
        // The base type has no field for slot 1, so this class keeps it privately.
        this.rootLayout = (LinearLayout) bindings[1];
        // Clears the tag that data binding placed on this view, since mapBindings has already used
        // it to find the view.
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can recover the binding from the
        // view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no single bits, so any nonzero value here only means that
                // work is pending.
                dirtyFlags = 0x2L;
        }
        // Invalidating the divider as well lets one call refresh the whole card.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only the read of this binding's own flags; the divider is queried
            // outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the bindings run, so an invalidate that arrives during
            // the run sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // Nothing of this binding's own is bound; only the divider runs its bindings.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
