/*
 * Shows the discussion screen for one penalty event: a header with the kick outcome, the shoot-out
 * index and running score and the taker's name, then a list of replies and an input box for
 * posting new ones. The penalty arrives as a Parcelable extra under "penaltyEvent", and its id is
 * handed to PenaltyDiscussionPresenter. The presenter's initialize, start and stop calls are tied
 * to onCreate, onStart and onStop. The presenter drives the screen through the DiscussionView
 * callbacks here (load states, replies, prompts, dialogs). User actions such as retry, sent
 * messages, likes, report options and header taps are passed back to it, and the screen opens the
 * other activities it is asked to.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.daltelin.daltelin.utils.messages.ErrorMessages;
import com.daltelin.daltelin.utils.messages.SnackbarHelper;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventPenalty;
import com.daltelin.daltelin.ui.BaseActivity;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.DiscussionView;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.DiscussionRepliesAdapter;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.MessageSentListener;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.PlayerNameFormatter;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.ReplyOptionsDialog;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.TextInputView;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.onboarding.account.UserAccountActivity;
import com.daltelin.daltelin.ui.playerDetails.PlayerDetailsActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

public class PenaltyDiscussionActivity extends BaseActivity implements DiscussionView, PenaltyDiscussionContract.ReplyListener, OnboardingActivity.OnOnboardingCallback {

    /**
     * Created in onCreate once the penalty is loaded; the lifecycle methods and every listener
     * below call into it.
     */
    private PenaltyDiscussionPresenter presenter;
    /**
     * Read from the intent extras; the header, the text input target and the taker profile link
     * all read from it.
     */
    private TimelineEventPenalty penalty;

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.penalty_discussion_taker) TextView mTaker;
    @BindView(R.id.penalty_discussion_secondary_text) TextView mDetails;
    @BindView(R.id.penalty_discussion_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.penalty_discussion_textInputView) TextInputView mTextInputView;
    @BindView(R.id.penalty_discussion_contentManager) ContentManagerView mContentManagerView;
    @BindView(R.id.bottom_text_input_layout) LinearLayout mBottomTextInputLayout;
    @BindView(R.id.penalty_discussion_penalty_shootout_kick_imageView) PenaltyShootOutKickImageView
            mPenaltyShootOutKickImageView;
    @BindView(R.id.penalty_discussion_activity_rootLayout) LinearLayout mRootLayout;

    /**
     * Created in setupRecyclerView and later shared with the infinite scroll listener and the
     * scroll-to-end call in setupReplies.
     */
    private LockableLLMWithSmoothScrolling layoutManager;
    /**
     * Null until the first setupReplies call creates it, together with scrollListener; later calls
     * reuse both.
     */
    private DiscussionRepliesAdapter adapter;
    private InfiniteScrollListener scrollListener;

    /**
     * The extra key here must match the one read in loadPenaltyEvent, or the screen finishes
     * without data.
     */
    private static Intent createIntent(Context context, TimelineEventPenalty penalty) {
        Intent intent = new Intent(context, PenaltyDiscussionActivity.class);
        intent.putExtra("penaltyEvent", penalty);
        return intent;
    }

    /**
     * Public entry point; callers pass the penalty event to discuss.
     */
    public static void start(Context context, TimelineEventPenalty penalty) {
        context.startActivity(createIntent(context, penalty));
    }

    @Override
    protected String getToolbarTitle() {
        return "Penalty Event Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records the onCreate time for Firebase Performance's app start trace; onStart and
        // onResume record their stages the same way.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyDiscussionActivity");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.penalty_discussion_activity);
        // Binding must follow setContentView because the views are looked up in the layout that
        // was just inflated.
        ButterKnife.bind(this);

        // Runs before the presenter is built because the presenter needs the penalty's id.
        loadPenaltyEvent();

        presenter = new PenaltyDiscussionPresenter(this, penalty.getId());
        presenter.initialize();
    }

    /**
     * Closes the screen when the intent has no extras at all or carries no "penaltyEvent" parcel.
     */
    private void loadPenaltyEvent() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            penalty = extras.getParcelable("penaltyEvent");
            if (penalty == null) {
                finish();
            }
        }
    }

    @Override
    public void populateViews() {
        setupToolbar();
        showPenaltyDetails(penalty.isScored(), penalty.getIndex(), penalty.getHomeTeamScore(), penalty.getAwayTeamScore(),
                           penalty.getTaker());
        setupRefresh();
        setupRecyclerView();
        setupTextInput();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showPenaltyDetails(boolean isScored, String index, String homeTeamScore, String awayTeamScore, UIPlayer taker) {
        mPenaltyShootOutKickImageView.setOutcome(isScored);
        mDetails.setText(getString(R.string.format_penalty_index_and_score, index, homeTeamScore, awayTeamScore));
        String takerName = PlayerNameFormatter.formatName(this, taker);
        mTaker.setText(takerName);
        PlayerNameFormatter.applyNameStyle(mTaker, takerName);
    }

    private void setupRefresh() {
        // Retry from the error or offline state asks the presenter to load again.
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.refresh();
            }
        });
    }

    public void setupRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // resizing itself on updates.
        mRecyclerView.setHasFixedSize(true);
    }

    private void setupTextInput() {
        // New messages are posted against this penalty's id and type.
        mTextInputView.setTarget(penalty.getId(), penalty.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                presenter.onMessageSent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyDiscussionActivity");

        super.onStart();
        // Started after super.onStart and paired with presenter.stop in onStop.
        presenter.start();
    }

    @Override
    public void onLoadStarted() {
        // A new load also refreshes the input view before the loading state is shown.
        mTextInputView.refresh();
        mContentManagerView.showLoading();
    }

    @Override
    public void onLoadEmpty() {
        mContentManagerView.showEmpty();
    }

    @Override
    public void onLoadError() {
        mContentManagerView.showError();
    }

    @Override
    public void onLoadContent() {
        mContentManagerView.showContent();
    }

    @Override
    public void onLoadOffline() {
        mContentManagerView.showOffline();
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        // Switches to the content state before filling the list, so replies are visible even if no
        // onLoadContent came first.
        mContentManagerView.showContent();
        setupReplies(replies);
    }

    /**
     * The first call installs the adapter and the infinite scroll listener and scrolls to the
     * newest reply only when there is one. Later calls swap the list and tell the listener the
     * load is done. For example, a first call with 0 replies installs both without scrolling, and
     * a second call with 5 replies only replaces the data and does not scroll.
     */
    private void setupReplies(ArrayList<DiscussionReply> replies) {
        if (mRecyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            mRecyclerView.setAdapter(adapter);
            scrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(), mRecyclerView,
                                                        adapter, layoutManager, 1);
            mRecyclerView.addOnScrollListener(scrollListener);

            if (!replies.isEmpty()) {
                RecyclerViewHelper.scrollToEnd(mRecyclerView, layoutManager);
            }
        } else {
            adapter.setReplies(replies);
            scrollListener.onLoadFinished();
        }
    }

    @Override
    public void onReplyImageLoad(UserReply reply, ImageView imageView) {
        // The tapped reply and its avatar view are passed on to the presenter rather than handled
        // here.
        presenter.onReplyUserClicked(reply, imageView);
    }

    @Override
    public void openMiniProfile(UserReply hails, ImageView imageView) {
        // The reply is wrapped in a MiniProfileUser, and the image view is handed to
        // MiniProfileActivity.start together with it.
        MiniProfileActivity.start(this, new MiniProfileUser(hails), imageView);
    }

    @Override
    public void updateReply(int replyPosition, DiscussionReply reply) {
        // Replaces one row in place, for example after its like count changes.
        adapter.updateReply(replyPosition, reply);
    }

    @Override
    public void showSignInPrompt() {
        // The sign-in action goes through the presenter rather than opening onboarding directly.
        SnackbarHelper.showWithAction(mRootLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.accentPenalty, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSignInClicked();
            }
        }, mBottomTextInputLayout);
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }

    @Override
    public void onReplyLiked(int replyPosition, int likeType) {
        presenter.likeReply(replyPosition, likeType);
    }

    @Override
    public void onReplyDisliked(int replyPosition, int likeType) {
        presenter.dislikeReply(replyPosition, likeType);
    }

    @Override
    public void showReportDialog(final int replyPosition) {
        // replyPosition is final so the listener can report both the chosen option index and the
        // reply it applies to.
        ReplyOptionsDialog dialog = new ReplyOptionsDialog(this, new ReplyOptionsDialog.Listener() {
            @Override
            public void onOptionSelected(int pos) {
                presenter.onReplyOptionSelected(pos, replyPosition);
            }
        });
        dialog.show();
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    @Override
    public void showDeletedAndFinish() {
        // A toast is used because the activity finishes on the next line, and a toast can still be
        // seen after the screen is gone.
        Toast.makeText(this, R.string.penalty_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @OnClick(R.id.penalty_discussion_taker)
    public void onHeaderTakerClick() {
        presenter.onTakerClicked();
    }

    @Override
    public void openTakerProfile() {
        UIPlayer taker = penalty.getTaker();
        // A penalty without a taker makes the header tap do nothing.
        if (taker != null) {
            PlayerDetailsActivity.start(this, taker.getId(), taker.getName());
        }
    }

    @Override
    public void showErrorSnackbar(int errorStringId) {
        // Without a bound root layout the error falls back to a toast
        if (mRootLayout != null) {
            SnackbarHelper.showWithAction(mRootLayout, errorStringId, R.string.view_profile, R.color.accentPenalty, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The snackbar action opens the user's account screen and hides the keyboard.
                    UserAccountActivity.start(PenaltyDiscussionActivity.this);
                    RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                }
            }, mBottomTextInputLayout);
        } else {
            Toast.makeText(this, ErrorMessages.getMessage(errorStringId), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(int message) {
        // Message ids are not shown here; the presenter decides what to do with them.
        presenter.handleMessage(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen, and other items fall through to the base
            // class's result.
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before super.onStop, mirroring its start after super.onStart.
        presenter.stop();
        super.onStop();
    }

    @Override
    public void resetInput() {
        // Drops any pending send in the input view and hides the loading indicator.
        mTextInputView.cancelPendingSend();
        mContentManagerView.hideLoading();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.penalty.PenaltyDiscussionActivity");

        super.onResume();
    }

}
