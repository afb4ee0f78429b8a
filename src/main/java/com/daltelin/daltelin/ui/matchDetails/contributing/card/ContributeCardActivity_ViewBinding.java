/*
 * Wires ContributeCardActivity's fields and card-button clicks to the views under a given root,
 * and undoes that in unbind. The constructor looks up the toolbar, the list and the three card
 * buttons by id. It keeps each button's view so unbind can later detach that button's click
 * listener. Each button click calls the matching activity handler through a debouncing listener.
 * unbind may run once: it clears the target and its fields, then removes the listeners.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.card;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ContributeCardActivity_ViewBinding implements Unbinder {
    private ContributeCardActivity target;

    private View viewRedCard;

    private View viewFirstYellowCard;

    private View viewSecondYellowCard;

    public ContributeCardActivity_ViewBinding(final ContributeCardActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw, quoting the field text, if an id is missing or the view has
        // the wrong type. A layout change therefore fails at bind time rather than as a later
        // null.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.report_card_details_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.report_card_details_button_red_card, "field 'mButtonRedCard' and method 'onRedCardButtonClick'");
        target.mButtonRedCard = Utils.castView(view, R.id.report_card_details_button_red_card, "field 'mButtonRedCard'", FrameLayout.class);
        viewRedCard = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runs
        // on the main thread, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRedCardButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.report_card_details_button_first_yellow_card, "field 'mButtonFirstYellowCard' and method 'onFirstYellowCardButtonClick'");
        target.mButtonFirstYellowCard = Utils.castView(view, R.id.report_card_details_button_first_yellow_card, "field 'mButtonFirstYellowCard'", FrameLayout.class);
        viewFirstYellowCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFirstYellowCardButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.report_card_details_button_second_yellow_card, "field 'mButtonSecondYellowCard' and method 'onSecondYellowCardButtonClick'");
        target.mButtonSecondYellowCard = Utils.castView(view, R.id.report_card_details_button_second_yellow_card, "field 'mButtonSecondYellowCard'", FrameLayout.class);
        viewSecondYellowCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecondYellowCardButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ContributeCardActivity target = this.target;
        // A second unbind throws instead of doing nothing, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mButtonRedCard = null;
        target.mButtonFirstYellowCard = null;
        target.mButtonSecondYellowCard = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // reach through the captured target.
        viewRedCard.setOnClickListener(null);
        viewRedCard = null;
        viewFirstYellowCard.setOnClickListener(null);
        viewFirstYellowCard = null;
        viewSecondYellowCard.setOnClickListener(null);
        viewSecondYellowCard = null;
    }
}
