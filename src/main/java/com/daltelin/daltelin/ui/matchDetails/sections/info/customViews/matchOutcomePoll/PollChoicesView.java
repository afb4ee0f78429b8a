/*
 * Holds the three outcome choices of a match poll (home, draw and away) and lets the user vote
 * once. bind passes the shared poll id and listener to each PollChoiceItem along with that item's
 * own choice. Each click handler checks and sets the shared voted flag before starting that item's
 * vote, so only the first tap on any choice sends anything.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePoll;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePollChoice;

public class PollChoicesView extends LinearLayout {

    /**
     * Kept only in memory and not restored from CardStatePreference, so a new instance of this
     * view starts out able to vote.
     */
    private boolean voted = false;

    @BindView(R.id.poll_choices_view_choice_one) PollChoiceItem mPollChoiceOne;
    @BindView(R.id.poll_choices_view_choice_two) PollChoiceItem mPollChoiceTwo;
    @BindView(R.id.poll_choices_view_choice_three) PollChoiceItem mPollChoiceThree;

    public PollChoicesView(Context context) {
        this(context, null);
    }

    public PollChoicesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollChoicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The four-argument LinearLayout constructor applies R.style.pollChoicesView as the
        // default style resource. It needs API level 21 or higher.
        super(context, attrs, defStyleAttr, R.style.pollChoicesView);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //noinspection ConstantConditions
        inflater.inflate(R.layout.poll_choices_view, this);
        ButterKnife.bind(this);
    }

    public void bind(MatchOutcomePoll poll, PollChoiceListener listener) {
        // The mapping is fixed: item one is home, item two is draw and item three is away.
        MatchOutcomePollChoice choiceHome = poll.getHomeTeamChoice();
        MatchOutcomePollChoice choiceDraw = poll.getDrawChoice();
        MatchOutcomePollChoice choiceAway = poll.getAwayTeamChoice();

        mPollChoiceOne.bind(poll.getPollId(), choiceHome, listener);
        mPollChoiceTwo.bind(poll.getPollId(), choiceDraw, listener);
        mPollChoiceThree.bind(poll.getPollId(), choiceAway, listener);
    }

    @OnClick(R.id.poll_choices_view_choice_one)
    public void onChoiceOneClick() {
        // Once set, this flag blocks further votes through any choice for the life of this view.
        if(!voted) {
            voted = true;
            mPollChoiceOne.startVote();
        }
    }

    @OnClick(R.id.poll_choices_view_choice_two)
    public void onChoiceTwpClick() {
        // Same guard as choice one. The flag is set before startVote, so a second tap during the
        // animation delay is ignored.
        if(!voted) {
            voted = true;
            mPollChoiceTwo.startVote();
        }
    }

    @OnClick(R.id.poll_choices_view_choice_three)
    public void onChoiceThreeClick() {
        if(!voted) {
            voted = true;
            mPollChoiceThree.startVote();
        }
    }
}
