/*
 * Shows one match comment with its replies and lets the user like, unlike and report replies, pull
 * to refresh and send a message. The comment arrives as a Parcelable extra under "comment";
 * onCreate inflates the binding and reads that extra, and the activity finishes when the extra is
 * absent. A presenter injected into a package-visible field drives the screen: it calls initViews
 * once, then showReplies, showLoading or showEmpty as results arrive. Clicks, refreshes and dialog
 * choices are forwarded back to the presenter. The binding, the comment and the presenter must all
 * be in place before any of these callbacks run.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.CommentsBinding;
import com.daltelin.daltelin.helpers.ResourceUtils;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.base.BaseActivity2;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.DiscussionRepliesAdapter;
import com.daltelin.daltelin.ui.matchDetails.replies.ReportReasonMapper;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.animation.RecyclerUtils;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.daltelin.utils.common.android.DividerItemDecoration;
import com.daltelin.utils.common.android.ViewAnimations;

import java.util.ArrayList;
import java.util.Arrays;

public class CommentDiscussionActivity extends BaseActivity2 implements CommentDiscussionContracts.CommentDiscussionView,
        ReplyActionListener,
        OnboardingActivity.OnboardingCallbacks {

    /**
     * Copied from the comment extra. It is used for the like header and as the target of sent
     * messages.
     */
    private int commentId;
    private CommentsBinding binding;
    private DiscussionRepliesAdapter repliesAdapter;
    /**
     * Index into R.array.reportCommentOptions for the open report dialog. It is reset to 0
     * whenever the dialog opens and updated on each radio selection.
     */
    private int selectedReportReason;
    private LockableLLMWithSmoothScrolling layoutManager;
    private ScrollNavigationListener infiniteScrollListener;
    /**
     * Package-visible so CommentDiscussionInjector can assign it; it must be set before the screen
     * receives any click, refresh or lifecycle-driven callback.
     */
    CommentDiscussionContracts.CommentPresenter presenter;
    private MatchCommentUIM comment;

    /**
     * Start {@link CommentDiscussionActivity} with the given parameters.
     */
    public static void start(Context context, MatchCommentUIM comment) {
        context.startActivity(createIntentWithComment(context, comment));
    }

    private static Intent createIntent(Context context) {
        return new Intent(context, CommentDiscussionActivity.class);
    }

    /**
     * The key "comment" is also read by readCommentFromIntent and by
     * CommentDiscussionModule.createPresenter, so all three must use the same key.
     */
    private static Intent createIntentWithComment(Context context, MatchCommentUIM comment) {
        Intent intent = createIntent(context);
        intent.putExtra("comment", comment);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before anything touches binding; initViews and every show method depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.comment_discussion);
        readCommentFromIntent();
    }

    /**
     * finish() only asks for the activity to close; this method and onCreate still return normally
     * afterwards.
     */
    private void readCommentFromIntent() {
        final Bundle args = getIntent().getExtras();
        if (args != null) {
            comment = args.getParcelable("comment");
            if (comment != null) {
                commentId = comment.getId();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initViews(final int commentId) {
        setupToolbar();
        setupLikes(commentId);
        setupReplyList();
        setupRefresh();
        setupMessageSender();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupLikes(final int commentId) {
        binding.headerLayout.setCommentId(commentId);
        binding.headerLayout.setOnLikeClickListener(CommentDiscussionActivity.this::onLikeClicked);
    }

    /**
     * Pressing the header like button asks the presenter to show the sign-in prompt whatever the
     * login state, because onNotLoggedIn does nothing else.
     */
    private void onLikeClicked() {
        presenter.onNotLoggedIn();
    }

    private void setupReplyList() {
        layoutManager = new LockableLLMWithSmoothScrolling(CommentDiscussionActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(
                new DividerItemDecoration(this, 1, false, false,
                        R.drawable.divider_black_with_start_magin));
    }

    private void setupRefresh() {
        binding.swipeRefresh.setOnRefreshListener(CommentDiscussionActivity.this::onRefreshRequested);
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getApplicationContext(), R.color.blue_A400));
    }

    private void onRefreshRequested() {
        presenter.onRefresh();
    }

    private void setupMessageSender() {
        binding.textInputView.setTarget(commentId, comment.getType());
        binding.textInputView.setOnMessageSentListener(CommentDiscussionActivity.this::onMessageSent);
    }

    /**
     * A sent message triggers presenter.onRetry, which reloads the discussion after a five-second
     * delay rather than immediately.
     */
    private void onMessageSent() {
        presenter.onRetry();
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        bindReplies(replies);
    }

    @Override
    public void showLoading() {
        binding.swipeRefresh.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.errorView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        binding.emptyView.setVisibility(View.GONE);
        binding.errorView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.GONE);
    }

    /**
     * Whether an adapter is already attached separates the first binding from later ones. The
     * first time, this creates the adapter, attaches the infinite-scroll listener and runs the
     * entry animation once. Later calls replace the adapter's data and recount, so the scroll
     * listener works with the new size.
     */
    private void bindReplies(final ArrayList<DiscussionReply> replies) {
        if (binding.recyclerView.getAdapter() == null) {
            repliesAdapter = new DiscussionRepliesAdapter(replies, this);
            binding.recyclerView.setAdapter(repliesAdapter);
            infiniteScrollListener = new ScrollNavigationListener(this, binding.getRoot(), binding.recyclerView, repliesAdapter, layoutManager, 1);
            binding.recyclerView.addOnScrollListener(infiniteScrollListener);
            infiniteScrollListener.refreshItemCount();
            RecyclerUtils.animateIn(binding.recyclerView, layoutManager);
        } else {
            repliesAdapter.setReplies(replies);
            infiniteScrollListener.refreshItemCount();
        }
    }

    @Override
    public void openReplyUserProfile(final UserReply user, final ImageView profilePicture) {
        MiniProfileActivity.start(this, new MiniProfileUser(user), profilePicture);
    }

    @Override
    public void updateReply(final int index, final DiscussionReply reply) {
        // index is the adapter position reported by the reply's view holder; the adapter must
        // still hold an item at that position.
        repliesAdapter.updateReply(index, reply);
    }

    @Override
    public void showSignInPrompt() {
        SnackbarHelper.showSnackbarWithActionAndViews(binding.contentLayout, R.string.sign_in_to_like,
                R.string.sign_in, R.color.accentComments, this::onSignInButtonClicked,
                binding.rootLayout);
    }

    private void onSignInButtonClicked(View view) {
        presenter.onSignInClicked();
    }

    @Override
    public void openSignIn() {
        OnboardingActivity.start(this);
    }

    @Override
    public void onReplyLikeClicked(final int replyId, final int index) {
        presenter.onLike(replyId, index);
    }

    @Override
    public void onReplyDislikeClicked(final int replyId, final int index) {
        presenter.onUnlike(replyId, index);
    }

    @Override
    public void onReplyMenuClicked(final int replyId) {
        // Resetting to 0 keeps the preselected first option and the stored index in agreement each
        // time the dialog reopens. A report sent without touching the list therefore uses option
        // 0.
        selectedReportReason = 0;
        new AlertDialog.Builder(this, R.style.ReportCommentAlertDialog)
                .setTitle(R.string.report_comment)
                .setSingleChoiceItems(R.array.reportCommentOptions, selectedReportReason, CommentDiscussionActivity.this::onReportOptionSelected)
                .setPositiveButton(R.string.report, (dialog, which) -> submitReport(replyId, dialog, which))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void onReportOptionSelected(final DialogInterface dialog, final int selectedReason) {
        this.selectedReportReason = selectedReason;
    }

    /**
     * Turns the dialog index into its display string, then into a reason code through
     * ReportReasonMapper, because the presenter switches on codes rather than array positions. For
     * example, if the selected entry's text equals R.string.report_comment_abusive, the code is 2
     * and the presenter calls reportAbusive.
     */
    private void submitReport(final int replyId, final DialogInterface dialog, final int which) {
        final String[] reportReasonsArray = getResources().getStringArray(R.array.reportCommentOptions);
        final String selectedReportString = reportReasonsArray[selectedReportReason];
        final int reportReason = ReportReasonMapper.getReportReasonCode(CommentDiscussionActivity.this, selectedReportString);
        presenter.onReport(reportReason, replyId);
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.showSnackbarWithViews(binding.contentLayout, R.string.comment_reported,
                binding.rootLayout);
    }

    @Override
    public void showMessage(int messageResId) {
        presenter.onError(messageResId);
    }

    @Override
    public void showError(int messageResId) {
        // Falls back to a long Toast when the binding has no contentLayout.
        if (binding.contentLayout != null) {
            SnackbarHelper.showSnackbarWithActionAndViews(binding.contentLayout, messageResId,
                    R.string.view_profile, R.color.accentComments, this::onSignInPromptAction,
                    binding.rootLayout);
        } else {
            Toast.makeText(CommentDiscussionActivity.this, ResourceUtils.getString2(messageResId),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The snackbar action opens UserAccountActivity and resets the translation of rootLayout, the
     * view that was handed to the snackbar helper together with contentLayout.
     */
    private void onSignInPromptAction(View view) {
        UserAccountActivity.start(this);
        ViewAnimations.resetTranslations(Arrays.asList(binding.rootLayout));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getScreenName() {
        return "Match Comment Details";
    }
}
