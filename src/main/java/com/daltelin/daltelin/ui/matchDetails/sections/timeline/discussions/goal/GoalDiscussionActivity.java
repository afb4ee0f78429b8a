/*
 * Shows the discussion screen for one goal event: a header with the scorer, the assister or match
 * minute, the score and a goal, penalty or own-goal image, then a list of replies with a text box
 * for posting. The activity reads the goal event and optional lineups from its intent and builds a
 * GoalDiscussionPresenter keyed by the goal's id. It forwards user actions to that presenter:
 * likes, reports, refutes, avatar and scorer taps, sent messages and retries. The presenter then
 * calls back into the DiscussionView methods here to change the UI. Lifecycle steps are passed on
 * as start, restart, stop and destroy, and the activity stays registered on the default EventBus
 * from onCreate to onDestroy so scorer updates reach the presenter.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.display.ErrorMessages;
import com.daltelin.daltelin.utils.display.MatchStateLabels;
import com.daltelin.daltelin.utils.display.SnackbarHelper;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.utils.account.SessionManager;
import com.daltelin.daltelin.model.api.match.matchAttributes.Score;
import com.daltelin.daltelin.model.other.eventBus.OnScorerUpdated;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventGoal;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.goal.ContributeGoalActivity;
import com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.DiscussionView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.DiscussionRepliesAdapter;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.MessageSentListener;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.PlayerNameFormatter;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.ReplyOptionsDialog;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyImageView;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves three roles: the presenter's view, the listener for actions on reply rows, and the
 * receiver of onboarding callbacks.
 */
public class GoalDiscussionActivity extends BaseActivity implements DiscussionView, GoalReplyCallbacks.ReplyActionListener, OnboardingActivity.OnOnboardingCallback {


    //Constants//////////////////////////////

    private static final String EXTRA_GOAL_EVENT = "goalEvent";
    /**
     * Keys shared by createIntent and readIntentExtras; both must use the same strings or the
     * extras read back as null.
     */
    private static final String EXTRA_MATCH_LINEUPS = "matchLineups";


    //Properties//////////////////////////////

    private Context context;

    /**
     * Created on the first showReplies call and reused after that, so methods such as updateReply
     * assume the replies have already been shown.
     */
    private DiscussionRepliesAdapter adapter;
    /**
     * Created in onCreate and needed by every lifecycle method and callback that follows.
     */
    private GoalDiscussionPresenter presenter;

    /**
     * Created together with the adapter and told through setLoaded when each later batch of
     * replies has arrived.
     */
    private InfiniteScrollListener infiniteScrollListener;
    /**
     * Kept in a field because the infinite-scroll listener and scrollToLast both need the same
     * layout manager the RecyclerView uses.
     */
    private LockableLLMWithSmoothScrolling layoutManager;

    /**
     * Taken from the intent; it supplies the header, the text input target, the match id for
     * refuting and the values for editing the scorer.
     */
    private TimelineEventGoal goalEvent;
    /**
     * Makes sure the own-goal image is set up at most once, even if showGoalDetails runs again for
     * the same event.
     */
    private boolean ownGoalImageSet = false;
    /**
     * True only when lineups were passed and both squads are non-empty; it controls whether the
     * edit-scorer menu item is offered.
     */
    private boolean hasSquads = false;

    //Menu items
    private MenuItem editScorerMenuItem;
    /**
     * These menu items stay null until onCreateOptionsMenu runs, which is why the show and hide
     * refute methods check for null first.
     */
    private MenuItem refuteGoalMenuItem;
    private MenuItem progressBarMenuItem;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.goalImage)
    GoalImageView mGoalImageView;

    @BindView(R.id.goal_discussion_scorer)
    TextView mScorer;

    @BindView(R.id.penaltyImage)
    PenaltyImageView mPenaltyImageView;

    @BindView(R.id.ownGoalImage)
    OwnGoalImageView mOwnGoalImageView;

    @BindView(R.id.goal_discussion_rootLayout)
    LinearLayout mRootLayout;

    @BindView(R.id.bottom_text_input_layout)
    LinearLayout mBottomTextInputLayout;

    @BindView(R.id.goal_discussion_textInputView)
    TextInputView mTextInputView;

    @BindView(R.id.contentManager)
    ContentManagerView mContentManagerView;

    @BindView(R.id.goal_discussion_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.goal_discussion_first_line)
    TextView mDetailsOne;

    @BindView(R.id.goal_discussion_second_line)
    TextView mDetailsTwo;


    //Constructor, configuration and lifecycle//////////////////////////////

    public static void start(Context context, TimelineEventGoal goalEvent, MatchLineups matchLineups) {
        Intent intent = createIntent(context, goalEvent, matchLineups);
        context.startActivity(intent);
    }

    /**
     * The lineups extra is added only when it is non-null, so a missing lineup reads back as null
     * and hasSquads stays false.
     */
    private static Intent createIntent(Context context, TimelineEventGoal goalEvent, MatchLineups matchLineups) {
        Intent intent = new Intent(context, GoalDiscussionActivity.class);
        intent.putExtra(EXTRA_GOAL_EVENT, goalEvent);

        if (matchLineups != null) {
            intent.putExtra(EXTRA_MATCH_LINEUPS, matchLineups);
        }

        return intent;
    }

    @Override
    protected String getScreenName() {
        return "Goal Event Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reports this activity's creation time to the Firebase Performance app-start trace before
        // the usual setup.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.GoalDiscussionActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goal_discussion_activity);
        ButterKnife.bind(this);

        // Extras must be read before the presenter is built, because the presenter is keyed by the
        // goal event's id.
        readIntentExtras();

        presenter = new GoalDiscussionPresenter(this, goalEvent.getId());
        presenter.init();

        // Registers the @Subscribe method onScorerUpdated; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    private void readIntentExtras() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            goalEvent = bundle.getParcelable(EXTRA_GOAL_EVENT);

            if (goalEvent == null) {
                finish();
            }

            //Match lineups
            MatchLineups mMatchLineups = bundle.getParcelable(EXTRA_MATCH_LINEUPS);
            // For example, lineups holding 11 home players and 0 away players give false, so the
            // edit-scorer item stays hidden.
            hasSquads = mMatchLineups != null
                    && mMatchLineups.getHomeSquad().size() != 0
                    && mMatchLineups.getAwaySquad().size() != 0;

        } else {
            finish();
        }
    }

    @Override
    public void setUpViews() {
        // The context must be assigned before showGoalDetails, because PlayerNameFormatter and
        // formatScore read it.
        context = this;
        setUpToolbar();
        showGoalDetails(goalEvent.getScorer(), goalEvent.isOwnGoal(), goalEvent.isPenalty(), goalEvent.getMatchTime(), goalEvent.getAssister(), goalEvent.getScore());
        setUpErrorView();
        setUpRecyclerView();
        setUpTextInput();
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showGoalDetails(UIPlayer scorer, boolean isOwnGoal, boolean isPenalty, UIMatchTime matchTime, UIPlayer assister, Score score) {

        // The formatted name is set first and then passed with the TextView to fitText, so both
        // calls work on the same string.
        String shortScorer = PlayerNameFormatter.formatName(context, scorer);
        mScorer.setText(shortScorer);
        PlayerNameFormatter.fitText(mScorer, shortScorer);

        mDetailsOne.setText(buildFirstLine(matchTime, assister));
        mDetailsTwo.setText(buildSecondLine(score, matchTime, assister != null, isOwnGoal, isPenalty));
        updateImages(isOwnGoal, isPenalty);

        // The empty-view subtitle follows the penalty flag only, so own goals use the plain goal
        // subtitle.
        mContentManagerView.setEmptyViewSubtitle(isPenalty ? R.string.empty_view_subtitle_penalty : R.string.empty_view_subtitle_goal);
    }

    /**
     * With an assister, this line names them, using the full name and falling back to the short
     * name when the full name is null. Without an assister, it shows the match-state label for the
     * minute.
     */
    private String buildFirstLine(UIMatchTime matchTime, UIPlayer assister) {
        if (assister != null) {
            String shortName = assister.getShortName();
            String displayName = assister.getName();
            return getString(R.string.format_assisting_player, displayName == null ? shortName : displayName);
        } else {
            return MatchStateLabels.getLabel(matchTime.getStateCode(), matchTime.getDisplayMinute());
        }
    }

    /**
     * Assisted goals show the score and the minute joined by a dot. Unassisted own goals or
     * penalties show the score and an own-goal or penalty label. Other unassisted goals show only
     * the spaced score. When both flags are set, the own-goal label wins because it is tested
     * first.
     */
    private String buildSecondLine(Score score, UIMatchTime matchTime, boolean assisted, boolean isOwnGoal, boolean isPenalty) {
        if (assisted) {
            return getString(R.string.format_stringOne_dot_stringTwo_spaced, formatScore(score), matchTime.getDisplayMinute());
        } else {

            boolean specialGoal = isOwnGoal || isPenalty;

            if (specialGoal) {
                return getString(R.string.format_stringOne_dot_stringTwo_spaced, getString(R.string.format_stringOne_dash_stringTwo, score.getHome(), score.getAway()), getString(isOwnGoal ? R.string.own_goal : R.string.penalty));
            } else {
                return getString(R.string.format_stringOne_dash_stringTwo_spaced, score.getHome(), score.getAway());
            }
        }
    }

    private String formatScore(Score score) {
        return context.getString(R.string.format_stringOne_dash_stringTwo, score.getHome(), score.getAway());
    }

    private void updateImages(boolean isOwnGoal, boolean isPenalty) {

        // With only one flag set, exactly one image shows. If both own goal and penalty are set,
        // the goal image is hidden and the penalty and own-goal images both show.
        boolean isGoal = !isOwnGoal && !isPenalty;

        mGoalImageView.setVisibility(isGoal ? View.VISIBLE : View.GONE);
        mPenaltyImageView.setVisibility(isPenalty ? View.VISIBLE : View.GONE);
        mOwnGoalImageView.setVisibility(isOwnGoal ? View.VISIBLE : View.GONE);

        // The own-goal image needs the match id, and the flag keeps it from being set up again on
        // later header updates.
        if (isOwnGoal && !ownGoalImageSet) {
            mOwnGoalImageView.setUpImageView(goalEvent.getMatchId());
            ownGoalImageSet = true;
        }
    }

    public void setUpRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void setUpErrorView() {
        // A retry from the error view reloads the discussion through the presenter.
        mContentManagerView.setRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.reload();
            }
        }, true);
    }

    private void setUpTextInput() {
        // Sets the goal's id and type as the target so a sent message is tied to this event;
        // afterwards the presenter is told the message was sent.
        mTextInputView.setTarget(goalEvent.getId(), goalEvent.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                presenter.onMessageSent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.GoalDiscussionActivity");
        super.onStart();
        // The presenter starts after the superclass, and onStop stops it before the superclass, so
        // the two calls mirror each other.
        presenter.start();
    }

    /**
     * This is the counterpart of disableViews: it refreshes the input box and resets the content
     * view.
     */
    @Override
    public void enableViews() {
        mTextInputView.refresh();
        mContentManagerView.reset();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.restart();
    }

    @Override
    public void showRefuteOption() {
        if (refuteGoalMenuItem != null) {
            refuteGoalMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideRefuteOption() {
        if (refuteGoalMenuItem != null) {
            refuteGoalMenuItem.setVisible(false);
        }
    }

    @Override
    public void showLoading() {
        mContentManagerView.showLoading();
    }

    @Override
    public void showContent() {
        mContentManagerView.showContent();
    }

    @Override
    public void showEmpty() {
        mContentManagerView.showEmpty();
    }

    @Override
    public void showError() {
        mContentManagerView.showError();
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        mContentManagerView.showContent();
        setUpReplies(replies);
    }

    /**
     * The RecyclerView's adapter is the test for the first call. The first call creates the
     * adapter and infinite-scroll listener and jumps to the last reply if any exist. Later calls
     * replace the list and mark the pending load as finished, so the adapter and listener are
     * already set in that branch.
     */
    private void setUpReplies(ArrayList<DiscussionReply> replies) {
        if (mRecyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            mRecyclerView.setAdapter(adapter);
            infiniteScrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(),
                    mRecyclerView, adapter, layoutManager, 1);
            mRecyclerView.addOnScrollListener(infiniteScrollListener);
            if (!replies.isEmpty()) {
                RecyclerViewHelper.scrollToLast(mRecyclerView, layoutManager);
            }
        } else {
            adapter.setReplies(replies);
            infiniteScrollListener.setLoaded();
        }
    }

    @Override
    public void onAvatarClicked(UserReply reply, ImageView imageView) {
        // The presenter decides what a tap on an avatar does; one possible result is a call back
        // to openMiniProfile.
        presenter.onAvatarClicked(reply, imageView);
    }

    @Override
    public void openMiniProfile(UserReply reply, ImageView imageView) {
        MiniProfileActivity.start(this, new MiniProfileUser(reply), imageView);
    }

    @Override
    public void updateReply(int position, DiscussionReply reply) {
        // This relies on the adapter created by the first showReplies call.
        adapter.updateReply(position, reply);
    }

    @Override
    public void showSignInToLike() {
        // The Sign in action passes control to presenter.signIn.
        SnackbarHelper.showWithAction(mRootLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.accentGoal, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.signIn();
            }
        }, mBottomTextInputLayout);
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }

    @Override
    public void onLikeReply(int position, int replyId) {
        presenter.likeReply(position, replyId);
    }

    @Override
    public void onUnlikeReply(int position, int replyId) {
        presenter.unlikeReply(position, replyId);
    }

    @Override
    public void showReplyOptions(final int replyId) {
        // The chosen report option is sent to the presenter together with the reply id captured
        // when the dialog opened.
        new ReplyOptionsDialog(this, new ReplyOptionsDialog.Listener() {
            @Override
            public void onOptionSelected(int option) {
                presenter.reportReply(option, replyId);
            }
        }).show();
    }

    @Override
    public void showCommentReported() {
        SnackbarHelper.show(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    @Override
    public void onGoalDeleted() {
        // The toast is shown before finish so the message is still visible after the screen
        // closes.
        Toast.makeText(this, R.string.goal_event_was_deleted, Toast.LENGTH_LONG).show();
        finish();
    }


    //Refute Goal//////////////////////////////

    public void showRefuteDialog() {

        // Asks for confirmation first; only the positive button sends the refute request for the
        // goal's match id, and Cancel just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialogue_goal_title)
                .setMessage(R.string.alert_dialogue_goal_refutation_body)
                .setPositiveButton(R.string.refute, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.refuteGoal(goalEvent.getMatchId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showGoalRefuted() {
        SnackbarHelper.show(mRootLayout, R.string.goal_refuted, mBottomTextInputLayout);
    }

    @Override
    public void showRefuteFailed() {
        // The retry action repeats the same refute request for the goal's match id.
        SnackbarHelper.showWithRetry(mRootLayout, R.string.failed, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.refuteGoal(goalEvent.getMatchId());
            }
        }, mBottomTextInputLayout);
    }

    @Override
    public void showRefuteProgress() {
        // Swaps the refute item for a progress item while a refute runs; hideRefuteProgress swaps
        // them back. Both expect the menu to be inflated already.
        refuteGoalMenuItem.setVisible(false);
        progressBarMenuItem.setVisible(true);
    }

    @Override
    public void hideRefuteProgress() {
        refuteGoalMenuItem.setVisible(true);
        progressBarMenuItem.setVisible(false);
    }


    //Edit scorer//////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The three items are kept in fields so later presenter callbacks can change them, and
        // their starting visibility comes from the current sign-in state.
        getMenuInflater().inflate(R.menu.goal_event_details, menu);

        editScorerMenuItem = menu.findItem(R.id.menu_goal_event_details_edit_scorer);
        refuteGoalMenuItem = menu.findItem(R.id.menu_goal_event_details_refute_goal);
        progressBarMenuItem = menu.findItem(R.id.menu_goal_event_details_progress_bar);

        updateMenuVisibility();

        return true;
    }

    /**
     * The edit-scorer item shows only when the user is signed in and both squads are known. The
     * refute item shows whenever the user is signed in.
     */
    private void updateMenuVisibility() {
        boolean isSignedIn = SessionManager.isSignedIn();

        if (editScorerMenuItem != null) {
            editScorerMenuItem.setVisible(isSignedIn && hasSquads);
            refuteGoalMenuItem.setVisible(isSignedIn);
        }

        if (refuteGoalMenuItem != null) {
            refuteGoalMenuItem.setVisible(SessionManager.isSignedIn());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;

        // Each item handled here returns true; any other item is passed to the superclass.
        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                returnValue = true;
                break;

            case R.id.menu_goal_event_details_edit_scorer:
                openEditScorer();
                returnValue = true;
                break;

            case R.id.menu_goal_event_details_refute_goal:
                showRefuteDialog();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    /**
     * The score parts are parsed with Integer.valueOf, so they must be numeric strings or a
     * NumberFormatException is thrown. A missing scorer or assister is sent as -1.
     */
    private void openEditScorer() {
        Intent intent = ContributeGoalActivity.createIntentDetailed(
                this,
                goalEvent.isHomeEvent(),
                Integer.valueOf(goalEvent.getScore().getHome()),
                Integer.valueOf(goalEvent.getScore().getAway()),
                goalEvent.getMatchId(),
                goalEvent.isOwnGoal(),
                goalEvent.getScorer() != null ? goalEvent.getScorer().getId() : -1,
                goalEvent.getAssister() != null ? goalEvent.getAssister().getId() : -1
        );
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the thread that posted the event, since no thread mode is given;
     * the event is passed straight to the presenter.
     */
    @Subscribe
    public void onScorerUpdated(OnScorerUpdated event) {
        presenter.onScorerUpdated(event);
    }

    @OnClick(R.id.goal_discussion_scorer)
    public void onHeaderScorerClick() {
        // The presenter decides the result of a tap on the scorer name; one possible result is a
        // call back to openScorerDetails.
        presenter.onScorerClicked();
    }

    @Override
    public void openScorerDetails() {
        // Uses the scorer from the intent's goal event and does nothing when there is no scorer.
        UIPlayer scorer = goalEvent.getScorer();
        if (scorer != null) {
            PlayerDetailsActivity.start(this, scorer.getId(), scorer.getName());
        }
    }

    @Override
    public void handleError(int messageId) {
        presenter.handleError(messageId);
    }


    //Errors//////////////////////////////

    @Override
    public void showAccountError(int errorStringId) {
        // When the root layout is bound, a snackbar offers a link to the account screen, and the
        // keyboard is hidden as that screen opens. Otherwise the error is shown as a toast with
        // the looked-up message.
        if (mRootLayout != null) {
            SnackbarHelper.showWithAction(mRootLayout, errorStringId, R.string.view_profile, R.color.accentGoal, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserAccountActivity.start(GoalDiscussionActivity.this);
                    RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                }
            }, mBottomTextInputLayout);
        } else {
            String errorString = ErrorMessages.getMessage(errorStringId);
            Toast.makeText(this, errorString, Toast.LENGTH_LONG).show();
        }
    }


    //Lifecycle//////////////////////////////

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    public void disableViews() {
        // Cancels any message still waiting to be sent before showing the disabled state, so
        // nothing is sent while the screen is inactive.
        mTextInputView.cancelPendingSend();
        mContentManagerView.showDisabled();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus first so no scorer update reaches the presenter after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.GoalDiscussionActivity");
        super.onResume();
    }

}
