/*
 * Shows one match comment as a header with its replies listed below, and lets the user like the
 * comment, like, unlike and report replies, open author profiles and post replies. The comment
 * arrives as a parcelable extra written by start; onCreate reads it and builds a
 * CommentDiscussionPresenter for its id, which drives the screen through the DiscussionView
 * callbacks. Views are bound in initViews, not onCreate, so every bound field stays null until
 * that callback runs. The local liked flag, set in showComment, decides whether a tap on the thumb
 * likes or unlikes, and the reply adapter and scroll listener are made on the first bind and
 * reused afterwards.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.ErrorMessages;
import com.daltelin.daltelin.utils.helpers.SnackbarHelper;
import com.daltelin.daltelin.utils.helpers.TimeFormatter;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.utils.images.ImageLoader;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.ReportHelper;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.DiscussionRepliesAdapter;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.MessageSentListener;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

public class CommentDiscussionActivity extends BaseActivity implements ReplyActions.ReplyListener, DiscussionView,
        OnboardingActivity.OnOnboardingCallback {

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.comment_discussion_contentManager) ContentManagerView mContentManagerView;
    @BindView(R.id.comment_discussion_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.comment_discussion_textInputView) TextInputView mTextInputView;
    @BindView(R.id.comment_discussion_rootLayout) LinearLayout mRootLayout;
    @BindView(R.id.bottom_text_input_layout) View mBottomTextInputLayout;
    @BindColor(R.color.white) int mLikeIconColorActive;
    @BindColor(R.color.icon_white_inactive) int mColorIconInactive;

    @BindView(R.id.comment_discussion_ic_thumb_up) ImageView mLikeIcon;
    @BindView(R.id.comment_discussion_likes_counter) TextView mLikesCounter;
    @BindView(R.id.comment_discussion_header_timestamp) TextView mTimestamp;
    @BindView(R.id.comment_discussion_header_body_text) TextView mBodyText;
    @BindView(R.id.comment_discussion_header_username) TextView mUsername;
    @BindView(R.id.comment_discussion_header_avatar) ImageView mAvatar;
    @BindView(R.id.comment_discussion_user_badge) ImageView mUserBadge;

    private LockableLLMWithSmoothScrolling layoutManager;
    private MatchCommentUIM comment;
    private CommentDiscussionPresenter presenter;
    private DiscussionRepliesAdapter adapter;
    private InfiniteScrollListener scrollListener;

    private int commentId;
    private MatchCommentUser user;
    /**
     * Like state of the header comment as last passed to showComment; onCommentLikeClick branches
     * on it, so it changes only when the presenter calls showComment again.
     */
    private boolean liked;
    /**
     * Index of the reason checked in the report dialog; it is reset to 0 each time the dialog
     * opens and updated on every tap in the list.
     */
    private int selectedReason;

    public static void start(Context context, MatchCommentUIM comment) {
        context.startActivity(createIntent(context, comment));
    }

    private static Intent intentFor(Context context) {
        return new Intent(context, CommentDiscussionActivity.class);
    }

    private static Intent createIntent(Context context, MatchCommentUIM comment) {
        Intent intent = intentFor(context);
        // The "comment" key must match the one readExtras reads; MatchCommentUIM travels as a
        // Parcelable.
        intent.putExtra("comment", comment);
        return intent;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return "Match Comment Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle step reports its timestamp to Firebase Performance's AppStartTrace under
        // this activity's fully qualified name.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.CommentDiscussionActivity");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_discussion);
        // The extras must be read first because the presenter is built with commentId taken from
        // the comment.
        readExtras();
        presenter = new CommentDiscussionPresenter(this, commentId);
        presenter.init();
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // finish() only schedules the close, so onCreate carries on, and commentId keeps its
        // default 0 when there is no extra or no comment.
        if (extras != null) {
            comment = extras.getParcelable("comment");
            if (comment != null) {
                user = comment.getUser();
                commentId = comment.getId();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initViews() {
        // Fields annotated with BindView and BindColor are null or 0 until this runs, and no
        // unbind follows, so they stay set for the activity's lifetime.
        ButterKnife.bind(this);
        setupToolbar();
        // The header is filled straight from the intent's comment; the presenter can repaint it
        // later through showComment.
        showComment(comment.getHappenedAt(), comment.getNumberOfLikes(), comment.isLikedByCurrentUser(),
                comment.getMessageBody(), comment.getUser());
        setupRecyclerView();
        setupContentManager();
        setupTextInput();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showComment(long timeStamp, String numberOfLikes, boolean likedByCurrentUser, String body,
                            MatchCommentUser user) {
        // The flag is stored before anything is drawn, because both the icon tint and later like
        // taps read it.
        liked = likedByCurrentUser;
        ImageLoader.load(user.getProfilePictureUrl(), mAvatar, R.drawable
                .ic_account_circle_no_padding_white_40dp);
        mUsername.setText(user.getUsername());
        mTimestamp.setText(TimeFormatter.formatTimestamp(timeStamp));
        mBodyText.setText(body);
        // Lets a long body scroll inside its own bounds instead of pushing the replies list down.
        mBodyText.setMovementMethod(new ScrollingMovementMethod());
        mLikesCounter.setText(numberOfLikes);
        mLikeIcon.setColorFilter(liked ? mLikeIconColorActive : mColorIconInactive, PorterDuff.Mode.SRC_IN);
        // numberOfLikes must be a decimal integer string, since Integer.valueOf throws
        // NumberFormatException otherwise; "0" hides the counter but keeps its space, while "3"
        // shows it.
        mLikesCounter.setVisibility(Integer.valueOf(numberOfLikes) > 0 ? View.VISIBLE : View.INVISIBLE);
        showUserBadge(user);
    }

    private void showUserBadge(MatchCommentUser user) {
        // The badge is only ever shown here; for a user without one, nothing hides it, so its
        // visibility comes from the layout.
        if (user.hasBadge()) {
            mUserBadge.setVisibility(View.VISIBLE);
            mUserBadge.setImageResource(this.user.isStaff() ? R.drawable.ic_user_badge_staff_header_24dp : R.drawable
                    .ic_user_badge_verified_header_24dp);
        }
    }

    private void setupRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    public void setupContentManager() {
        // A pull or retry on the content manager asks the presenter to load the replies again.
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.retry();
            }
        });
    }

    private void setupTextInput() {
        // Points the input at this comment's id and type; after a send completes, the listener
        // tells the presenter through onReplySent.
        mTextInputView.setTarget(commentId, comment.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                presenter.onReplySent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.CommentDiscussionActivity");
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void showLoading() {
        // The text input is refreshed each time a load starts, before the loading state is shown.
        mTextInputView.refresh();
        mContentManagerView.showLoading();
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // The content state is switched on before binding so the list is visible when the entry
        // animation runs.
        mContentManagerView.showContent();
        bindReplies(replies);
    }

    @Override
    public void showEmpty() {
        mContentManagerView.showEmpty();
    }

    @Override
    public void showContent() {
        mContentManagerView.showContent();
    }

    @Override
    public void showError() {
        mContentManagerView.showError();
    }

    @Override
    public void showRetry() {
        mContentManagerView.showOffline();
    }

    private void bindReplies(ArrayList<DiscussionReply> replies) {
        // The RecyclerView's own adapter is checked: the first batch builds the adapter, the
        // scroll listener and the entry animation, and later batches only replace items.
        if (mRecyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            mRecyclerView.setAdapter(adapter);
            // Snackbars from the scroll listener attach to the content manager's root view, since
            // this screen has no coordinator field.
            scrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(), mRecyclerView,
                    adapter, layoutManager, 1);
            mRecyclerView.addOnScrollListener(scrollListener);
            scrollListener.setLoaded();
            RecyclerViewHelper.runLayoutAnimation(mRecyclerView, layoutManager);
        } else {
            adapter.setItems(replies);
            scrollListener.setLoaded();
        }
    }

    @OnClick(R.id.comment_discussion_ic_thumb_up)
    public void onCommentLikeClick() {
        // Which call the presenter gets depends on the liked flag: true sends unlikeComment, false
        // sends likeComment, both with this comment's id.
        if (liked) {
            presenter.unlikeComment(commentId);
        } else {
            presenter.likeComment(commentId);
        }
    }

    /**
     * A tap on either the avatar or the badge opens the comment author's profile through the
     * presenter.
     */
    @OnClick({R.id.comment_discussion_header_avatar, R.id.comment_discussion_user_badge})
    public void onCommentAuthorClick() {
        presenter.onAuthorClick();
    }

    @Override
    public void openAuthorProfile() {
        MiniProfileActivity.start(this, new MiniProfileUser(user), mAvatar);
    }

    @Override
    public void openReplyAuthorProfile(UserReply user, ImageView avatar) {
        MiniProfileActivity.start(this, new MiniProfileUser(user), avatar);
    }

    @Override
    public void updateReply(int position, DiscussionReply reply) {
        // Requires the adapter from bindReplies; position indexes its current reply list.
        adapter.updateItem(position, reply);
    }

    @Override
    public void showSignInToLikeSnackbar() {
        // The snackbar is anchored to the bottom input layout so it sits above the text field
        // rather than covering it.
        SnackbarHelper.showActionAnchored(mRootLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.accentComments, new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSignInClick();
            }
        }, mBottomTextInputLayout);
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }

    @Override
    public void likeReply(int id, int position) {
        presenter.likeReply(id, position);
    }

    @Override
    public void unlikeReply(int id, int position) {
        presenter.unlikeReply(id, position);
    }

    @Override
    public void showReportDialog(final int reportedId) {
        // The first option starts checked, so pressing Report without choosing sends reason index
        // 0.
        selectedReason = 0;
        new AlertDialog.Builder(this, R.style.ReportCommentAlertDialog)
                .setTitle(R.string.report_comment)
                .setSingleChoiceItems(R.array.reportCommentOptions, selectedReason, new DialogInterface
                        .OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        selectedReason = i;
                    }
                })
                .setPositiveButton(R.string.report, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The chosen label is looked up again and mapped back to an id: picking
                        // the third option sets selectedReason to 2, its string is read from the
                        // array, and ReportHelper.getReasonId turns it into the id sent with
                        // reportedId.
                        String reason = getResources().getStringArray(R.array.reportCommentOptions)[selectedReason];
                        presenter.report(ReportHelper.getReasonId(CommentDiscussionActivity.this, reason), reportedId);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showReportedSnackbar() {
        SnackbarHelper.showAnchored(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    @Override
    public void showMessage(int messageId) {
        // The message id is passed on unchanged to the presenter's onReportClick; nothing is shown
        // here.
        presenter.onReportClick(messageId);
    }

    @Override
    public void showErrorSnackbar(int messageId) {
        // mRootLayout is set only once initViews has bound the views; before that, the message
        // falls back to a Toast with the text from ErrorMessages.
        if (mRootLayout != null) {
            SnackbarHelper.showActionAnchored(mRootLayout, messageId, R.string.view_profile, R.color.accentComments, new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action opens the user's account screen and hides the keyboard attached
                    // to the bottom input.
                    UserAccountActivity.start(CommentDiscussionActivity.this);
                    RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                }
            }, mBottomTextInputLayout);
        } else {
            Toast.makeText(this, ErrorMessages
                    .getMessage(messageId), Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success;
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in setupToolbar, closes this screen and returns to
            // whatever started it.
            case android.R.id.home:
                finish();
                success = true;
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before the superclass so its callbacks end while the activity
        // is still in a stopped-but-valid state.
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void clearInput() {
        mTextInputView.cancelPendingSend();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before super.onDestroy, while the activity and its views are
        // still in place.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.CommentDiscussionActivity");
        super.onResume();
    }
}
