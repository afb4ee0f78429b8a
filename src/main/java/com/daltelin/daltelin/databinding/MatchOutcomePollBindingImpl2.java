/*
 * Builds the poll card binding from twelve mapped slots and forwards rebinds to the included
 * divider. Slot 0 is the card and root, slot 1 is a linear layout that hosts the divider include,
 * slot 2 is the divider binding, and slots 3 to 11 are views found by id. Invalidation, pending
 * checks and execution each handle this binding's flags and then the divider.
 */
package com.daltelin.daltelin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollChoicesView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollHeadingsView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollResultsView;

public class MatchOutcomePollBindingImpl2 extends MatchOutcomePollBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The divider include sits under slot 1, not the root, and fills slot 2; slot 0 hosts no
        // includes.
        sIncludes.setIncludes(1, new String[]{"match_info_card_divider"}, new int[]{2}, new int[]{R.layout.match_info_card_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_card_header, 3);
        sViewsWithIds.put(R.id.widget_vote_counter_layout, 4);
        sViewsWithIds.put(R.id.widget_vote_counter, 5);
        sViewsWithIds.put(R.id.widget_show_choices_or_results_toggle, 6);
        sViewsWithIds.put(R.id.widget_choices_or_results_layout, 7);
        sViewsWithIds.put(R.id.widget_poll_results_view, 8);
        // This id fills slot 9, which the constructor passes on as pollChoices.
        sViewsWithIds.put(R.id.widget_poll_options_view, 9);
        sViewsWithIds.put(R.id.widget_poll_headings_view, 10);
        sViewsWithIds.put(R.id.widget_label_user_choice, 11);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public MatchOutcomePollBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The twelve slots match the size used for the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MatchOutcomePollBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CardView and becomes card; slot 1 is not a superclass field and is
        // kept below as rootLayout.
        super(bindingComponent, root, 1, (SingleViewBinding2) bindings[2],
                (CardView) bindings[0], (MatchInfoCardHeader) bindings[3], (FrameLayout) bindings[7], (TextView) bindings[11],
                (PollHeadingsView) bindings[10], (PollChoicesView) bindings[9], (PollResultsView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[1];
        // The tags on slots 1 and 0 are cleared once mapping has used them.
        this.rootLayout.setTag(null);
        this.card.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits one bit past the single local field.
            mDirtyFlags = 0x2L;
        }
        this.matchInfoCardDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the divider counts as pending for the whole card.
        if (this.matchInfoCardDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        this.executeBindingsOn(this.matchInfoCardDivider);
    }
}
