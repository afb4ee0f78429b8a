/*
 * Drives the poll card through a fixed sequence: setData, then refresh, then two chained Retrofit
 * requests, then one showPoll that sets poll, selectedChoiceId and canVote. updateCardState then
 * picks between the choices layout and the results layout and keeps showingResults in step with
 * it. Expanding or collapsing the card, the toggle and a vote all go through that same shared
 * state. The expanded flag and a local copy of the user's vote persist in CardStatePreference.
 * cancelRequests should run before the card is torn down, so the pending callbacks don't hide the
 * card.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.matchOutcomePoll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.preferences.CardStatePreference;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.data.sources.api.retrofit.CommentApiClient;
import com.daltelin.daltelin.model.other.match.poll.votePost.CurrentUserPollChoice;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePoll;
import com.daltelin.daltelin.model.ui.matchDetails.info.matchOutcomePoll.MatchOutcomePollChoice;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManager;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.sections.info.CardCallback;
import com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.common.MatchInfoCardHeader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Match outcome poll card. It loads the poll, then the user's own choice, then shows either
 * votable choices or a results graph. The choice id -1 means the server has no vote for the user,
 * and -2 means the choice request returned another error.
 */
public class PollView extends FrameLayout {
    @BindView(R.id.match_info_card_divider) View mDivider;
    @BindView(R.id.poll_view_vh_card_header) MatchInfoCardHeader mMatchInfoCardHeader;
    @BindView(R.id.poll_view_vh_vote_counter_layout) LinearLayout mVoteCounterLayout;
    @BindView(R.id.poll_view_vh_vote_counter) TextView mVotesCounter;
    @BindView(R.id.poll_view_vh_show_choices_or_results_toggle) TextView mShowResultsOrChoicesToggle;
    @BindView(R.id.poll_view_vh_label_user_choice) TextView mCurrentUserChoiceLabel;
    @BindView(R.id.poll_view_vh_choices_or_results_layout) FrameLayout mChoicesOrResultsLayout;
    @BindView(R.id.poll_view_vh_poll_headings_view) PollHeadingsView mPollHeadingsView;
    @BindView(R.id.poll_view_vh_poll_options_view) PollChoicesView mPollChoicesView;
    @BindView(R.id.poll_view_vh_poll_results_view) PollResultsView mPollResultsView;

    /**
     * Never null once setData has run, because null names are replaced with empty strings.
     */
    private String homeTeamName;
    private String awayTeamName;
    /**
     * Both calls are kept only so cancelRequests can cancel whichever is still pending.
     */
    private Call<MatchOutcomePoll> pollCall;
    private Call<CurrentUserPollChoice> userChoiceCall;
    private Context context;
    private int matchId;
    private int homeTeamId;
    private int awayTeamId;
    /**
     * Null until the first showPoll. updateHeadings, showCard and updateUserChoiceLabel all
     * dereference it.
     */
    private MatchOutcomePoll poll;
    private boolean canVote;
    /**
     * Holds a real choice id, or -1 or -2 as described in the class comment.
     */
    private int selectedChoiceId;
    /**
     * True while the results graph is the visible layout. hideCard does not change it, so
     * expanding the card again restores the same layout.
     */
    private boolean showingResults;
    private boolean cardExpanded;
    private CardCallback cardCallback;
    /**
     * Cleared only by setupInitialView, so the first-time layout choice runs once per view.
     */
    private boolean initialLoad = true;
    private ContentManager contentManager;


    public PollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PollView(Context context) {
        this(context, null);
    }

    public PollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.poll_view, this);
        ButterKnife.bind(this);
        this.context = context;

        // Reads preferences only at runtime; in the layout editor, cardExpanded stays false.
        if (!isInEditMode()) {
            cardExpanded = CardStatePreference.isPollCardExpanded();
        }

        // The header stays unclickable until updateCardState, after a poll has loaded, so a tap
        // cannot expand the card while poll is still null.
        mMatchInfoCardHeader.setClickable(false);
        // A retry re-fetches using the current fields, so it picks up any match id set later
        // through setMatchId.
        contentManager = new ContentManager(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                fetchPoll(matchId, homeTeamName, awayTeamName);
            }
        }, 30);
    }


    /**
     * Only stores the values; no request starts until refresh is called. cardCallback must be set
     * here before any response arrives, because hide calls it.
     */
    public void setData(int matchId, int homeTeamId, int awayTeamId, String homeTeamName, String awayTeamName, CardCallback cardCallback) {
        this.matchId = matchId;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.homeTeamName = homeTeamName;
        this.awayTeamName = awayTeamName;
        this.cardCallback = cardCallback;

        if (homeTeamName == null) {
            this.homeTeamName = "";
        }
        if (awayTeamName == null) {
            this.awayTeamName = "";
        }
    }

    /**
     * Changes only the match; the team ids, names and callback from setData stay as they were.
     */
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public void refresh() {
        fetchPoll(matchId, homeTeamName, awayTeamName);
    }

    /**
     * The names passed in are captured for handlePoll. A non-2xx response hides the card. A
     * failure hides it unless the call was cancelled, so cancelRequests does not collapse the
     * card.
     */
    private void fetchPoll(final int matchId, final String homeName, final String awayName) {
        pollCall = CommentApiClient.getMatchOutcomePoll(matchId);
        pollCall.enqueue(new Callback<MatchOutcomePoll>() {
            @Override
            public void onResponse(Call<MatchOutcomePoll> call, Response<MatchOutcomePoll> response) {
                if (response.isSuccessful()) {
                    handlePoll(response.body(), homeName, awayName);
                } else {
                    hide();
                }
            }

            @Override
            public void onFailure(Call<MatchOutcomePoll> call, Throwable t) {
                if (!call.isCanceled()) {
                    hide();
                }
            }
        });
    }

    private void hide() {
        setVisibility(GONE);
        cardCallback.onCardHidden();
    }

    /**
     * Hides the card unless the poll reports it is ready and has non-null choices. Team ids and
     * names are attached before the user's choice is fetched.
     */
    private void handlePoll(MatchOutcomePoll poll, String homeName, String awayName) {
        if (poll.isReadyToShow()) {
            poll.setTeams(homeTeamId, homeName, awayTeamId, awayName);

            if (poll.isNotNullChoices()) {
                fetchUserChoice(poll);
            } else {
                hide();
            }
        } else {
            hide();
        }
    }

    /**
     * Maps the result to a choice id: a success uses the body's id, a 404 becomes -1 and any other
     * HTTP error becomes -2. A failure that was not cancelled hides the whole card instead.
     */
    private void fetchUserChoice(final MatchOutcomePoll poll) {
        int pollId = poll.getPollId();

        userChoiceCall = CommentApiClient.getCurrentUserPollChoice(pollId);
        userChoiceCall.enqueue(new Callback<CurrentUserPollChoice>() {
            @Override
            public void onResponse(Call<CurrentUserPollChoice> call, Response<CurrentUserPollChoice> response) {
                if (response.isSuccessful()) {
                    CurrentUserPollChoice choice = response.body();

                    showPoll(poll, choice.getChoiceId());
                } else if (response.code() == 404) {
                    showPoll(poll, -1);
                } else {
                    showPoll(poll, -2);
                }
            }

            @Override
            public void onFailure(Call<CurrentUserPollChoice> call, Throwable t) {
                if (!call.isCanceled()) {
                    hide();
                }
            }
        });
    }

    /**
     * applyChoice must run first, because updateViews reads the poll, selectedChoiceId and canVote
     * that it sets.
     */
    private void showPoll(MatchOutcomePoll poll, int choiceId) {
        mMatchInfoCardHeader.hideProgress();

        applyChoice(poll, choiceId);
        updateViews();
        updateContentManager(poll);
    }

    private void applyChoice(MatchOutcomePoll poll, int choiceId) {
        this.poll = poll;

        // No choice from the server, so fall back to a locally saved vote
        if (choiceId == -1 && CardStatePreference.hasSavedPollChoice(poll.getPollId())) {
            selectedChoiceId = CardStatePreference.getSavedPollChoice(poll.getPollId());
            // The locally saved vote is added to the poll's counts, so the totals and percentages
            // include it.
            this.poll.addVote(selectedChoiceId);
        } else {
            selectedChoiceId = choiceId;
        }

        // Both -1 and -2 count as not voted, but the extra check leaves canVote true only for -1 on
        // an open poll.
        boolean userHasNotVoted = selectedChoiceId == -1 || selectedChoiceId == -2;
        canVote = this.poll.isOpen() && userHasNotVoted && selectedChoiceId != -2;
    }

    private void updateViews() {
        updateVoteCount();
        updateCardState();
    }

    /**
     * Open polls keep the ContentManager running and closed polls stop it.
     */
    private void updateContentManager(MatchOutcomePoll poll) {
        if (poll.isOpen()) {
            contentManager.startUpdates();
        } else {
            contentManager.stopUpdates();
        }
    }

    /**
     * This only ever shows the counter; with zero votes the layout keeps its current visibility.
     */
    private void updateVoteCount() {
        if (poll.hasAnyVotes()) {
            mVoteCounterLayout.setVisibility(VISIBLE);
            mVotesCounter.setText(poll.getDisplayVoteCount());
        }

        updateToggle();
    }

    /**
     * The toggle needs a loaded poll, at least one vote, an open vote and an expanded card. Its
     * text names the layout the user would switch to.
     */
    private void updateToggle() {
        boolean showToggle = poll != null && poll.hasAnyVotes() && canVote && cardExpanded;
        mShowResultsOrChoicesToggle.setVisibility(showToggle ? VISIBLE : GONE);

        if (showToggle) {
            mShowResultsOrChoicesToggle.setText(showingResults ? R.string.show_poll_choices : R.string.show_poll_results);
        }
    }

    /**
     * On the first load it picks a layout by canVote. On later loads, an expanded card still
     * showing choices after voting closed is moved to results. With the card collapsed, only
     * clickability changes.
     */
    private void updateCardState() {
        mMatchInfoCardHeader.setClickable(true);

        if (cardExpanded) {
            if (initialLoad) {
                setupInitialView();
            } else {
                if (!canVote && !showingResults) {
                    animateToResults();
                }
            }

            if (showingResults) {
                showResultsGraph();
                updateHeadings(poll, selectedChoiceId, 1, false);
            } else {
                showChoicesState();
            }
        }
    }

    /**
     * Sets showingResults to the opposite of canVote, so the flag matches the layout just shown.
     * Clearing initialLoad keeps later loads from choosing the layout again.
     */
    private void setupInitialView() {
        mDivider.setVisibility(VISIBLE);

        if (canVote) {
            showChoiceLayout();
        } else {
            showResultLayout();
        }

        showingResults = !canVote;
        initialLoad = false;
    }

    /**
     * Heading state 0 gives team and draw titles with no highlight.
     */
    private void showChoiceLayout() {
        mChoicesOrResultsLayout.setVisibility(VISIBLE);
        mPollResultsView.setVisibility(GONE);
        mPollChoicesView.setVisibility(VISIBLE);

        mPollHeadingsView.setVisibility(VISIBLE);
        updateHeadings(poll, selectedChoiceId, 0, false);
    }

    /**
     * Heading state 1 gives percentage titles with the user's choice highlighted.
     */
    private void showResultLayout() {
        mChoicesOrResultsLayout.setVisibility(VISIBLE);
        mPollResultsView.setVisibility(VISIBLE);
        mPollChoicesView.setVisibility(GONE);

        mPollHeadingsView.setVisibility(VISIBLE);
        updateHeadings(poll, selectedChoiceId, 1, false);
    }

    /**
     * Cross-fades the results into the choices and animates the headings back to titles. The
     * choices are not rebound here.
     */
    private void animateToChoices() {
        RecyclerViewHelper.crossFade(mPollResultsView, mPollChoicesView);
        updateHeadings(poll, selectedChoiceId, 0, true);
        showingResults = false;
    }

    private void showChoicesState() {
        bindChoices();
        updateUserChoiceLabel();
        showingResults = false;
    }

    /**
     * The graph is set up before the cross-fade, so its delayed bar animation runs while the
     * results fade in.
     */
    private void animateToResults() {
        showResultsGraph();
        RecyclerViewHelper.crossFade(mPollChoicesView, mPollResultsView);
        updateHeadings(poll, selectedChoiceId, 1, true);
        showingResults = true;
    }

    private void showResultsGraph() {
        mPollResultsView.setUpGraph(poll);
        updateUserChoiceLabel();
    }

    private void updateUserChoiceLabel(){
        // Only a real choice id shows the label, which formats that choice's title into
        // format_poll_user_choice.
        boolean hasAlreadyVoted = selectedChoiceId != -1 && selectedChoiceId != -2;

        mCurrentUserChoiceLabel.setVisibility(hasAlreadyVoted? VISIBLE : GONE);
        if(hasAlreadyVoted){
            mCurrentUserChoiceLabel.setText(context.getString(R.string.format_poll_user_choice, poll.getChoiceTitle(selectedChoiceId)));
        }
    }

    private void bindChoices() {
        // Each selection in the choices view is routed to selectChoice.
        mPollChoicesView.bind(poll, new PollChoiceListener() {
            @Override
            public void onChoiceSelected(MatchOutcomePollChoice choice) {
                selectChoice(choice);
            }
        });
    }

    /**
     * Any state other than 0 is treated as results.
     */
    private void updateHeadings(MatchOutcomePoll poll, int choiceId, int state, boolean animate) {
        String firstHeading;
        String secondHeading;
        String thirdHeading;
        int highlightedHeading = 0;

        if (state == 0) {
            //Give actual team names
            firstHeading = poll.getHomeTeamTitle();
            secondHeading = poll.getDrawChoiceTitle();
            thirdHeading = poll.getAwayTeamTitle();
        } else {
            //Grab the percentages
            highlightedHeading = getHighlightedHeading(poll, choiceId);

            firstHeading = poll.getHomeTeamPercentageTitle(context);
            secondHeading = poll.getDrawPercentageTitle(context);
            thirdHeading = poll.getAwayTeamPercentageTitle(context);
        }

        mPollHeadingsView.setHeadings(firstHeading, secondHeading, thirdHeading, highlightedHeading, animate);
    }

    /**
     * Returns 1 for home, 2 for draw, 3 for away, or 0 when choiceId matches none of them, so -1
     * and -2 highlight nothing unless a choice has that id.
     */
    private int getHighlightedHeading(MatchOutcomePoll poll, int choiceId) {
        MatchOutcomePollChoice homeTeamChoice = poll.getHomeTeamChoice();
        MatchOutcomePollChoice drawChoice = poll.getDrawChoice();
        MatchOutcomePollChoice awayTeamChoice = poll.getAwayTeamChoice();

        int highlightedHeading = 0;
        // For example, if the draw choice has id 12 and choiceId is 12, the home check fails and
        // the draw check returns 2.
        if (homeTeamChoice.getChoiceId() == choiceId) {
            highlightedHeading = 1;
        } else if (drawChoice.getChoiceId() == choiceId) {
            highlightedHeading = 2;
        } else if (awayTeamChoice.getChoiceId() == choiceId) {
            highlightedHeading = 3;
        }

        return highlightedHeading;
    }

    /**
     * Updates the poll, counter and toggle locally, and canVote becomes false so later refreshes
     * and updateToggle treat the poll as voted. The choice is saved under the poll id, and
     * applyChoice reads it back when the server later reports no vote (-1).
     */
    private void selectChoice(MatchOutcomePollChoice choice) {
        int choiceId = choice.getChoiceId();
        selectedChoiceId = choiceId;

        poll.addVote(selectedChoiceId);

        mVoteCounterLayout.setVisibility(VISIBLE);
        mVotesCounter.setText(poll.getDisplayVoteCount());
        mShowResultsOrChoicesToggle.setVisibility(GONE);

        canVote = false;

        animateToResults();

        int pollId = poll.getPollId();
        CardStatePreference.savePollChoice(pollId, choiceId);
    }

    @OnClick(R.id.poll_view_vh_card_header)
    public void onCardViewHeaderClick() {
        // Header taps flip between collapsed and expanded.
        if (cardExpanded) {
            hideCard();
        } else {
            showCard();
        }
    }


    /**
     * Hides all content below the header and stores the collapsed state. poll and showingResults
     * stay as they are, so showCard can restore the same view.
     */
    public void hideCard() {
        cardExpanded = false;

        mDivider.setVisibility(GONE);
        mPollHeadingsView.setVisibility(GONE);
        mChoicesOrResultsLayout.setVisibility(GONE);
        mCurrentUserChoiceLabel.setVisibility(GONE);
        mShowResultsOrChoicesToggle.setVisibility(GONE);

        CardStatePreference.setPollCardCollapsed();
    }

    /**
     * Needs a loaded poll, because setupInitialView and the layout methods read it. cardExpanded
     * is set before updateToggle, since the toggle only shows on an expanded card.
     */
    public void showCard() {
        if (initialLoad) {
            setupInitialView();
        }

        cardExpanded = true;

        mDivider.setVisibility(VISIBLE);
        mPollHeadingsView.setVisibility(VISIBLE);
        mChoicesOrResultsLayout.setVisibility(VISIBLE);

        updateToggle();
        updateUserChoiceLabel();

        CardStatePreference.setPollCardExpanded();

        if (showingResults) {
            showResultsGraph();
            updateHeadings(poll, selectedChoiceId, 1, false);
        } else {
            showChoicesState();
        }
    }

    @OnClick(R.id.poll_view_vh_show_choices_or_results_toggle)
    public void onShowResultsOrOptionsToggle() {
        // The toggle text is set to name the opposite of the layout being switched to.
        if (showingResults) {
            mShowResultsOrChoicesToggle.setText(R.string.show_poll_results);
            animateToChoices();
        } else {
            mShowResultsOrChoicesToggle.setText(R.string.show_poll_choices);
            animateToResults();
        }
    }

    /**
     * Stops the ContentManager and cancels both requests. Their onFailure callbacks see isCanceled
     * and skip hide, so the card stays visible.
     */
    public void cancelRequests() {
        contentManager.stopUpdates();

        if (pollCall != null) {
            pollCall.cancel();
        }

        if (userChoiceCall != null) {
            userChoiceCall.cancel();
        }
    }
}
