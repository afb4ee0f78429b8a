/*
 * Connects a StadiumView to its layout. It fills mCardView and mMatchInfoCardHeader from required
 * ids and routes debounced header clicks to onCardViewHeaderClick. unbind clears both fields and
 * the listener, and may run only once.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.stadium;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

public class StadiumView_ViewBinding implements Unbinder {
    private StadiumView target;

    /**
     * Kept only so unbind can detach the header's click listener.
     */
    private View headerView;

    public StadiumView_ViewBinding(final StadiumView target, View source) {
        this.target = target;

        View view;
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.stadium_view_vh_cardView, "field 'mCardView'", CardView.class);
        // A single lookup supplies both the header field and the click binding. A layout without
        // this id makes the constructor throw here.
        view = Utils.findRequiredView(source, R.id.stadium_view_header, "field 'mMatchInfoCardHeader' and method 'onCardViewHeaderClick'");
        target.mMatchInfoCardHeader = Utils.castView(view, R.id.stadium_view_header, "field 'mMatchInfoCardHeader'", MatchInfoCardHeader.class);
        headerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCardViewHeaderClick();
            }
        });
    }

    @Override
    public void unbind() {
        StadiumView target = this.target;
        // The first unbind nulls target, so any second call fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardView = null;
        target.mMatchInfoCardHeader = null;

        headerView.setOnClickListener(null);
        headerView = null;
    }
}
