/*
 * Card that shows a match's home/draw/away poll and lets the user vote once. After configure
 * registers it as a lifecycle observer, each resume fetches the poll and hides the card if the
 * poll is closed with no votes or lacks a slot. Otherwise it fetches the user's own vote and calls
 * showPoll, which sets userChoice and canVote, redraws header and panels and keeps the refresh
 * timer running while the poll is open. The body switches between a choices state and a results
 * state tracked by showingChoices, and the header collapses or expands it, with that state saved
 * in CardPreferences. Stopping cancels the timer and pending calls.
 */
package com.daltelin.daltelin.ui.matchDetails.info.matchOutcomePoll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.data.common.ApiRequests;
import com.daltelin.daltelin.databinding.MatchOutcomePollBinding2;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoice;
import com.daltelin.daltelin.preferences.CardPreferences;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoFragment;
import com.daltelin.daltelin.ui.matchDetails.info.MatchInfoView;
import com.daltelin.utils.common.android.ViewAnimations;
import com.daltelin.utils.common.time.AutoRefresher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PollView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    private MatchOutcomePollBinding2 binding;
    private Context context;

    /**
     * Receives showEmptyState whenever the card is hidden; configure assigns the fragment here, so
     * MatchInfoFragment must be a MatchInfoView.
     */
    private MatchInfoView listener;
    private Call<PollOutcome> pollCall;
    private Call<CurrentUserPollChoice> choiceCall;

    private int matchId;
    /**
     * teamTwoId goes to assignLabels as the home id with homeTeamName, and teamOneId as the away
     * id.
     */
    private int teamTwoId;
    private int teamOneId;

    /**
     * Stays true until showInitialSection picks the first panel, including while the card is
     * collapsed, since updateContent draws nothing then.
     */
    private boolean firstLoad = true;
    /**
     * Holds whether the card is expanded: read from CardPreferences in init, cleared by collapse
     * and set by expand.
     */
    private boolean loggedIn;
    /**
     * True while the results state is on screen and false for the choices state; the toggle text
     * and updateContent branch on it.
     */
    private boolean showingChoices;
    private boolean canVote;

    /**
     * Holds a choice id. -1 means the server has no vote, and -2 is passed after any other error
     * status. Both values count as no choice in updateState and updateUserChoiceLabel.
     */
    private int userChoice;

    private PollOutcome poll;
    private AutoRefresher refreshTimer;
    private String homeTeamName;
    private String awayTeamName;

    public PollView(Context context) {
        this(context, null);
    }

    public PollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.poll_view, this, true);
        this.context = context;
        if (!isInEditMode())
            loggedIn = CardPreferences.isPollCardExpanded();
        binding.showChoicesOrResultsToggle.setOnClickListener(this);
        binding.cardHeader.setOnClickListener(this);
        // View.setOnClickListener makes a view clickable, so this must follow it. Clicks stay off
        // until updateContent turns them on, because expand reads poll, which is null before the
        // first showPoll.
        binding.cardHeader.setClickable(false);
        refreshTimer = new AutoRefresher(() -> refresh(), 30L * 1000L);
    }

    private void refresh() {
        loadPoll(matchId, homeTeamName, awayTeamName);
    }

    public void configure(int matchId, int teamTwoId, int teamOneId, String homeTeamName, String awayTeamName, MatchInfoFragment listener) {
        this.matchId = matchId;
        this.teamTwoId = teamTwoId;
        this.teamOneId = teamOneId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.listener = listener;
        if (homeTeamName == null) this.homeTeamName = "";
        if (awayTeamName == null) this.awayTeamName = "";
        // From here on, ON_RESUME triggers a load and ON_STOP stops the timer and cancels calls.
        listener.getLifecycle().addObserver(this);
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        refresh();
    }

    private void loadPoll(int matchId, String homeTeamName, String awayTeamName) {
        pollCall = ApiRequests.fetchMatchPoll(matchId);
        pollCall.enqueue(new Callback<PollOutcome>() {
            @Override
            public void onResponse(Call<PollOutcome> call, Response<PollOutcome> response) {
                if (response.isSuccessful()) {
                    PollOutcome poll = response.body();
                    if (poll != null) handlePoll(poll, homeTeamName, awayTeamName);
                } else {
                    hidePoll();
                }
            }

            @Override
            public void onFailure(Call<PollOutcome> call, Throwable t) {
                // Cancelled calls, such as those cancelled by onStop, arrive here; skipping them
                // keeps a cancel from hiding the card.
                if (!call.isCanceled()) {
                    hidePoll();
                }
            }
        });
    }

    private void hidePoll() {
        setVisibility(GONE);
        listener.showEmptyState();
    }

    private void handlePoll(PollOutcome poll, String homeTeamName, String awayTeamName) {
        // A closed poll that has votes is still shown, as results; a closed poll with no votes is
        // hidden.
        if (poll.isOpen() || poll.hasVotes()) {
            poll.assignLabels(teamTwoId, homeTeamName, teamOneId, awayTeamName);
            // Headings, graph and indexOfUserChoice read all three slots, so a poll that
            // assignLabels could not fully fill is hidden instead.
            if (poll.hasAllChoices()) loadUserChoice(poll);
            else {
                hidePoll();
            }
        } else {
            hidePoll();
        }
    }

    private void loadUserChoice(final PollOutcome poll) {
        choiceCall = ApiRequests.fetchUserPollVote(poll.getPollId());
        choiceCall.enqueue(new Callback<CurrentUserPollChoice>() {
            @Override
            public void onResponse(Call<CurrentUserPollChoice> call, Response<CurrentUserPollChoice> response) {
                if (response.isSuccessful()) {
                    CurrentUserPollChoice currentUserPollChoice = response.body();
                    if (currentUserPollChoice != null) showPoll(poll, currentUserPollChoice.getChoiceId());
                } else if (response.code() == 404) {
                    // No vote stored on the server for this user
                    showPoll(poll, -1);
                } else {
                    // Any other error status passes -2, which updateState treats as no known vote
                    // and which also blocks voting.
                    showPoll(poll, -2);
                }
            }

            @Override
            public void onFailure(Call<CurrentUserPollChoice> call, Throwable t) {
                if (!call.isCanceled()) {
                    hidePoll();
                }
            }
        });
    }

    private void showPoll(PollOutcome poll, int choiceId) {
        binding.cardHeader.hideHelpButton();
        // updateState must come first, because refreshViews reads the poll, userChoice and canVote
        // that it sets.
        updateState(poll, choiceId);
        refreshViews();
        updateTimer(poll);
    }

    private void updateState(PollOutcome poll, int choiceId) {
        this.poll = poll;
        userChoice = choiceId;

        // Example: the server answers 404, so choiceId is -1, but CardPreferences holds choice 57
        // for this poll id. userChoice then becomes 57, choice 57 gains one vote in the local
        // counts, and canVote ends false.
        boolean hasLocalVoteRecorded = userChoice == -1 && CardPreferences.hasPollVote(poll.getPollId());

        if (hasLocalVoteRecorded) {
            userChoice = CardPreferences.getPollVote(poll.getPollId());
            this.poll.recordVote(userChoice);
        } else {
            userChoice = choiceId;
        }

        // With the check below, canVote is true only when the poll is open and userChoice is still
        // -1; a local vote, a closed poll or -2 each make it false.
        boolean hasAlreadyVoted = userChoice != -1 && userChoice != -2;

        // Voting needs an open poll and no known vote. -2 never allows voting.
        canVote = this.poll.isOpen() &&
                !hasAlreadyVoted &&
                userChoice != -2;
    }

    private void refreshViews() {
        updateHeader();
        updateContent();
    }

    private void updateTimer(PollOutcome poll) {
        // Checking isScheduled keeps each refresh from restarting an already scheduled timer; a
        // closed poll stops further refreshes.
        if (poll.isOpen()) {
            if (!refreshTimer.isScheduled()) {
                refreshTimer.startWithDefaultDelay();
            }
        } else {
            refreshTimer.stop();
        }
    }

    private void updateHeader() {
        // The counter is made visible here and in submitVote but never hidden, so it stays once
        // any votes appear.
        if (poll.hasVotes()) {
            binding.voteCounterLayout.setVisibility(VISIBLE);
            binding.voteCounter.setText(poll.getVotesText());
        }
        updateToggleButton();
    }

    private void updateToggleButton() {
        // Shown only when there are votes, the user can still vote and the card is expanded. The
        // text names the state not on screen, for example show_poll_choices while results are up.
        boolean shouldShow = poll != null &&
                poll.hasVotes() &&
                canVote &&
                loggedIn;

        binding.showChoicesOrResultsToggle.setVisibility(shouldShow ? VISIBLE : GONE);

        if (shouldShow) {
            binding.showChoicesOrResultsToggle.setText(showingChoices ?
                    com.daltelin.daltelin.R.string.poll_widget_show_poll_choices :
                    com.daltelin.daltelin.R.string.poll_widget_show_poll_results);
        }
    }

    private void updateContent() {
        binding.cardHeader.setClickable(true);
        if (loggedIn) {
            if (firstLoad) {
                showInitialSection();
            } else if (!canVote && !showingChoices) {
                switchToChoices();
            }

            // The current state is then refreshed: items are rebound to the new PollOutcome, or
            // the graph and summaries are recomputed from its counts.
            if (!showingChoices) {
                showChoiceItems();
            } else {
                updateGraph();
                updateHeadings(poll, userChoice, HEADINGS_RESULT, false);
            }
        }
    }

    private void showInitialSection() {
        binding.matchInfoCardDivider.view.setVisibility(VISIBLE);
        if (canVote) {
            showChoicesPanel();
        } else {
            showResultsPanel();
        }

        showingChoices = !canVote;
        firstLoad = false;
    }

    private void showChoicesPanel() {
        binding.choicesOrResultsLayout.setVisibility(VISIBLE);

        binding.pollResults.setVisibility(GONE);

        binding.pollChoices.setVisibility(VISIBLE);
        binding.pollHeadings.setVisibility(VISIBLE);
        updateHeadings(poll, userChoice, HEADINGS_CHOICES, false);
    }

    private void showResultsPanel() {
        binding.choicesOrResultsLayout.setVisibility(VISIBLE);
        binding.pollResults.setVisibility(VISIBLE);

        binding.pollChoices.setVisibility(GONE);

        binding.pollHeadings.setVisibility(VISIBLE);
        updateHeadings(poll, userChoice, HEADINGS_RESULT, false);
    }

    /**
     * Swaps the two panels with a fade, shows team-label headings and marks showingChoices false,
     * which is the choices state.
     */
    private void switchToResults() {
        ViewAnimations.swapWithFade(binding.pollResults, binding.pollChoices);
        updateHeadings(poll, userChoice, HEADINGS_CHOICES, true);
        showingChoices = false;
    }

    private void showChoiceItems() {
        // Rebinding after each refresh gives the items the PollChoice objects of the latest
        // PollOutcome.
        bindChoiceItems();
        updateUserChoiceLabel();
        showingChoices = false;
    }

    /**
     * Rebuilds the graph first, then swaps the panels with a fade, shows percentage summaries and
     * marks showingChoices true, which is the results state.
     */
    private void switchToChoices() {
        updateGraph();
        ViewAnimations.swapWithFade(binding.pollChoices, binding.pollResults);
        updateHeadings(poll, userChoice, HEADINGS_RESULT, true);
        showingChoices = true;
    }


    private void updateGraph() {
        binding.pollResults.setUpGraph(poll);
        updateUserChoiceLabel();
    }

    private void updateUserChoiceLabel() {
        // -1 and -2 hide the label; any other id shows the label of that choice, or an empty name
        // if the id is not in the poll.
        boolean hasUserChoice = userChoice != -1 && userChoice != -2;
        binding.labelUserChoice.setVisibility(hasUserChoice ? VISIBLE : GONE);

        if (hasUserChoice) {
            String formattedLabel = context.getString(R.string.format_poll_widget_user_choice, poll.getLabelForChoice(userChoice));
            binding.labelUserChoice.setText(formattedLabel);
        }
    }

    private void bindChoiceItems() {
        binding.pollChoices.setPoll(poll, choice -> {
            PollView.this.submitVote(choice);
        });
    }

    private final int HEADINGS_CHOICES = 0;
    private final int HEADINGS_RESULT = 1;

    private void updateHeadings(PollOutcome poll, int userChoice, int headingsMode, boolean animate) {
        String firstLabel;
        String secondLabel;
        String thirdLabel;
        // Stays 0 in choices mode, so no heading is highlighted.
        int choiceIndex = 0;

        if (headingsMode == HEADINGS_CHOICES) {
            firstLabel = poll.getHomeLabel();
            secondLabel = poll.getDrawLabel();
            thirdLabel = poll.getAwayLabel();
        } else {
            choiceIndex = indexOfUserChoice(poll, userChoice);

            firstLabel = poll.getHomeSummary(context);
            secondLabel = poll.getDrawSummary(context);
            thirdLabel = poll.getAwaySummary(context);
        }
        binding.pollHeadings.setHeadings(firstLabel, secondLabel, thirdLabel, choiceIndex, animate);
    }

    /**
     * Returns 1, 2 or 3 for home, draw and away, matching the heading order and PollHeadingsView's
     * 1-based highlight, and 0 otherwise, for example for -1. All three choices must be non-null,
     * which handlePoll checks before showPoll.
     */
    private int indexOfUserChoice(PollOutcome poll, int userChoice) {
        PollChoice homeChoice = poll.getHomeChoice();
        PollChoice drawChoice = poll.getDrawChoice();
        PollChoice awayChoice = poll.getAwayChoice();
        if (homeChoice.getChoiceId() == userChoice) {
            return 1;
        } else if (drawChoice.getChoiceId() == userChoice) {
            return 2;
        } else if (awayChoice.getChoiceId() == userChoice) {
            return 3;
        }
        return 0;
    }

    /**
     * Runs through the PollChoicesView listener before PollChoiceItem posts the vote. The vote is
     * counted locally, the new total is shown, the toggle is hidden and the card moves to results.
     * Saving the choice under the poll id lets updateState restore it if a later fetch still
     * reports no vote.
     */
    private void submitVote(PollChoice choice) {
        userChoice = choice.getChoiceId();
        poll.recordVote(userChoice);
        binding.voteCounterLayout.setVisibility(VISIBLE);
        binding.voteCounter.setText(poll.getVotesText());
        binding.showChoicesOrResultsToggle.setVisibility(GONE);
        canVote = false;
        switchToChoices();
        CardPreferences.setPollVote(poll.getPollId(), userChoice);
    }

    public void collapse() {
        // Clearing loggedIn also stops refreshes from redrawing the panels, and the collapsed
        // state is saved so that init restores it.
        loggedIn = false;

        binding.matchInfoCardDivider.view.setVisibility(GONE);
        binding.pollHeadings.setVisibility(GONE);
        binding.choicesOrResultsLayout.setVisibility(GONE);
        binding.labelUserChoice.setVisibility(GONE);
        binding.showChoicesOrResultsToggle.setVisibility(GONE);

        CardPreferences.collapsePollCard();
    }

    public void expand() {
        // A card that started collapsed never picked a first panel, so the first expand picks one
        // now from canVote.
        if (firstLoad) {
            showInitialSection();
        }

        loggedIn = true;
        binding.matchInfoCardDivider.view.setVisibility(VISIBLE);
        binding.pollHeadings.setVisibility(VISIBLE);
        binding.choicesOrResultsLayout.setVisibility(VISIBLE);
        updateToggleButton();
        updateUserChoiceLabel();

        CardPreferences.expandPollCard();

        if (showingChoices) {
            updateGraph();
            updateHeadings(poll, userChoice, HEADINGS_RESULT, false);
        } else {
            showChoiceItems();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Cancelled calls report through onFailure, which ignores them, so pending calls neither
        // hide nor redraw the card after stop.
        refreshTimer.stop();
        if (pollCall != null)
            pollCall.cancel();
        if (choiceCall != null)
            choiceCall.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.daltelin.daltelin.R.id.widget_show_choices_or_results_toggle:
                // The new text names the state being left, so the button always offers the other
                // one.
                if (showingChoices) {
                    binding.showChoicesOrResultsToggle.setText(com.daltelin.daltelin.R.string.poll_widget_show_poll_results);
                    switchToResults();
                } else {
                    binding.showChoicesOrResultsToggle.setText(com.daltelin.daltelin.R.string.poll_widget_show_poll_choices);
                    switchToChoices();
                }
                break;
            case com.daltelin.daltelin.R.id.widget_card_header:
                if (loggedIn) {
                    collapse();
                } else {
                    expand();
                }
                break;
        }
    }
}
