/*
 * Connects a PollChoicesView to its three PollChoiceItem children. Each child is found by id, cast
 * to PollChoiceItem, stored in the matching field and given a debounced click listener that calls
 * the matching handler on the target. The three views are also kept in fields of their own, so
 * unbind can remove each listener before dropping the reference. unbind throws if it is called
 * twice.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class PollChoicesView_ViewBinding implements Unbinder {
    private PollChoicesView target;

    private View viewChoiceOne;
    private View viewChoiceTwo;
    private View viewChoiceThree;

    public PollChoicesView_ViewBinding(final PollChoicesView target, View source) {
        this.target = target;

        // One local is reused for each child in turn. Its value is copied into the per-choice
        // field before it is overwritten.
        View view;
        // Throws if the id is missing. The text names both the field and the handler for the error
        // message.
        view = Utils.findRequiredView(source, R.id.poll_choices_view_choice_one, "field 'mPollChoiceOne' and method 'onChoiceOneClick'");
        // castView throws if the view is not a PollChoiceItem.
        target.mPollChoiceOne = Utils.castView(view, R.id.poll_choices_view_choice_one, "field 'mPollChoiceOne'", PollChoiceItem.class);
        viewChoiceOne = view;
        // Debounced, so a very quick second tap is dropped before it reaches the handler, on top
        // of the target's own voted guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChoiceOneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.poll_choices_view_choice_two, "field 'mPollChoiceTwo' and method 'onChoiceTwpClick'");
        target.mPollChoiceTwo = Utils.castView(view, R.id.poll_choices_view_choice_two, "field 'mPollChoiceTwo'", PollChoiceItem.class);
        viewChoiceTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChoiceTwpClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.poll_choices_view_choice_three, "field 'mPollChoiceThree' and method 'onChoiceThreeClick'");
        target.mPollChoiceThree = Utils.castView(view, R.id.poll_choices_view_choice_three, "field 'mPollChoiceThree'", PollChoiceItem.class);
        viewChoiceThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChoiceThreeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PollChoicesView target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPollChoiceOne = null;
        target.mPollChoiceTwo = null;
        target.mPollChoiceThree = null;

        // Each listener holds the final target, so clearing them releases the PollChoicesView.
        viewChoiceOne.setOnClickListener(null);
        viewChoiceOne = null;
        viewChoiceTwo.setOnClickListener(null);
        viewChoiceTwo = null;
        viewChoiceThree.setOnClickListener(null);
        viewChoiceThree = null;
    }
}
