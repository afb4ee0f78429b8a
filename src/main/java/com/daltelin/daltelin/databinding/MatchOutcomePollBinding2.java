/*
 * Holds the views of a match outcome poll card: a header, a vote counter row, a toggle between
 * choices and results, the poll views themselves, and an included divider exposed as its own
 * binding. The constructor stores every view it is given and registers the divider as a child
 * binding. None of the fields is marked @NonNull.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollChoicesView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollHeadingsView;
import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollResultsView;

public abstract class MatchOutcomePollBinding2 extends ViewDataBinding {

    // views
    public final SingleViewBinding2 matchInfoCardDivider;
    public final CardView card;
    public final MatchInfoCardHeader cardHeader;
    public final FrameLayout choicesOrResultsLayout;
    public final TextView labelUserChoice;
    public final PollHeadingsView pollHeadings;
    public final PollChoicesView pollChoices;
    public final PollResultsView pollResults;
    public final TextView showChoicesOrResultsToggle;
    public final TextView voteCounter;
    public final LinearLayout voteCounterLayout;

    /**
     * Each argument goes into the field in the same position, so callers must keep this order: the
     * first argument after localFieldCount is the divider binding, and the eighth is pollResults.
     */
    protected MatchOutcomePollBinding2(Object bindingComponent, View root, int localFieldCount, SingleViewBinding2 matchInfoCardDivider, CardView card, MatchInfoCardHeader cardHeader,
                                       FrameLayout choicesOrResultsLayout, TextView labelUserChoice, PollHeadingsView pollHeadings, PollChoicesView pollChoices,
                                       PollResultsView pollResults, TextView showChoicesOrResultsToggle, TextView voteCounter, LinearLayout voteCounterLayout) {
        // localFieldCount comes from the subclass, which passes 1.
        super(bindingComponent, root, localFieldCount);
        this.matchInfoCardDivider = matchInfoCardDivider;
        this.setContainedBinding(this.matchInfoCardDivider);
        this.card = card;
        this.cardHeader = cardHeader;
        this.choicesOrResultsLayout = choicesOrResultsLayout;
        this.labelUserChoice = labelUserChoice;
        this.pollHeadings = pollHeadings;
        this.pollChoices = pollChoices;
        this.pollResults = pollResults;
        this.showChoicesOrResultsToggle = showChoicesOrResultsToggle;
        this.voteCounter = voteCounter;
        this.voteCounterLayout = voteCounterLayout;
    }
}
