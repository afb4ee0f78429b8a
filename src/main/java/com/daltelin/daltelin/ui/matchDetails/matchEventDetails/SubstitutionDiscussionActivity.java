/*
 * Substitution-event discussion screen that renders what its presenter asks for and forwards user
 * actions back to it. onCreate only sets the layout; the rest of the setup happens in
 * showLikeCount, which the presenter calls when the lifecycle reaches create. Replies appear in a
 * swipe-to-refresh list, and the comment input leads to a delayed reload. A toolbar item opens a
 * refutation dialog using the match id the presenter last reported. While a refutation is
 * submitted, that item is swapped for a progress item until the presenter reports the outcome with
 * a snackbar.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.databinding.SubstitutionDiscussionBinding;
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

public class SubstitutionDiscussionActivity extends BaseActivity2
        implements ReplyActionListener, SubstitutionDiscussionContract.SubstitutionDiscussionView,
        OnboardingActivity.OnboardingCallbacks {

    /**
     * Intent extra key under which start stores the event id.
     */
    private static final String SUBSTITUTION_EVENT_ID = "substitutionEventId";

    /**
     * Package-visible so it can be assigned from outside this class; every handler below forwards
     * to it and needs it set.
     */
    SubstitutionDiscussionContract.SubstitutionPresenter presenter;
    /**
     * Match id from the last showReplyCount. It stays 0 until the first load, and a refute
     * confirmed with it then is ignored, because the presenter's discussion is still null.
     */
    private int pendingMatchId;
    private MenuItem refuteMenuItem;
    private MenuItem progressMenuItem;
    private ScrollNavigationListener scrollListener;
    private DiscussionRepliesAdapter adapter;
    private LockableLLMWithSmoothScrolling layoutManager;
    private SubstitutionDiscussionBinding binding;

    public static void start(Context context, int id) {
        context.startActivity(createIntent(context, id));
    }

    private static Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, SubstitutionDiscussionActivity.class);
        intent.putExtra(SUBSTITUTION_EVENT_ID, id);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist here, because the presenter's create callback runs after this method
        // returns and calls showLikeCount, which reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.substitution_discussion_activity);
    }

    /**
     * Builds the whole screen for eventId in this order: toolbar, header, list, pull-to-refresh,
     * comment input, then the error view's retry. It runs once per create.
     */
    @Override
    public void showLikeCount(int eventId) {
        setupToolbar();
        setupEventId(eventId);
        setupRecycler();
        setupRefresh();
        setupCommentInput(eventId);
        binding.errorView.setOnRetryListener(this::retryLoad);
    }

    private void retryLoad() {
        presenter.onRetry();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setupRecycler() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Declares that the list's size does not depend on its contents, so adapter updates avoid
        // a full relayout.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                1, false, true,
                R.drawable.divider_black_with_start_magin));
    }

    private void setupRefresh() {
        // A pull goes to presenter.onRefresh, which reloads; showReplies stops the spinner when
        // the new list arrives.
        binding.swipeRefresh.setOnRefreshListener(this::refreshDiscussion);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(),
                R.color.blue_grey_400));
    }

    private void refreshDiscussion() {
        presenter.onRefresh();
    }

    private void setupCommentInput(int eventId) {
        // Targets the input at this event under the substitution_events key. After a send, the
        // presenter reloads the discussion about 5 s later.
        binding.textInput.setTarget(eventId, "substitution_events");
        binding.textInput.setOnMessageSentListener(this::sendMessage);
    }

    private void sendMessage() {
        presenter.onMessageSent();
    }

    private void setupEventId(int eventId) {
        binding.headerView.setEventId(eventId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity re-runs the presenter's login check, so the refute item
        // appears once the user has signed in, for example through onboarding.
        presenter.onViewStopped();
    }

    @Override
    public void showLoading() {
        // The menu may not exist yet, hence the null checks. onCreateOptionsMenu applies the same
        // state once the menu exists.
        if (refuteMenuItem != null) refuteMenuItem.setVisible(true);
    }

    @Override
    public void hideLoading() {
        if (refuteMenuItem != null) refuteMenuItem.setVisible(false);
    }

    @Override
    public void showReplyCount(int matchId) {
        pendingMatchId = matchId;
    }

    @Override
    public void showEmptyState() {
        // Only the empty view stays visible; the list and its refresh container are hidden.
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        // Used by the presenter on a failed load: the error view, with its retry, replaces every
        // other state.
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> discussionReplies) {
        binding.swipeRefresh.setRefreshing(false);

        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);

        // The adapter and scroll listener are created on the first delivery only. Later deliveries
        // reuse them, so both fields are set whenever the recycler already has an adapter.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(discussionReplies, this);
            binding.recyclerView.setAdapter(adapter);

            scrollListener = new ScrollNavigationListener(this, binding.getRoot(), binding.recyclerView,
                    adapter, layoutManager, 1);
            binding.recyclerView.addOnScrollListener(scrollListener);

        } else {
            adapter.setReplies(discussionReplies);
            scrollListener.refreshItemCount();
        }
    }

    @Override
    public void openReplyUserProfile(UserReply userReply, ImageView avatar) {
        // Avatar taps make a round trip through the presenter, which calls showUserAvatar to open
        // the mini profile from the avatar view.
        presenter.loadUserAvatar(userReply, avatar);
    }

    @Override
    public void showUserAvatar(UserReply userReply, ImageView avatar) {
        MiniProfileActivity.start(this, new MiniProfileUser(userReply), avatar);
    }

    @Override
    public void addReply(int position, DiscussionReply reply) {
        adapter.updateReply(position, reply);
    }

    @Override
    public void showContent() {
        // Shown when a signed-out user taps like or unlike. The sign-in action goes to the
        // presenter, which calls hideContent to start onboarding.
        SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout,
                R.string.sign_in_to_like, R.string.sign_in, R.color.accentLineUpOrSub,
                this::onSignInClicked, binding.container);
    }

    private void onSignInClicked(View view) {
        presenter.onSignInClicked();
    }

    @Override
    public void hideContent() {
        // Show onboarding
        OnboardingActivity.start(this);
    }

    @Override
    public void onReplyLikeClicked(int replyId, int position) {
        // Like clicks go to onUserClicked and dislike clicks to onReplyLiked, which are the
        // presenter's like and unlike handlers respectively.
        presenter.onUserClicked(replyId, position);
    }

    @Override
    public void onReplyDislikeClicked(int replyId, int position) {
        presenter.onReplyLiked(replyId, position);
    }

    private void onRefuteConfirmed(int replyId, int type) {
        // Argument order changes here: the dialog's chosen type comes first, then the reply id.
        presenter.onReplyFlagged(type, replyId);
    }

    @Override
    public void onReplyMenuClicked(int replyId) {
        ReportCommentDialog reportCommentDialog = new ReportCommentDialog(this,
                type -> onRefuteConfirmed(replyId, type));
        reportCommentDialog.show();
    }

    @Override
    public void showRetry() {
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout,
                R.string.comment_reported, binding.container);
    }

    @Override
    public void hideRetry() {
        // Used when the discussion no longer exists: a toast is shown and the screen closes.
        Toast.makeText(this, R.string.card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    public void showRefuteDialog(int matchId) {
        // Confirming calls presenter.onReplyClicked with matchId, which swaps the refute item for
        // the progress item and submits the refutation. Cancel just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialogue_substitution_title)
                .setMessage(R.string.alert_dialogue_substitution_refutation_body)
                .setPositiveButton(R.string.refute, (dialogInterface, i) ->
                        onRefuteDialogConfirmed(matchId, dialogInterface, i))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onRefuteDialogConfirmed(int matchId, DialogInterface dialogInterface, int i) {
        presenter.onReplyClicked(matchId);
    }

    @Override
    public void showSnackbar() {
        SnackbarHelper.showSnackbarWithViews(binding.rootLayout,
                R.string.substitution_refuted, binding.container);
    }

    @Override
    public void showFlagCount(int matchId) {
        // Failure snackbar whose action retries the same submission with the same matchId.
        SnackbarHelper.showSnackbarWithAction(binding.rootLayout,
                R.string.failed, (v -> onRetryClicked(matchId, v)), binding.container);
    }

    private void onRetryClicked(int matchId, View v) {
        presenter.onReplyClicked(matchId);
    }

    @Override
    public void closeScreen() {
        // Requires both menu items from onCreateOptionsMenu. closeScreen shows progress during a
        // submission, and showLogin restores the refute item afterwards.
        refuteMenuItem.setVisible(false);
        progressMenuItem.setVisible(true);
    }

    @Override
    public void showLogin() {
        refuteMenuItem.setVisible(true);
        progressMenuItem.setVisible(false);
    }

    @Override
    public void showMessage(int messageId) {
        // Goes through the presenter and comes back as showErrorMessage with the same id.
        presenter.onRetryClicked(messageId);
    }

    /**
     * messageId is used as a string resource id for both the snackbar text and the toast fallback.
     */
    @Override
    public void showErrorMessage(int messageId) {
        if (binding.rootLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(binding.rootLayout, messageId,
                    R.string.view_profile, R.color.accentLineUpOrSub, (v -> onProfileClicked(v)),
                    binding.container);
        } else {
            Toast.makeText(this, ResourceUtils.getString2(messageId), Toast.LENGTH_LONG).show();
        }
    }

    private void onProfileClicked(View v) {
        // Opens the account screen and resets any translation on the container passed to the
        // snackbar helpers.
        UserAccountActivity.start(this);
        ViewAnimations.resetTranslations(Arrays.asList(binding.container));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.substitution_discussion, menu);
        refuteMenuItem = menu.findItem(R.id.menu_substitution_discussion_refute_substitution);
        progressMenuItem = menu.findItem(R.id.menu_substitution_discussion_progress_bar);
        // Called after both items are found, so the presenter's login check sets the refute item's
        // visibility on a ready menu.
        presenter.onViewDestroyed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menu_substitution_discussion_refute_substitution:
                // Opens the refute dialog for the match id from the last load.
                showRefuteDialog(pendingMatchId);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        return "Substitution Event Details";
    }
}
