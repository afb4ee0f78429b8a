/*
 * Models a three-way match outcome poll whose vote counts stay in step with local votes. The
 * constructor copies the poll id and open flag and wraps the three raw choices. setTeams then
 * gives each choice a title and a home, draw or away role by matching target team ids. The role
 * getters and percentage titles depend on those roles, so setTeams must run first. Totals and
 * percentages are always recomputed by summing every choice's counter, so addVote is reflected at
 * once.
 */
package com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.format.VoteCountFormatter;
import com.daltelin.daltelin.model.api.Choice;
import com.daltelin.daltelin.model.api.Poll;
import com.daltelin.daltelin.ui.base.DalteLinApplication;

import java.text.NumberFormat;
import java.util.ArrayList;

public class MatchOutcomePoll {

    private int mPollId;
    private boolean mIsOpen;
    private MatchOutcomePollChoice mHomeTeamChoice;
    private MatchOutcomePollChoice mDrawChoice;
    private MatchOutcomePollChoice mAwayTeamChoice;
    /**
     * The choices are kept in constructor order; the three role fields stay null until setTeams
     * assigns them.
     */
    private ArrayList<MatchOutcomePollChoice> mChoices;

    MatchOutcomePoll(Poll rawPoll, Choice rawChoiceHomeWin, Choice rawChoiceDraw, Choice rawChoiceAwayWin) {
        // A null poll leaves the id at 0 and the poll closed.
        if (rawPoll != null) {
            mPollId = rawPoll.getId();
            mIsOpen = rawPoll.isOpen();
        }

        // Raw choices may be null; such a choice wraps as id 0, target team 0 and no votes.
        mChoices = new ArrayList<>(3);
        mChoices.add(new MatchOutcomePollChoice(rawChoiceHomeWin));
        mChoices.add(new MatchOutcomePollChoice(rawChoiceDraw));
        mChoices.add(new MatchOutcomePollChoice(rawChoiceAwayWin));
    }

    public void setTeams(int homeTeamId, String homeTeamName, int awayTeamId, String awayTeamName) {
        final int CHOICE_COUNT = mChoices.size();
        for (int i = 0; i < CHOICE_COUNT; i++) {
            MatchOutcomePollChoice thisChoice = mChoices.get(i);
            // The home id is tested first, then the away id, and anything else becomes the draw.
            // For example, with home 5 and away 8, choices targeting 5, 0 and 8 become home, draw
            // and away.
            if (thisChoice.getTargetTeamId() == homeTeamId) {
                thisChoice.setTitle(homeTeamName);
                mHomeTeamChoice = thisChoice;
            } else if (thisChoice.getTargetTeamId() == awayTeamId) {
                thisChoice.setTitle(awayTeamName);
                mAwayTeamChoice = thisChoice;
            } else {
                // The draw title comes from a string resource looked up through the application
                // instance, not a passed Context.
                thisChoice.setTitle(DalteLinApplication.getInstance().getString(R.string.draw));
                mDrawChoice = thisChoice;
            }
        }
    }

    public boolean isReadyToShow() {
        // A poll is shown when it is open, or when it is closed but already holds at least one
        // vote.
        return mIsOpen || hasAnyVotes();
    }

    public int getPollId() {
        return mPollId;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public MatchOutcomePollChoice getHomeTeamChoice() {
        return mHomeTeamChoice;
    }

    /**
     * Returns an empty string until setTeams has assigned the home role.
     */
    public String getHomeTeamTitle() {
        return (mHomeTeamChoice != null) ? mHomeTeamChoice.getTitle() : "";
    }

    public String getAwayTeamTitle() {
        return (mAwayTeamChoice != null) ? mAwayTeamChoice.getTitle() : "";
    }

    public String getDrawChoiceTitle() {
        return (mDrawChoice != null) ? mDrawChoice.getTitle() : "";
    }

    public MatchOutcomePollChoice getAwayTeamChoice() {
        return mAwayTeamChoice;
    }

    public MatchOutcomePollChoice getDrawChoice() {
        return mDrawChoice;
    }

    public boolean hasAnyVotes() {
        return getTotalVoteCount() > 0;
    }

    public String getHomeTeamPercentageTitle(Context context) {
        return getPercentageTitleToDisplay(context, getHomeTeamChoice());
    }

    public String getDrawPercentageTitle(Context context) {
        return getPercentageTitleToDisplay(context, getDrawChoice());
    }

    public String getAwayTeamPercentageTitle(Context context) {
        return getPercentageTitleToDisplay(context, getAwayTeamChoice());
    }

    private String getPercentageTitleToDisplay(Context context, MatchOutcomePollChoice requestedChoice) {
        // requestedChoice is only non-null once setTeams has found that role. The percentage
        // string and the choice title are joined through a two-line format resource.
        return context.getString(R.string.format_string_and_new_line_and_string, getVotePercentageString(requestedChoice), requestedChoice.getTitle());
    }

    private String getVotePercentageString(MatchOutcomePollChoice choice) {
        // The fraction is formatted by the default locale's percent format. For example, 3 of 12
        // votes gives 0.25, shown as 25%.
        return NumberFormat.getPercentInstance().format((float) choice.getVoteCounter() / (float) getTotalVoteCount());
    }

    public float getVotePercentage(MatchOutcomePollChoice choice) {
        // The result is a fraction between 0 and 1, not a percentage, and it is finite only when
        // the total vote count is above zero.
        return (float) choice.getVoteCounter() / (float) getTotalVoteCount();
    }

    private int getTotalVoteCount() {
        int totalVoteCount = 0;
        int choiceCount = mChoices.size();
        for (int i = 0; i < choiceCount; i++) {
            totalVoteCount += mChoices.get(i).getVoteCounter();
        }
        return totalVoteCount;
    }

    public String getDisplayVoteCount() {
        return VoteCountFormatter.format(getTotalVoteCount());
    }

    public void addVote(int choiceId) {
        int choiceCount = mChoices.size();
        for (int i = 0; i < choiceCount; i++) {
            // There is no early exit, so every choice carrying this id gets one vote; an unknown
            // id changes nothing.
            if (mChoices.get(i).getChoiceId() == choiceId) mChoices.get(i).addVote();
        }
    }

    public String getChoiceTitle(int choiceId) {
        int choiceCount = mChoices.size();
        for (int i = 0; i < choiceCount; i++) {
            MatchOutcomePollChoice thisChoice = mChoices.get(i);
            if (thisChoice.getChoiceId() == choiceId) return thisChoice.getTitle();
        }
        // An unknown choice id yields an empty string.
        return "";
    }

    public boolean isNotNullChoices() {
        // Returns true only after setTeams has assigned a home, an away and a draw choice.
        return (mHomeTeamChoice != null) && (mAwayTeamChoice != null) && (mDrawChoice != null);
    }
}
