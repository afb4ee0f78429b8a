/*
 * Runs the discussion screen for one goal event and hands user actions to a presenter, which calls
 * back into the view methods here. Setup happens in showLikeCount, not onCreate: it wires the
 * header, toolbar, reply list, pull-to-refresh, message input, retry handler and the first menu
 * state for the given event id. Three booleans drive option-menu visibility, and each method that
 * changes one calls invalidateOptionsMenu so onCreateOptionsMenu rebuilds the menu from them. The
 * state methods switch between the empty view, the error view and the reply list. A Handler posts
 * a delayed header refresh, and onDestroy drops anything still pending.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.GoalDiscussionBinding;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.daltelin.ui.goalContribution.GoalContributionActivity;
import com.daltelin.daltelin.ui.matchDetails.comments.ReplyActionListener;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.GoalDiscussionContract.GoalDiscussionView;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.penaltyContribution.PenaltyContributionActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.daltelin.auth.AuthTokenStore;
import com.daltelin.utils.common.android.DividerItemDecoration;
import com.daltelin.utils.common.android.ViewAnimations;

import java.util.ArrayList;
import java.util.Collections;

public class GoalDiscussionActivity extends BaseActivity2 implements ReplyActionListener,
        GoalDiscussionView, OnboardingActivity.OnboardingCallbacks {

    private GoalDiscussionBinding binding;
    private DiscussionRepliesAdapter adapter;
    private LockableLLMWithSmoothScrolling layoutManager;
    private ScrollNavigationListener scrollListener;
    /**
     * Read only in onCreateOptionsMenu. A change takes effect only after the invalidateOptionsMenu
     * call that follows each write.
     */
    private boolean editScorerVisible, refuteVisible, progressVisible;
    /**
     * Holds the delayed header refresh so onDestroy can remove it.
     */
    private final Handler headerHandler = new Handler();
    GoalDiscussionContract.GoalPresenter presenter;

    /**
     * The event id travels as an int extra under the key "goalEventId".
     */
    public static void start(Context context, int goalEventId) {
        context.startActivity(createIntent(context, goalEventId));
    }

    private static Intent createIntent(Context context, int goalEventId) {
        Intent intent = new Intent(context, GoalDiscussionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("goalEventId", goalEventId);

        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only here, and every other method dereferences it, so none of them
        // may run before onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.goal_discussion_activity);
    }

    @Override
    protected String getScreenName() {
        return "Goal Event Details";
    }

    @Override
    public void showLikeCount(int eventId) {
        setUpEventId(eventId);
        setUpToolbar();
        setUpRecyclerView();
        setUpSwipeRefresh();
        setUpMessageInput(eventId);
        // A retry tap on the error view reloads the discussion through presenter.onViewResumed.
        binding.errorView.setOnRetryListener(this::retry);
        setUpMenuState();
    }

    private void retry() {
        presenter.onViewResumed();
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setUpRecyclerView() {
        // Kept in a field because setUpAdapter passes this same instance to
        // ScrollNavigationListener, so this must run before the first showReplies.
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, so updates skip a
        // full layout pass.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, false, true,
                R.drawable.divider_black_with_start_magin));
    }

    private void setUpSwipeRefresh() {
        // A pull reloads via presenter.onViewStarted, and showReplies stops the spinner once data
        // arrives.
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.green_A400));
    }

    private void onRefresh() {
        presenter.onViewStarted();
    }

    private void setUpMessageInput(int eventId) {
        // Messages are sent against this event id under the "goal_events" target.
        binding.inputView.setTarget(eventId, "goal_events");
        binding.inputView.setOnMessageSentListener(this::onMessageSent);
    }

    private void onMessageSent() {
        // presenter.onViewPaused reloads the discussion 5000 ms after a message is sent.
        presenter.onViewPaused();
    }

    private void setUpEventId(int eventId) {
        binding.headerView.setEventId(eventId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another activity, the presenter re-checks login and sets the refute and
        // edit-scorer items to match.
        presenter.onPlayerDetailsOpened();
    }

    @Override
    public void showContent() {
        // showContent and hideContent toggle the refute item, while showRetry and hideRetry below
        // toggle the edit-scorer item.
        refuteVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideContent() {
        refuteVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void showRetry() {
        editScorerVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideRetry() {
        editScorerVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void setButtonsEnabled(boolean penalty) {
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        int displayMessage = (penalty) ?
                R.string.empty_view_subtitle_penalty :
                R.string.empty_view_subtitle_goal;
        binding.emptyView.setTitle(displayMessage);
    }

    @Override
    public void showSnackbar() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // Stops the pull-to-refresh spinner first, then shows the list in place of the empty and
        // error views.
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        setUpAdapter(replies);
    }

    private void setUpAdapter(ArrayList<DiscussionReply> replies) {
        // The first call creates the adapter and scroll listener. Later calls swap the reply list
        // and refresh the listener's item count, so the scroll listener is added only once.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            binding.recyclerView.setAdapter(adapter);
            scrollListener =
                    new ScrollNavigationListener(this, binding.getRoot(), binding.recyclerView,
                            adapter, layoutManager, 1);
            binding.recyclerView.addOnScrollListener(scrollListener);
        } else {
            adapter.setReplies(replies);
            scrollListener.refreshItemCount();
        }
    }

    @Override
    public void openReplyUserProfile(UserReply clickedReply, ImageView avatarView) {
        // The presenter answers by calling showUserAvatar with the same reply and view.
        presenter.loadUserAvatar(clickedReply, avatarView);
    }

    @Override
    public void showUserAvatar(UserReply reply, ImageView avatar) {
        // The avatar view goes to MiniProfileActivity.start together with the profile.
        MiniProfileActivity.start(this, new MiniProfileUser(reply), avatar);
    }

    @Override
    public void addReply(int replyPosition, DiscussionReply reply) {
        // Rebinds one row after a like or unlike. The presenter has already changed the reply
        // object at this position.
        adapter.updateReply(replyPosition, reply);
    }

    @Override
    public void showError() {
        // The sign-in action goes through presenter.onPlayerClicked, which calls hideError, which
        // opens onboarding.
        SnackbarHelper.showSnackbarWithActionAndViews(
                binding.rootLayout, R.string.sign_in_to_like, R.string.sign_in,
                R.color.accentGoal, this::onSignInClicked, binding.contentLayout);
    }

    private void onSignInClicked(View v) {
        presenter.onPlayerClicked();
    }

    @Override
    public void hideError() {
        OnboardingActivity.start(this);
    }

    @Override
    public void showEvent() {
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout, R.string.comment_reported,
                binding.contentLayout);
    }

    @Override
    public void hideEvent() {
        // Used when the event no longer exists: a long toast, then the screen closes.
        Toast.makeText(this, R.string.goal_event_was_deleted, Toast.LENGTH_LONG).show();
        finish();
    }

    public void showRefuteDialog() {
        // Only the positive button reaches presenter.onViewStopped, which submits the refutation.
        // Cancel has no listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialogue_goal_title)
                .setMessage(R.string.alert_dialogue_goal_refutation_body)
                .setPositiveButton(R.string.refute, this::onRefuteConfirmed)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onRefuteConfirmed(DialogInterface dialog, int which) {
        presenter.onViewStopped();
    }

    @Override
    public void showLogin() {
        // Shown after a refutation succeeds. openProfile below handles failure with a retry action
        // that submits again.
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout, R.string.goal_refuted,
                binding.contentLayout);
    }

    @Override
    public void openProfile() {
        SnackbarHelper.showSnackbarWithAction(
                binding.rootLayout, R.string.failed, this::onRefuteRetry, binding.contentLayout);
    }

    private void onRefuteRetry(View view) {
        presenter.onViewStopped();
    }

    @Override
    public void showLoading() {
        // While a refutation is pending, the progress item replaces the refute item. hideLoading
        // restores the refute item.
        progressVisible = true;
        refuteVisible = false;
        invalidateOptionsMenu();
    }

    @Override
    public void hideLoading() {
        progressVisible = false;
        refuteVisible = true;
        invalidateOptionsMenu();
    }

    @Override
    public void showEmptyState() {
        SnackbarHelper.showSnackbar(binding.getRoot(), R.string.goal_contribution_success_edit_message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated fresh on each call, so item visibility always reflects the three
        // flags at the last invalidation.
        getMenuInflater().inflate(R.menu.goal_event_details, menu);
        menu.findItem(R.id.menu_goal_event_details_edit_scorer).setVisible(editScorerVisible);
        menu.findItem(R.id.menu_goal_event_details_refute_goal).setVisible(refuteVisible);
        menu.findItem(R.id.menu_goal_event_details_progress_bar).setVisible(progressVisible);
        return true;
    }

    private void setUpMenuState() {
        // Both edit-scorer and refute start visible only when an auth token is stored.
        // progressVisible is left unchanged.
        editScorerVisible = refuteVisible =
                new AuthTokenStore(this).hasAuthToken();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen. Edit scorer asks the presenter, which opens the penalty or goal
        // contribution screen. Refute shows a confirmation dialog first.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_goal_event_details_edit_scorer:
                presenter.onViewDestroyed();
                return true;
            case R.id.menu_goal_event_details_refute_goal:
                showRefuteDialog();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showReplyCount(int eventId) {
        // When the goal contribution finishes, its callback calls presenter.onBackPressed, which
        // schedules a header refresh and shows a success snackbar.
        startActivity(GoalContributionActivity.newGoalEventIntent(this, eventId,
                this::onGoalContributionDone));
    }

    private void onGoalContributionDone() {
        presenter.onBackPressed();
    }

    @Override
    public void showScorer(int matchId, int eventId, int side, UIPlayer scorer) {
        // side is the value computed by the presenter, either a team id or -1, and only the
        // scorer's id is passed on.
        startActivity(PenaltyContributionActivity.createIntentForGoal(this, matchId, eventId,
                side, scorer.getId(), this::onPenaltyContributionDone));
    }

    private void onPenaltyContributionDone() {
        presenter.onBackPressed();
    }

    @Override
    public void hideEmptyState() {
        // Refreshes the header 6000 ms later. headerHandler is bound to the main looper, since
        // the activity is created on the main thread.
        headerHandler.postDelayed(this::scrollToBottom, 6000);
    }

    private void scrollToBottom() {
        binding.headerView.start();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so the delayed header refresh
        // cannot run after destruction.
        headerHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMessage(int messageId) {
        // The presenter calls back showFlagCount with the same id.
        presenter.onReplyClicked(messageId);
    }

    /**
     * messageId is used as the message resource in both branches. The snackbar is used when
     * rootLayout is bound, and the toast otherwise.
     */
    @Override
    public void showFlagCount(int messageId) {
        if (binding.rootLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(
                    binding.rootLayout, messageId, R.string.view_profile, R.color.accentGoal, this::openAccount, binding.contentLayout);
        } else {
            Toast.makeText(this, ResourceUtils.getString2(messageId), Toast.LENGTH_LONG).show();
        }
    }

    private void openAccount(View v) {
        UserAccountActivity.start(this);
        // Also resets translations on contentLayout, the view the snackbar helpers were given.
        ViewAnimations.resetTranslations(Collections.singletonList(binding.contentLayout));
    }

    @Override
    public void onReplyMenuClicked(int replyId) {
        // The dialog reports the chosen item as an int, which the presenter maps from 0 to 3 onto
        // flag, hide, show and unflag.
        new ReportCommentDialog(this, menuItem -> onCommentAction(replyId, menuItem)).show();
    }

    private void onCommentAction(int replyId, int resId) {
        presenter.onReplyFlagged(resId, replyId);
    }

    @Override
    public void onReplyLikeClicked(int replyId, int position) {
        // A like tap goes to presenter.onUserClicked, which likes the reply. The dislike tap below
        // goes to onReplyLiked, which unlikes it.
        presenter.onUserClicked(replyId, position);
    }

    @Override
    public void onReplyDislikeClicked(int replyId, int position) {
        presenter.onReplyLiked(replyId, position);
    }
}
