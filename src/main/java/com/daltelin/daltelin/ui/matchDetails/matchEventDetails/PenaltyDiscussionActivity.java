/*
 * Shows the reply thread for one penalty event and lets the user refresh it, post a reply, like or
 * unlike replies, open profiles and act on a reply through a menu. The presenter drives the
 * screen. It calls loadEvent to build the toolbar, list, swipe refresh and message box, then
 * pushes showLoading, showError or showReplies as each load finishes. User gestures go back to the
 * presenter, which answers with view calls such as updateReply, showSignInPrompt or openProfile.
 * The adapter and scroll listener are created on the first showReplies and reused after that, so
 * list setup has to run before any replies arrive.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.PenaltyDiscussionBinding;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.daltelin.ui.matchDetails.comments.ReplyActionListener;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.daltelin.utils.common.android.DividerItemDecoration;
import com.daltelin.utils.common.android.ViewAnimations;

import java.util.ArrayList;
import java.util.Arrays;

public class PenaltyDiscussionActivity extends BaseActivity2 implements ReplyActionListener, PenaltyDiscussionContract.PenaltyDiscussionView, OnboardingActivity.OnboardingCallbacks {

    /**
     * Receives every gesture and reload request from this screen. The handlers use it without a
     * null check, so it has to be set before any listener wired in loadEvent can fire.
     */
    PenaltyDiscussionContract.PenaltyDiscussionPresenterContract presenter;

    private PenaltyDiscussionBinding binding;

    /**
     * Created together with the adapter on the first showReplies. When replies are replaced,
     * refreshItemCount keeps its item count in step with the adapter.
     */
    private ScrollNavigationListener scrollListener;
    /**
     * Built in setupList and handed to the scroll listener in updateReplies, so setupList must run
     * before the first showReplies.
     */
    private LockableLLMWithSmoothScrolling layoutManager;
    /**
     * Null until the first showReplies. The presenter calls updateReply only after it has stored a
     * reply list, and it stores that list just before calling showReplies.
     */
    private DiscussionRepliesAdapter adapter;

    /**
     * The event id travels to the new screen as an int extra under the "penaltyEventId" key, which
     * createIntent sets.
     */
    public static void start(Context context, int penaltyId) {
        context.startActivity(PenaltyDiscussionActivity.createIntent(context, penaltyId));
    }

    private static Intent createIntent(Context context, int penaltyId) {
        Intent intent = new Intent(context, PenaltyDiscussionActivity.class);
        intent.putExtra("penaltyEventId", penaltyId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout. The views are wired later in loadEvent, which the presenter
        // calls when the lifecycle reaches ON_CREATE.
        binding = DataBindingUtil.setContentView(this, R.layout.penalty_discussion_activity);
    }

    @Override
    public void loadEvent(int penaltyId) {
        // The same id labels the header and targets the message box, so both always describe one
        // event.
        binding.header.setEventId(penaltyId);
        setupToolbar();
        setupList();
        setupSwipeRefresh();
        setupMessageBox(penaltyId);
        binding.errorView.setOnRetryListener(this::onRetry);
    }

    private void onRetry() {
        presenter.onReloadRequested();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarElevated.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Has to run before the first showReplies because updateReplies passes this layout manager to
     * the scroll listener.
     */
    public void setupList() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that item changes never resize the list itself, so it can skip
        // relaying out the container when the adapter changes.
        binding.recyclerView.setHasFixedSize(true);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                                                                         LinearLayoutManager.VERTICAL,
                                                                         false,
                                                                         true,
                                                                         R.drawable.divider_black_with_start_magin));
    }

    private void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.light_green_A400));
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    private void setupMessageBox(int penaltyEventId) {
        // Points the message box at this event with the "penalty_events" target string; the state
        // screen passes "state_events" instead.
        binding.textInput.setTarget(penaltyEventId, "penalty_events");
        binding.textInput.setOnMessageSentListener(this::onMessageSent);
    }

    private void onMessageSent() {
        // Sending a message does not reload at once. The presenter waits 5000 ms before fetching
        // the discussion again.
        presenter.scheduleRefresh();
    }

    @Override
    protected String getScreenName() {
        return "Penalty Event Details";
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // The spinner is stopped first, so a pull-to-refresh that ends in success stops showing
        // progress before the list is revealed.
        binding.swipeRefresh.setRefreshing(false);

        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);

        updateReplies(replies);
    }

    private void updateReplies(ArrayList<DiscussionReply> replies) {
        // The RecyclerView's attached adapter tells the first load apart from later ones. On the
        // first load the adapter and scroll listener are created once. On later loads the same
        // adapter takes the new list and the listener recounts its items. Creating them again on
        // every load would add another scroll listener per refresh.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            binding.recyclerView.setAdapter(adapter);

            scrollListener = new ScrollNavigationListener(this,
                                                          binding.getRoot(),
                                                          binding.recyclerView,
                                                          adapter,
                                                          layoutManager,
                                                          1);
            binding.recyclerView.addOnScrollListener(scrollListener);
        } else {
            adapter.setReplies(replies);
            scrollListener.refreshItemCount();
        }
    }

    @Override
    public void openReplyUserProfile(UserReply reply,
                                     ImageView v) {
        // Avatar taps go through the presenter, which calls openProfile back on this view.
        presenter.onAvatarClick(reply, v);
    }

    @Override
    public void openProfile(UserReply reply,
                            ImageView v) {
        // The tapped avatar view is passed along with the user built from the reply.
        MiniProfileActivity.start(this, new MiniProfileUser(reply), v);
    }

    @Override
    public void updateReply(int position, DiscussionReply reply) {
        // Only valid once the first showReplies has created the adapter.
        adapter.updateReply(position, reply);
    }

    @Override
    public void showSignInPrompt() {
        // Shown when like or unlike is tapped while logged out. The action's click reaches the
        // presenter through onSignInRequired, and the presenter then calls openOnboarding.
        SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout,
                                                      R.string.sign_in_to_like,
                                                      R.string.sign_in,
                                                      R.color.accentPenalty,
                                                      this::onSignInClick,
                                                      new View[]{binding.contentLayout});
    }

    private void onSignInClick(View v) {
        presenter.onSignInRequired();
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }

    @Override
    public void onReplyLikeClicked(int replyId,
                                   int position) {
        // position is the adapter index. The presenter uses it to index the list it stored and
        // passed to showReplies, so the two must stay in the same order.
        presenter.onLikeClick(replyId, position);
    }

    @Override
    public void onReplyDislikeClicked(int replyId,
                                      int position) {
        presenter.onUnlikeClick(replyId, position);
    }

    private void onMenuAction(int replyId,
                              int menuItem) {
        // The presenter takes the menu item first and the reply id second, the reverse of this
        // helper's order.
        presenter.onMenuAction(menuItem, replyId);
    }

    @Override
    public void onReplyMenuClicked(int replyId) {
        // The dialog reports the chosen menu item. For example, picking item 3 on reply 42 ends in
        // presenter.onMenuAction(3, 42), which reports reply 42.
        new ReportCommentDialog(this, menuItem -> onMenuAction(replyId, menuItem)).show();
    }

    @Override
    public void showReportedMessage() {
        // The presenter calls this at the start of onMenuAction, whichever item was chosen.
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout,
                                             R.string.comment_reported,
                                             binding.contentLayout);
    }

    @Override
    public void onPenaltyDeleted() {
        Toast.makeText(this, R.string.penalty_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void showSnackbarMessage(int message) {
        // When the binding has no root layout to anchor a snackbar, the message falls back to a
        // long Toast with the resolved string.
        if (binding.rootLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout,
                                                          message,
                                                          R.string.view_profile,
                                                          R.color.accentPenalty,
                                                          this::onViewProfileClick,
                                                          new View[]{binding.contentLayout});
        } else {
            Toast.makeText(this, ResourceUtils.getString2(message), Toast.LENGTH_LONG).show();
        }
    }

    private void onViewProfileClick(View v) {
        // Opens the account screen and resets the translation of contentLayout, which is the view
        // the snackbar helper was given.
        UserAccountActivity.start(this);
        ViewAnimations.resetTranslations(Arrays.asList(binding.contentLayout));
    }

    @Override
    public void showMessage(int resId) {
        // Messages are routed through the presenter, which shows them through showSnackbarMessage
        // only while it still holds this view.
        presenter.onActionError(resId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The home item is the up arrow enabled in setupToolbar. It closes the screen instead of
        // navigating to a parent.
        if (i == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
