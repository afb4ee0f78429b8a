/*
 * Hosts the discussion screen for one card event and serves as the passive view of a presenter
 * that drives it through the contract callbacks. When the presenter observes this activity's
 * lifecycle, it calls showLikeCount on create to build the toolbar, header, reply list,
 * pull-to-refresh and comment input. It then loads the card and answers with showReplyCount, then
 * showReplies, setButtonsEnabled, showEmptyState or showRetry. User actions such as refresh,
 * retry, sending a comment, liking, flagging, refuting and opening a profile are forwarded to
 * presenter methods. The results come back as snackbars, toasts, visibility switches or new
 * activities. Between calls the activity keeps matchId, the adapter, the scroll listener and the
 * two menu items.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.daltelin.daltelin.databinding.MatchEventDetailsBinding2;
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

/**
 * ReplyActionListener receives taps from the reply rows, since the adapter is built with this
 * activity as its listener; the contract view is the surface the presenter calls back into.
 */
public class CardDiscussionActivity extends BaseActivity2 implements ReplyActionListener,
        CardDiscussionContract.CardDiscussionView, OnboardingActivity.OnboardingCallbacks {

    //------------------------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------------------------

    private static final String BUNDLE_KEY_CARD_EVENT_ID = "cardEventId";

    //------------------------------------------------------------------------------------------
    // Dependencies
    //------------------------------------------------------------------------------------------

    CardDiscussionContract.CardPresenter presenter;

    //------------------------------------------------------------------------------------------
    // Members
    //------------------------------------------------------------------------------------------

    private MatchEventDetailsBinding2 binding;
    /**
     * Created on the first load that has replies, in setUpReplies, and reused afterwards; addReply
     * relies on it, which holds because rows can only be tapped once replies are shown.
     */
    private DiscussionRepliesAdapter adapter;
    /**
     * Both are looked up in onCreateOptionsMenu; the refute item is shown or hidden by login
     * state, and it is swapped with the progress item while a refute request runs.
     */
    private MenuItem refuteMenuItem, progressMenuItem;
    /**
     * Match of the loaded card, stored by showReplyCount on every load and passed to the refute
     * dialog; it stays 0 until the first load finishes.
     */
    private int matchId;
    /**
     * Shared between the RecyclerView and the ScrollNavigationListener built in setUpReplies, so
     * setUpRecyclerView must run before the first replies arrive.
     */
    private LockableLLMWithSmoothScrolling layoutManager;
    /**
     * Built together with the adapter and told to recount through refreshItemCount whenever the
     * reply list is replaced.
     */
    private ScrollNavigationListener scrollListener;

    //------------------------------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------------------------------

    public static void start(Context context, final int cardId) {
        // The card event id travels to the new activity as the BUNDLE_KEY_CARD_EVENT_ID extra.
        context.startActivity(createIntent(context, cardId));
    }

    private static Intent createIntent(Context context, final int cardId) {
        final Intent starterIntent = new Intent(context, CardDiscussionActivity.class);
        starterIntent.putExtra(BUNDLE_KEY_CARD_EVENT_ID, cardId);
        return starterIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set here because the presenter's ON_CREATE call to showLikeCount
        // reads it, and androidx dispatches ON_CREATE after onCreate returns.
        binding = DataBindingUtil.setContentView(this, R.layout.card_discussion_activity);
    }

    /**
     * Performs the one-time screen setup with the card event id, before any load result can
     * arrive.
     */
    @Override
    public void showLikeCount(int eventId) {
        setUpToolbar();
        bindEventId(eventId);
        setUpRecyclerView();
        setUpSwipeRefresh();
        setUpCommentInput(eventId);
        // Retrying from the error view goes through presenter.onViewStarted, which reloads the
        // card.
        binding.errorView.setOnRetryListener(() -> onRetry());
    }

    private void onRetry() {
        presenter.onViewStarted();
    }

    @Override
    protected String getScreenName() {
        return "Card Event Details";
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // getSupportActionBar can return null, hence the guard before enabling the up arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void bindEventId(int eventId) {
        binding.discussionHeader.setEventId(eventId);
    }

    public void setUpRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, false, true, R.drawable.divider_black_with_start_magin));
    }

    private void onRefresh() {
        // Pull-to-refresh reloads through presenter.onViewCreated; setRefreshing(false) is called
        // only in showReplies, while the empty and error paths hide the whole SwipeRefreshLayout
        // instead.
        presenter.onViewCreated();
    }

    private void setUpSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.teal_A400));
    }

    private void setUpCommentInput(int eventId) {
        binding.inputView.setTarget(eventId, "card_events");
        binding.inputView.setOnMessageSentListener(() -> onMessageSent());
    }

    private void onMessageSent() {
        // After a comment is sent, the presenter schedules a reload 5000 ms later instead of
        // reloading at once.
        presenter.onViewResumed();
    }

    @Override
    public void showReplyCount(int matchId) {
        this.matchId = matchId;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another activity, for example onboarding, the presenter re-checks the
        // login state and shows or hides the refute item.
        presenter.onViewDestroyed();
    }

    //------------------------------------------------------------------------------------------
    // State manager implementation
    //------------------------------------------------------------------------------------------

    @Override
    public void showLoading() {
        // The guard covers calls that arrive before onCreateOptionsMenu has looked up the item;
        // the presenter calls this only for a signed-in user.
        if (refuteMenuItem != null) {
            refuteMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideLoading() {
        if (refuteMenuItem != null) {
            refuteMenuItem.setVisible(false);
        }
    }

    @Override
    public void setButtonsEnabled(boolean isYellow, boolean isSecondYellow) {
        // Called when the loaded card has no replies; the empty view's subtitle is matched to the
        // card type.
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setSubtitle(getEmptySubtitle(isYellow, isSecondYellow));
    }

    /**
     * isYellow wins: (true, true) and (true, false) give the yellow text, (false, true) gives the
     * second-yellow text and (false, false) gives the red text.
     */
    private String getEmptySubtitle(boolean isYellow, boolean isSecondYellow) {
        if (isYellow) {
            return getString(R.string.empty_view_subtitle_card_yellow);
        } else if (isSecondYellow) {
            return getString(R.string.empty_view_subtitle_card_second_yellow);
        } else {
            return getString(R.string.empty_view_subtitle_card_red);
        }
    }

    @Override
    public void showEmptyState() {
        // Called on a failed load; the error view is revealed, and its retry listener reloads.
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // Ends any pull-to-refresh spinner and restores the list and refresh layout that the empty
        // or error state may have hidden.
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        setUpReplies(replies);
    }

    private void setUpReplies(ArrayList<DiscussionReply> replies) {
        // The adapter is attached only once, so the scroll listener that holds it is added only
        // once; later loads swap the list into the same adapter and only refresh the listener's
        // item count.
        if (binding.recyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            binding.recyclerView.setAdapter(adapter);
            scrollListener = new ScrollNavigationListener(this, binding.getRoot(), binding.recyclerView, adapter,
                    layoutManager, 1);
            binding.recyclerView.addOnScrollListener(scrollListener);
        } else {
            adapter.setReplies(replies);
            scrollListener.refreshItemCount();
        }
    }

    //------------------------------------------------------------------------------------------
    // Mini profile
    //------------------------------------------------------------------------------------------

    @Override
    public void openReplyUserProfile(UserReply reply, ImageView profileImage) {
        // Goes through the presenter, which calls showUserAvatar straight back with the same
        // arguments.
        presenter.loadUserAvatar(reply, profileImage);
    }

    @Override
    public void showUserAvatar(UserReply reply, ImageView profileImage) {
        MiniProfileActivity.start(this, new MiniProfileUser(reply), profileImage);
    }

    //------------------------------------------------------------------------------------------
    // Like count action
    //------------------------------------------------------------------------------------------

    @Override
    public void addReply(int position, DiscussionReply reply) {
        // Redraws one row after the presenter has changed its liked flag; position is the index
        // the row reported when it was tapped.
        adapter.updateReply(position, reply);
    }

    @Override
    public void hideEmptyState() {
        // Shown when a signed-out user tries to like or unlike; the sign-in action leads through
        // the presenter to showContent, which opens onboarding.
        SnackbarHelper.showSnackbarWithActionAndViews(binding.contentLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.accentCard, view -> onSignInClicked(view), binding.container);
    }

    private void onSignInClicked(View view) {
        presenter.onViewStopped();
    }

    //------------------------------------------------------------------------------------------
    // Sign in action
    //------------------------------------------------------------------------------------------

    @Override
    public void showContent() {
        OnboardingActivity.start(this);
    }

    //------------------------------------------------------------------------------------------
    // Comment menu
    //------------------------------------------------------------------------------------------

    @Override
    public void onReplyLikeClicked(int replyId, int position) {
        // Likes go to presenter.onUserClicked and unlikes to presenter.onReplyLiked; both need
        // position to be a valid index into the presenter's reply list.
        presenter.onUserClicked(replyId, position);
    }

    @Override
    public void onReplyDislikeClicked(int replyId, int position) {
        presenter.onReplyLiked(replyId, position);
    }

    private void onReplyOptionSelected(int replyId, int option) {
        // The presenter maps option 0 to hide, 1 to show, 2 to flag and 3 to unflag; any other
        // value only shows the reported snackbar.
        presenter.onReplyFlagged(option, replyId);
    }

    @Override
    public void onReplyMenuClicked(int replyId) {
        // replyId is captured by the lambda, so the dialog only has to report which option was
        // chosen.
        new ReportCommentDialog(this, option -> onReplyOptionSelected(replyId, option)).show();
    }

    //------------------------------------------------------------------------------------------
    // Flag action
    //------------------------------------------------------------------------------------------

    @Override
    public void hideContent() {
        SnackbarHelper.showSnackbarWithViews(binding.contentLayout, R.string.comment_reported, binding.container);
    }

    //------------------------------------------------------------------------------------------
    // Refute
    //------------------------------------------------------------------------------------------

    @Override
    public void showRetry() {
        // Reached when the load reports the card as not found; the screen closes right after the
        // toast.
        Toast.makeText(this, R.string.card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * If the menu is used before the first load, matchId is 0 and the presenter drops the request
     * because it has no card yet.
     */
    public void showRefuteDialog(int matchId) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialogue_card_title)
                .setMessage(R.string.alert_dialogue_card_refutation_body)
                .setPositiveButton(R.string.refute, (dialog, which) -> onRefuteConfirmed(matchId, dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onRefuteConfirmed(int matchId, DialogInterface dialog, int which) {
        // The dialog confirmation and the failure snackbar's retry both submit through
        // presenter.onReplyClicked.
        presenter.onReplyClicked(matchId);
    }

    @Override
    public void hideRetry() {
        SnackbarHelper.showSnackbarWithViews(binding.contentLayout, R.string.card_refuted, binding.container);
    }

    //------------------------------------------------------------------------------------------
    // Refute failure
    //------------------------------------------------------------------------------------------

    @Override
    public void showFlagCount(int matchId) {
        // Receives the card's match id so that the snackbar action can resubmit the same refute.
        SnackbarHelper.showSnackbarWithAction(binding.contentLayout, R.string.failed, view -> onRetryClicked(matchId, view), binding.container);
    }

    private void onRetryClicked(int matchId, View view) {
        presenter.onReplyClicked(matchId);
    }

    //------------------------------------------------------------------------------------------
    // Progress handling
    //------------------------------------------------------------------------------------------

    @Override
    public void showSnackbar() {
        // Needs both menu items, which exist because a refute starts only from the menu or from
        // its failure snackbar.
        refuteMenuItem.setVisible(false);
        progressMenuItem.setVisible(true);
    }

    @Override
    public void closeScreen() {
        // Reverses showSnackbar after success or failure, so the refute item is visible again.
        refuteMenuItem.setVisible(true);
        progressMenuItem.setVisible(false);
    }

    //------------------------------------------------------------------------------------------
    // Error messages
    //------------------------------------------------------------------------------------------

    @Override
    public void showMessage(int messageId) {
        // The message id makes a round trip through presenter.onRetryClicked, which calls
        // showErrorMessage while the view is alive.
        presenter.onRetryClicked(messageId);
    }

    @Override
    public void showErrorMessage(int errorMessage) {
        // Falls back to a long toast when the binding has no contentLayout to anchor a snackbar.
        if (binding.contentLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(binding.contentLayout, errorMessage, R.string.view_profile, R.color.accentCard, view -> onSignInPromptClicked(view), binding.container);
        } else {
            Toast.makeText(this, ResourceUtils.getString2(errorMessage), Toast.LENGTH_LONG).show();
        }
    }

    private void onSignInPromptClicked(View view) {
        UserAccountActivity.start(this);
        // Resets the translation of container, the view handed to the snackbar helper together
        // with the anchor.
        ViewAnimations.resetTranslations(Arrays.asList(binding.container));
    }

    //------------------------------------------------------------------------------------------
    // Menu and options
    //------------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_discussion, menu);
        refuteMenuItem = menu.findItem(R.id.menu_card_discussion_refute_card);
        progressMenuItem = menu.findItem(R.id.menu_card_discussion_progress_bar);
        // Once the items are found, the presenter decides from the login state whether the refute
        // item shows.
        presenter.onViewPaused();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_card_discussion_refute_card:
                showRefuteDialog(matchId);
                return true;
            case android.R.id.home:
                // The toolbar's up arrow simply closes this screen.
                finish();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }
}
