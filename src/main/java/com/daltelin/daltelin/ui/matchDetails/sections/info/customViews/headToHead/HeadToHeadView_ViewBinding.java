/*
 * Connects a HeadToHeadView to its inflated layout. The divider, list and card header are looked
 * up by id and stored in the view's fields, and the header gets a debounced click listener that
 * calls onCardViewHeaderClick. unbind clears those fields and the listener, and throws if it is
 * called a second time.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.headToHead;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class HeadToHeadView_ViewBinding implements Unbinder {
    private HeadToHeadView target;

    private View viewCardHeader;

    public HeadToHeadView_ViewBinding(final HeadToHeadView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing. The message string names the field, or
        // for the header both the field and the handler.
        target.mDivider = Utils.findRequiredView(source, R.id.match_info_card_divider, "field 'mDivider'");
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.head_to_head_matches_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The header is found once and used both for the field and for the click listener.
        view = Utils.findRequiredView(source, R.id.head_to_head_view_vh_card_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
        // castView checks that the found view is a MatchInfoCardHeader and throws otherwise.
        target.mMatchInfoCardHeader = Utils.castView(view, R.id.head_to_head_view_vh_card_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
        viewCardHeader = view;
        // The debouncing listener ignores a click that follows another too closely, so a quick
        // double tap doesn't expand and collapse the card in one go.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardViewHeaderClick();
            }
        });
    }

    @Override
    public void unbind() {
        HeadToHeadView target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDivider = null;
        target.mRecyclerView = null;
        target.mMatchInfoCardHeader = null;

        viewCardHeader.setOnClickListener(null);
        viewCardHeader = null;
    }
}
