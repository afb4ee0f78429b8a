/*
 * Three-way match poll model: it wraps the three API Choices as PollChoices and, after
 * assignLabels, exposes them as home, draw and away with display labels. Totals, per-choice
 * fractions and percentage summaries are computed on each call from the current counts, so a vote
 * added with recordVote shows up at once. The home, draw and away getters return null until
 * assignLabels fills them, and the summary and fraction methods need a non-null choice.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.api.Choice;
import com.daltelin.daltelin.model.api.Poll;
import com.daltelin.daltelin.ui.base.DalteLinApplication;
import com.daltelin.utils.common.extensions.FormatKt;

import java.text.NumberFormat;
import java.util.ArrayList;

public class PollOutcome {

    private final ArrayList<PollChoice> choices;
    private PollChoice homeChoice;
    private PollChoice drawChoice;
    private PollChoice awayChoice;
    /**
     * With a null Poll, open stays false and pollId stays 0, so the outcome reads as closed.
     */
    private boolean open;
    private int pollId;

    PollOutcome(Poll poll, Choice firstChoice, Choice secondChoice, Choice thirdChoice) {
        if (poll != null) {
            this.pollId = poll.getId();
            this.open = poll.isOpen();
        }

        choices = new ArrayList<>(3);
        choices.add(new PollChoice(firstChoice));
        choices.add(new PollChoice(secondChoice));
        choices.add(new PollChoice(thirdChoice));
    }

    /**
     * Each choice is matched on target team id, home first, and anything matching neither team
     * becomes the draw. Example: team ids 10 and 20 with choices targeting 10, 0 and 20 fill home,
     * draw and away. If two choices both target 10, the later one takes the home slot and the draw
     * or away slot stays null, which hasAllChoices reports.
     */
    public void assignLabels(int homeTeamId, String homeTeamName, int awayTeamId, String awayTeamName) {
        for (int i = 0, choicesSize = choices.size(); i < choicesSize; i++) {
            PollChoice choice = choices.get(i);
            if (choice.getTargetTeamId() == homeTeamId) {
                choice.setLabel(homeTeamName);
                homeChoice = choice;
            } else if (choice.getTargetTeamId() == awayTeamId) {
                choice.setLabel(awayTeamName);
                awayChoice = choice;
            } else {
                choice.setLabel(DalteLinApplication.getInstance().getString(com.daltelin.daltelin.R.string.draw));
                drawChoice = choice;
            }
        }
    }

    public boolean isClosed() {
        return !open;
    }

    public int getPollId() {
        return pollId;
    }

    public boolean isOpen() {
        return open;
    }

    public PollChoice getHomeChoice() {
        return homeChoice;
    }

    public String getHomeLabel() {
        return homeChoice != null ? homeChoice.getLabel() : "";
    }

    public String getAwayLabel() {
        return awayChoice != null ? awayChoice.getLabel() : "";
    }

    public String getDrawLabel() {
        return drawChoice != null ? drawChoice.getLabel() : "";
    }

    public PollChoice getAwayChoice() {
        return awayChoice;
    }

    public PollChoice getDrawChoice() {
        return drawChoice;
    }

    public boolean hasVotes() {
        return getTotalVotes() > 0;
    }

    public String getHomeSummary(Context context) {
        return formatSummary(context, getHomeChoice());
    }

    public String getAwaySummary(Context context) {
        return formatSummary(context, getAwayChoice());
    }

    public String getDrawSummary(Context context) {
        return formatSummary(context, getDrawChoice());
    }

    private String formatSummary(Context context, PollChoice choice) {
        String percentage = formatPercent(choice);
        return context.getString(R.string.format_string_and_new_line_and_string, percentage, choice.getLabel());
    }

    private String formatPercent(PollChoice choice) {
        // Example: 3 votes of 12 give 0.25, formatted by the default-locale percent format, such
        // as 25%. With no votes at all this is 0f/0f, which is NaN.
        return NumberFormat.getPercentInstance().format((float) choice.getVotesCount() / (float) getTotalVotes());
    }

    /**
     * The same fraction without formatting, from 0 to 1 when there are votes.
     */
    public float getPercentage(PollChoice choice) {
        return (float) choice.getVotesCount() / (float) getTotalVotes();
    }

    private int getTotalVotes() {
        int votes = 0;
        for (int i = 0, size = choices.size(); i < size; i++) {
            votes += choices.get(i).getVotesCount();
        }
        return votes;
    }

    public String getVotesText() {
        return FormatKt.formatCount(getTotalVotes());
    }

    /**
     * Adds one to each choice whose id equals userChoice; an id not in the poll, such as -1,
     * changes nothing.
     */
    public void recordVote(int userChoice) {
        for (int i = 0; i < choices.size(); i++) {
            if (choices.get(i).getChoiceId() == userChoice)
                choices.get(i).incrementVotes();
        }
    }

    public String getLabelForChoice(int userChoice) {
        for (int i = 0; i < choices.size(); i++) {
            PollChoice choice = choices.get(i);
            if (choice.getChoiceId() == userChoice)
                return choice.getLabel();
        }
        return "";
    }

    public boolean hasAllChoices() {
        return (homeChoice != null && awayChoice != null && drawChoice != null);
    }
}
