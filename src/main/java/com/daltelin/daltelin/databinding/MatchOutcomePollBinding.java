/*
 * Keeps final references to three PollChoiceItem views of a match outcome poll, named first,
 * second and third choice, which a subclass constructor supplies once the layout's views are
 * mapped.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll.PollChoiceItem;

public abstract class MatchOutcomePollBinding extends ViewDataBinding {

    public final PollChoiceItem firstChoice;
    public final PollChoiceItem secondChoice;
    public final PollChoiceItem thirdChoice;

    protected MatchOutcomePollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PollChoiceItem firstChoice
        , PollChoiceItem secondChoice
        , PollChoiceItem thirdChoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
    }
}
