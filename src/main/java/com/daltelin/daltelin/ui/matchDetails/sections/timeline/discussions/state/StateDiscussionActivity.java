/*
 * Shows a single match-state timeline event with its discussion thread. The event comes from the
 * launching Intent, and its id is passed to a StateDiscussionPresenter, which drives the view
 * methods this activity implements. The presenter is created and started in onCreate, subscribed
 * in onStart and unsubscribed in onStop. Toolbar, header, list, retry and text input are only
 * wired in onDataLoaded, and setUpAdapter uses the layoutManager created there, so onDataLoaded
 * has to run before the first showReplies. Clicks, likes, long presses and sends are forwarded to
 * the presenter, which answers through callbacks such as updateReply, openMiniProfile or
 * showDeletedAndClose.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state;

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

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.ErrorMessages;
import com.daltelin.daltelin.utils.helpers.MatchStateLabels;
import com.daltelin.daltelin.utils.helpers.SnackbarHelper;
import com.daltelin.daltelin.utils.helpers.TimeFormatter;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventState;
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
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;

public class StateDiscussionActivity extends BaseActivity implements DiscussionView,
        StateDiscussionContract.StateDiscussionView, OnboardingActivity.OnOnboardingCallback {

    /**
     * The bound view fields are assigned directly by StateDiscussionActivity_ViewBinding when
     * ButterKnife.bind runs in onCreate, so they cannot be private.
     */
    @BindView(R.id.state_discussion_state) TextView mState;
    @BindView(R.id.state_discussion_details) TextView mDetails;
    @BindView(R.id.state_discussion_image) StateImageView mStateImageView;
    @BindView(R.id.state_discussion_activity_rootLayout) LinearLayout mRootLayout;
    @BindView(R.id.state_discussion_textInputView) TextInputView mTextInputView;
    @BindView(R.id.state_discussion_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.state_discussion_contentManager) ContentManagerView mContentManagerView;
    @BindView(R.id.bottom_text_input_layout) LinearLayout mBottomTextInputLayout;

    /**
     * Created in onCreate from the event id; every forwarded user action and lifecycle hook goes
     * through it.
     */
    private StateDiscussionPresenter presenter;
    /**
     * The Parcelable read from the "stateEvent" extra; it supplies the id, type, state code, time
     * and display minute used by the header and the text input.
     */
    private TimelineEventState stateEvent;
    /**
     * Created in setUpRecyclerView and shared by the RecyclerView, the infinite scroll listener
     * and the scroll-to-bottom helper.
     */
    private LockableLLMWithSmoothScrolling layoutManager;
    /**
     * Created with discussionAdapter on the first showReplies; later calls only reset its loading
     * flag.
     */
    private InfiniteScrollListener endlessScrollListener;
    private DiscussionRepliesAdapter discussionAdapter;


    @Override
    protected String getScreenName() {
        return "State Event Details";
    }

    /**
     * Launch entry point; the event travels as a Parcelable extra under the key "stateEvent",
     * which is the same key readExtras reads back.
     */
    public static void start(Context context, TimelineEventState timelineEvent) {
        Intent starterIntent = createIntent(context, timelineEvent);

        context.startActivity(starterIntent);
    }

    private static Intent createIntent(Context context, TimelineEventState timelineEvent) {
        Intent intent = new Intent(context, StateDiscussionActivity.class);
        intent.putExtra("stateEvent", timelineEvent);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state.StateDiscussionActivity");
        // setContentView must come before ButterKnife.bind so the views exist to be looked up, and
        // readExtras must come before the presenter because the presenter is built from
        // stateEvent's id.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.state_discussion_activity);
        ButterKnife.bind(this);
        readExtras();

        presenter = new StateDiscussionPresenter(this, stateEvent.getId());
        presenter.start();
    }

    /**
     * Calls finish when the Intent has no extras bundle, or when the bundle has no "stateEvent"
     * parcelable.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();

        if (extras == null) {
            finish();
        } else {
            stateEvent = extras.getParcelable("stateEvent");
            if (stateEvent == null) {
                finish();
            }
        }
    }

    @Override
    public void onDataLoaded() {
        setUpToolbar();
        showState(stateEvent.getStateCode(), stateEvent.getHappenedAt(), stateEvent.getDisplayMinute());
        setUpRecyclerView();
        setUpRefresh();
        setUpTextInput();
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar can return null, so the up arrow is only enabled when an action bar
        // is present; onOptionsItemSelected handles that arrow.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showState(int stateCode, long happenedAt, String displayMinute) {
        mStateImageView.setUp(stateCode);
        mDetails.setText(formatDetails(stateCode, happenedAt, displayMinute));
        String stateLabel = MatchStateLabels.getStateLabel(stateCode);
        mState.setText(stateLabel);
        PlayerNameFormatter.format(mState, stateLabel);
        mContentManagerView.setEmptyViewSubtitle(ErrorMessages.getEmptySubtitle(stateCode));
    }

    /**
     * Picks the details text by state code. For example, code 3 gives only the formatted
     * happenedAt, and code 8 gives the formatted time joined to displayMinute through
     * R.string.format_stringOne_dot_stringTwo_spaced. Any code not listed, such as 10, leaves the
     * details line empty.
     */
    private String formatDetails(int stateCode, long happenedAt, String displayMinute) {
        String details;
        switch (stateCode) {
            // Time only
            case 0:
            case 1:
            case 3:
            case 5:
            case 7:
            case 102:
                details = TimeFormatter.formatDateTime(happenedAt);
                break;

            // Time followed by the match minute
            case 2:
            case 4:
            case 6:
            case 8:
            case 9:
            case 101:
                details = getString(R.string.format_stringOne_dot_stringTwo_spaced,
                        TimeFormatter.formatDateTime(happenedAt),
                        displayMinute);
                break;

            default:
                details = "";
                break;
        }

        return details;
    }

    public void setUpRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on updates.
        mRecyclerView.setHasFixedSize(true);
    }

    public void setUpRefresh() {
        // The content manager's retry action asks the presenter to load the replies again.
        mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.reload();
            }
        });
    }

    private void setUpTextInput() {
        // The input is pointed at this event's id and type; after a successful send, the listener
        // lets the presenter refresh the thread.
        mTextInputView.setTarget(stateEvent.getId(), stateEvent.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                presenter.onMessageSent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state.StateDiscussionActivity");
        super.onStart();
        // Pairs with unsubscribe in onStop, so the presenter only delivers results while the
        // activity is started.
        presenter.subscribe();
    }

    @Override
    public void showInputLoading() {
        mTextInputView.refresh();
        mContentManagerView.showRefreshing();
    }

    @Override
    public void showLoading() {
        mContentManagerView.showLoading();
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
    public void showNoConnection() {
        mContentManagerView.showNoConnection();
    }

    @Override
    public void showReplies(ArrayList<DiscussionReply> replies) {
        mContentManagerView.showContent();
        setUpAdapter(replies);

    }

    /**
     * On the first call (no adapter yet), this builds the adapter and an InfiniteScrollListener
     * over the same layoutManager, with 1 as the final argument, and jumps to the newest reply if
     * the list is not empty. An empty first list still gets an adapter but no scroll. Later calls
     * swap the data through updateReplies and call resetLoading so the scroll listener can request
     * more again.
     */
    private void setUpAdapter(ArrayList<DiscussionReply> replies) {
        if (mRecyclerView.getAdapter() == null) {
            discussionAdapter = new DiscussionRepliesAdapter(replies, this);
            mRecyclerView.setAdapter(discussionAdapter);

            endlessScrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(),
                    mRecyclerView, discussionAdapter, layoutManager, 1);

            mRecyclerView.addOnScrollListener(endlessScrollListener);

            if (!replies.isEmpty()) {
                RecyclerViewHelper.scrollToBottom(mRecyclerView, layoutManager);
            }

        } else {
            discussionAdapter.updateReplies(replies);
            endlessScrollListener.resetLoading();
        }
    }

    @Override
    public void onUserAvatarClicked(UserReply replyWrapper, ImageView avatar) {
        presenter.onUserAvatarClicked(replyWrapper, avatar);
    }

    @Override
    public void openMiniProfile(UserReply reply, ImageView target) {
        MiniProfileUser user = new MiniProfileUser(reply);
        MiniProfileActivity.start(this, user, target);
    }

    @Override
    public void showSignInPrompt() {
        SnackbarHelper.showWithAction(mRootLayout, R.string.sign_in_to_like, R.string.sign_in,
                R.color.accentState, new View.OnClickListener() {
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
    public void onLikeChanged(int position, int likeValue) {
        presenter.onLikeChanged(position, likeValue);
    }

    @Override
    public void onReplyChanged(int position, int replyValue) {
        presenter.onReplyChanged(position, replyValue);
    }

    @Override
    public void updateReply(int position, DiscussionReply reply) {
        discussionAdapter.updateReply(position, reply);
    }

    @Override
    public void onReplyLongPress(final int position) {
        new ReplyOptionsDialog(this, new ReplyOptionsDialog.Listener() {
            @Override
            public void onOptionSelected(int optionPosition) {
                presenter.onReplyOptionSelected(optionPosition, position);
            }
        }).show();
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    @Override
    public void showDeletedAndClose() {
        Toast.makeText(this, R.string.card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                isHandled = true;
                break;

            default:
                isHandled = super.onOptionsItemSelected(item);
                break;
        }

        return isHandled;
    }

    @Override
    protected void onStop() {
        // Unsubscribes before super.onStop, mirroring the subscribe in onStart.
        presenter.unsubscribe();
        super.onStop();
    }

    @Override
    public void showInputCleared() {
        // Cancels any pending send in the input and clears the content manager's error state.
        mTextInputView.cancelPendingSend();

        mContentManagerView.clearError();
    }

    @Override
    public void showMessage(int message) {
        presenter.handleMessage(message);
    }

    @Override
    public void showProfileError(final int message) {
        //Show error
        if (mRootLayout != null) {
            SnackbarHelper.showWithAction(mRootLayout, message, R.string.view_profile, R.color.accentState,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserAccountActivity.start(StateDiscussionActivity.this);
                            RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                        }
                    }, mBottomTextInputLayout);
        } else {
            Toast.makeText(StateDiscussionActivity.this, ErrorMessages.getMessage(message),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.state.StateDiscussionActivity");
        super.onResume();
    }
}
