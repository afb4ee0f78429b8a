/*
 * Row of three PollChoiceItems for home, draw and away that accepts a single vote. setPoll binds
 * each item to its PollChoice and the shared listener. Clicks on the items come back to onClick,
 * where the voted latch lets only the first tap call select.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.MatchOutcomePollBinding;

public class PollChoicesView extends LinearLayout implements View.OnClickListener {

    private MatchOutcomePollBinding binding;
    /**
     * Never reset in this class, so once it is set every later tap is ignored for the life of this
     * view.
     */
    private boolean voted = false;

    public PollChoicesView(Context context) {
        this(context, null);
    }

    public PollChoicesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollChoicesView(Context context, AttributeSet attrs, int defaultStyleAttr) {
        super(context, attrs, defaultStyleAttr, com.daltelin.daltelin.R.style.pollChoicesView);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.daltelin.daltelin.R.layout.poll_choices_view, this, true);
        binding.firstChoice.setOnClickListener(this);
        binding.thirdChoice.setOnClickListener(this);
        binding.secondChoice.setOnClickListener(this);
    }

    public void setPoll(PollOutcome pollOutcome, ChoiceSelectionListener listener) {
        PollChoice homeChoice = pollOutcome.getHomeChoice();
        PollChoice drawChoice = pollOutcome.getDrawChoice();
        PollChoice awayChoice = pollOutcome.getAwayChoice();
        // Each item gets the poll id as its position: firstChoice holds home, thirdChoice draw and
        // secondChoice away.
        binding.firstChoice.bind(pollOutcome.getPollId(), homeChoice, listener);
        binding.thirdChoice.bind(pollOutcome.getPollId(), drawChoice, listener);
        binding.secondChoice.bind(pollOutcome.getPollId(), awayChoice, listener);
    }

    @Override
    public void onClick(View v) {
        // v is the PollChoiceItem itself, since init registers this view as each item's click
        // listener; ids not listed here have no effect.
        switch (v.getId()) {
            case R.id.choice_one:
                if (!voted) {
                    voted = true;
                    binding.firstChoice.select();
                }
                break;
            case R.id.choice_three:
                if (!voted) {
                    voted = true;
                    binding.secondChoice.select();
                }
                break;
            case R.id.choice_two:
                if (!voted) {
                    voted = true;
                    binding.thirdChoice.select();
                }
                break;
        }
    }
}
