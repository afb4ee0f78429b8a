/*
 * Shows the reply thread for one state event, built the same way as the penalty discussion screen.
 * The presenter calls loadEvent to wire the toolbar, header, list, swipe refresh, retry and
 * message box, then pushes display states and replies. Empty states carry a subtitle looked up by
 * key. Likes, unlikes, menu choices and avatar taps go to the presenter, which answers through
 * view calls. The adapter and scroll listener are made on the first showReplies and reused on
 * later loads.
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
import com.daltelin.daltelin.databinding.MatchDiscussionBinding;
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

public class StateDiscussionActivity extends BaseActivity2 implements ReplyActionListener, StateDiscussionContract.StateDiscussionView,
        OnboardingActivity.OnboardingCallbacks {

    /**
     * Receives every gesture and reload from this screen. The handlers use it without a null
     * check, so it has to be set before any listener wired in loadEvent can fire.
     */
    StateDiscussionContract.StateDiscussionPresenterContract presenter;

    private MatchDiscussionBinding binding;

    private ScrollNavigationListener scrollListener;
    /**
     * Created in setupList and passed to the scroll listener in updateReplies, so setupList must
     * run before the first showReplies.
     */
    private LockableLLMWithSmoothScrolling layoutManager;
    /**
     * Null until the first showReplies; updateReply depends on that call having happened.
     */
    private DiscussionRepliesAdapter adapter;

    /**
     * The state event id travels to the new screen as an int extra under the "stateEventId" key.
     */
    public static void start(Context context, int stateId) {
        context.startActivity(StateDiscussionActivity.createIntent(context, stateId));
    }

    private static Intent createIntent(Context context, int stateId) {
        Intent intent = new Intent(context, StateDiscussionActivity.class);
        intent.putExtra("stateEventId", stateId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout. The views are wired later in loadEvent rather than here.
        binding = DataBindingUtil.setContentView(this, R.layout.state_discussion_activity);
    }

    @Override
    public void loadEvent(int stateId) {
        setupToolbar();
        binding.headerView.setEventId(stateId);
        setupList();
        setupSwipeRefresh();
        setupMessageBox(stateId);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.viewModel.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupList() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                                                                         LinearLayoutManager.VERTICAL,
                                                                         false,
                                                                         true,
                                                                         R.drawable.divider_black_with_start_magin));
        // The retry listener is registered here, not in loadEvent as on the penalty screen. Retry
        // asks the presenter for a full reload.
        binding.errorView.setOnRetryListener(this::onRetry);
    }

    private void onRetry() {
        presenter.onReloadRequested();
    }

    private void setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        // Same refresh wiring as the penalty screen, with a blue spinner.
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.blue_A400));
    }

    private void onRefresh() {
        presenter.onRefresh();
    }

    private void setupMessageBox(int stateEventId) {
        // Targets the message box at this event with the "state_events" string.
        binding.textInputView.setTarget(stateEventId, "state_events");
        binding.textInputView.setOnMessageSentListener(this::onMessageSent);
    }

    private void onMessageSent() {
        // Sending a reply leaves the timing of the reload to the presenter's scheduleRefresh.
        presenter.scheduleRefresh();
    }

    @Override
    protected String getScreenName() {
        return "State Event Details";
    }

    @Override
    public void showSubtitle(int subtitleKey) {
        // Shows the empty view with a subtitle that ResourceUtils looks up by key, so the
        // presenter chooses the wording without handling strings. The list, error view and refresh
        // container are hidden.
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);

        binding.emptyView.setSubtitle(ResourceUtils.getEmptyViewSubtitle(subtitleKey));
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // As on the penalty screen, the spinner stops before the list is revealed, so a successful
        // pull-to-refresh stops showing progress.
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);

        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);

        updateReplies(replies);
    }

    private void updateReplies(ArrayList<DiscussionReply> replies) {
        // An attached adapter tells the first load apart from later ones. Recreating these pieces
        // on every load would add another scroll listener each time.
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
    public void showEmptyState() {
        // Leaves only the error view visible, the same arrangement the penalty screen uses in
        // showError.
        binding.emptyView.setVisibility(View.GONE);

        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void openReplyUserProfile(UserReply reply,
                                     ImageView avatar) {
        // Routed through the presenter, which decides whether to call openProfile.
        presenter.onAvatarClick(reply, avatar);
    }

    @Override
    public void openProfile(UserReply reply,
                            ImageView v) {
        MiniProfileActivity.start(this, new MiniProfileUser(reply), v);
    }

    @Override
    public void showSignInPrompt() {
        // Shown when a logged-out user tries to like or unlike. The action's click reaches the
        // presenter through onSignInRequired.
        SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout,
                                                      R.string.sign_in_to_like,
                                                      R.string.sign_in,
                                                      R.color.accentState,
                                                      this::onSignInClick,
                                                      new View[]{binding.containerLayout});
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
        presenter.onLikeClick(replyId, position);
    }

    @Override
    public void onReplyDislikeClicked(int replyId,
                                      int position) {
        presenter.onUnlikeClick(replyId, position);
    }

    @Override
    public void updateReply(int position, DiscussionReply reply) {
        // Relies on the adapter created by the first showReplies.
        adapter.updateReply(position, reply);
    }

    private void onReplyMenuItemClick(int replyId,
                                      int menuItemId) {
        // The presenter takes the menu item id first and the reply id second, the reverse of this
        // helper's order.
        presenter.onMenuAction(menuItemId, replyId);
    }

    @Override
    public void onReplyMenuClicked(int replyId) {
        // The dialog passes back the chosen item id. For example, choosing 2 on reply 7 calls
        // presenter.onMenuAction(2, 7).
        new ReportCommentDialog(this, menuItemId -> onReplyMenuItemClick(replyId, menuItemId)).show();
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout,
                                             R.string.comment_reported,
                                             binding.containerLayout);
    }

    @Override
    public void onStateDeleted() {
        // Shows the card_deleted_message text in a long toast before finish closes the screen.
        Toast.makeText(this, R.string.card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The up arrow enabled in setupToolbar closes the screen.
        if (i == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showMessage(int resId) {
        // Messages go through the presenter instead of being shown here directly.
        presenter.onActionError(resId);
    }

    @Override
    public void showErrorMessage(int message) {
        // When there is no root layout to anchor the snackbar, the message falls back to a long
        // Toast with the resolved string.
        if (binding.rootLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout,
                                                          message,
                                                          R.string.view_profile,
                                                          R.color.accentState,
                                                          this::onViewProfileClick,
                                                          new View[]{binding.containerLayout});
        } else {
            Toast.makeText(this, ResourceUtils.getString2(message), Toast.LENGTH_LONG).show();
        }
    }

    private void onViewProfileClick(View v) {
        // Opens the account screen and resets the translation of containerLayout, which is the
        // view the snackbar helper was given.
        UserAccountActivity.start(this);
        ViewAnimations.resetTranslations(Arrays.asList(binding.containerLayout));
    }
}
