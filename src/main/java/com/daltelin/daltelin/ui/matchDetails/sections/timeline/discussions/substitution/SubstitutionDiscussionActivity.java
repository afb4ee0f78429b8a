/*
 * Shows the discussion thread for one substitution event: a header with the players coming on and
 * off, a paged list of replies, and a text input for posting. The activity is the passive side of
 * SubstitutionDiscussionContract. onCreate reads the parcelled TimelineEventSubstitution from the
 * launch Intent, then builds SubstitutionDiscussionPresenter with it and that substitution's id.
 * The presenter calls back through methods such as setUpViews, showReplies and the refute-progress
 * methods. Lifecycle, click, menu and dialog events are forwarded to the presenter. The refute and
 * progress menu items only exist after onCreateOptionsMenu, which then tells the presenter through
 * onOptionsMenuCreated.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.substitution;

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
import com.daltelin.daltelin.utils.ui.ErrorMessages;
import com.daltelin.daltelin.utils.ui.SnackbarHelper;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventSubstitution;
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

public class SubstitutionDiscussionActivity extends BaseActivity implements DiscussionView, SubstitutionDiscussionContract.View, OnboardingActivity.OnOnboardingCallback {


    //region CONSTANTS
    private static final String EXTRA_TIMELINE_SUB = "TimelineEventSubstitution";
    //endregion


    //region MEMBER VARIABLES
    private LockableLLMWithSmoothScrolling mLayoutManager;

    /**
     * Built in onCreate from this view and the substitution id; the lifecycle, click and dialog
     * handlers all dereference it.
     */
    private SubstitutionDiscussionPresenter mPresenter;
    /**
     * Source of the player names, display minute, match id, and the id and type that target the
     * text input.
     */
    private TimelineEventSubstitution mSubstitution;
    /**
     * Created together with the adapter on the first showReplies call and reset on each later one.
     */
    private InfiniteScrollListener mScrollListener;
    private DiscussionRepliesAdapter mAdapter;

    /**
     * These stay null until onCreateOptionsMenu runs. showRefuteItem and hideRefuteItem check for
     * that; the refute-progress methods do not.
     */
    private MenuItem mRefuteMenuItem;
    private MenuItem mProgressMenuItem;
    //endregion


    //region UIVIEWS
    @BindView(R.id.substitution_discussion_activity_root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.substitution_discussion_contentManager)
    ContentManagerView mContentManagerView;
    @BindView(R.id.substitution_discussion_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.substitution_discussion_textInputView)
    TextInputView mTextInputView;
    @BindView(R.id.bottom_text_input_layout)
    LinearLayout mBottomTextInputLayout;
    @BindView(R.id.substitution_discussion_label_on)
    TextView mPlayerOnLabel;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.substitution_discussion_player_on)
    TextView mPlayerOn;
    @BindView(R.id.substitution_discussion_player_off)
    TextView mPlayerOff;
    @BindView(R.id.substitution_discussion_image)
    SubstitutionImageView mSubstitutionImageView;
    //endregion


    //region LIFECYCLE
    public static void start(Context context, TimelineEventSubstitution substitution) {
        Intent intent = createIntent(context, substitution);
        context.startActivity(intent);
    }

    private static Intent createIntent(Context context, TimelineEventSubstitution substitution) {
        Intent intent = new Intent(context, SubstitutionDiscussionActivity.class);
        intent.putExtra(EXTRA_TIMELINE_SUB, substitution);
        return intent;
    }

    @Override
    protected String getScreenTitle() {
        return "Substitution Event Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes this class name to Firebase Performance's AppStartTrace before the platform
        // onCreate runs; onStart and onResume do the same.
        AppStartTrace.setLauncherActivityOnCreateTime(SubstitutionDiscussionActivity.class.getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.substitution_discussion_activity);
        // Must run before anything touches the @BindView fields, which are null until bound.
        ButterKnife.bind(this);

        // Must come before the presenter is built, because the presenter's id is read from
        // mSubstitution.
        readIntentExtras();
        mPresenter = new SubstitutionDiscussionPresenter(this, mSubstitution.getId());
        mPresenter.onCreate();
    }

    private void readIntentExtras() {
        Bundle args = getIntent().getExtras();
        // A missing extras bundle, or a bundle without the parcel, both lead to finish().
        if (args != null) {
            mSubstitution = args.getParcelable(EXTRA_TIMELINE_SUB);

            if (mSubstitution == null) {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void setUpViews() {
        // The order matters: setPlayers reads mSubstitution, and the layout manager is set up here
        // before showReplies attaches an adapter.
        setUpToolbar();
        setPlayers(mSubstitution.getPlayerOn(), mSubstitution.getPlayerOff(), mSubstitution.getDisplayMinute());
        setUpContentManager();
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
    public void setPlayers(UIPlayer playerOn, UIPlayer playerOff, String minute) {
        // Each name is formatted once, and applyStyle receives the same string that was set on its
        // TextView.
        String playerOnName = PlayerNameFormatter.getDisplayName(this, playerOn);
        String playerOffName = PlayerNameFormatter.getDisplayName(this, playerOff);

        mPlayerOn.setText(playerOnName);
        mPlayerOff.setText(playerOffName);
        PlayerNameFormatter.applyStyle(mPlayerOn, playerOnName);
        PlayerNameFormatter.applyStyle(mPlayerOff, playerOffName);

        // The substitution's display minute fills the placeholder in format_label_player_on.
        mPlayerOnLabel.setText(getString(R.string.format_label_player_on, minute));

        // Only the image view's first setUp call loads and slides in the picture, themed for this
        // match id.
        mSubstitutionImageView.setUp(mSubstitution.getMatchId());
    }

    private void setUpContentManager() {
        // A retry from the content manager's error view is handed straight to the presenter.
        mContentManagerView.setUp(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                mPresenter.onRetry();
            }
        }, true);
    }

    public void setUpRecyclerView() {
        mLayoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Declares that content changes never resize the RecyclerView itself, which saves a full
        // relayout on each update.
        mRecyclerView.setHasFixedSize(true);
    }

    private void setUpTextInput() {
        // Ties posted messages to this substitution by its id and type; a successful send is then
        // reported to the presenter.
        mTextInputView.setTarget(mSubstitution.getId(), mSubstitution.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                mPresenter.onMessageSent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime(SubstitutionDiscussionActivity.class.getName());
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void showContentAndInput() {
        // The input is refreshed before the content becomes visible, so the two appear together.
        mTextInputView.refresh();
        mContentManagerView.showContent();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.onRestart();
    }

    @Override
    public void showRefuteItem() {
        if (mRefuteMenuItem != null) {
            mRefuteMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideRefuteItem() {
        if (mRefuteMenuItem != null) {
            mRefuteMenuItem.setVisible(false);
        }
    }
    //endregion


    //region CONTENTVIEW CALLBACKS
    @Override
    public void showLoading() {
        mContentManagerView.showLoading();
    }

    @Override
    public void showEmptyState() {
        // An empty thread only hides the loader; no separate placeholder is shown here.
        mContentManagerView.hideLoading();
    }

    @Override
    public void showError() {
        mContentManagerView.showError();
    }

    @Override
    public void showRetry() {
        mContentManagerView.showRetry();
    }
    //endregion


    //region REPLIES CALLBACKS
    @Override
    public void showReplies(ArrayList<DiscussionReply> timelineDiscussionReplies) {
        mContentManagerView.hideLoading();
        // Loading is hidden before the adapter is built or updated.
        setUpAdapter(timelineDiscussionReplies);
    }

    private void setUpAdapter(ArrayList<DiscussionReply> timelineDiscussionReplies) {
        // A missing adapter marks the first load. Later loads reuse the adapter and scroll
        // listener instead of stacking another listener.
        if (mRecyclerView.getAdapter() == null) {
            mAdapter = new DiscussionRepliesAdapter(timelineDiscussionReplies, this);
            mRecyclerView.setAdapter(mAdapter);

            // The listener is given the same adapter and layout manager the RecyclerView uses, so
            // its paging state follows the list on screen.
            mScrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(), mRecyclerView, mAdapter, mLayoutManager, 1);
            mRecyclerView.addOnScrollListener(mScrollListener);

            // Jumps to the final reply only on the first load, and only when there is a reply to
            // scroll to.
            if (!timelineDiscussionReplies.isEmpty()) {
                RecyclerViewHelper.scrollToLastItem(mRecyclerView, mLayoutManager);
            }
        } else {
            // Replaces the list contents and resets the listener so paging starts over against the
            // new data.
            mAdapter.setReplies(timelineDiscussionReplies);
            mScrollListener.reset();
        }
    }

    @Override
    public void onReplyLikeClick(UserReply reply, ImageView likeButton) {
        mPresenter.onReplyLikeClick(reply, likeButton);
    }

    @Override
    public void openReplyProfile(UserReply reply, ImageView letterImage) {
        // letterImage is passed through to MiniProfileActivity.start together with a
        // MiniProfileUser built from the reply.
        MiniProfileActivity.start(this, new MiniProfileUser(reply), letterImage);
    }

    @Override
    public void updateReply(int replyPosition, DiscussionReply reply) {
        // replyPosition indexes the adapter's current list, which the presenter receives with each
        // like or dislike.
        mAdapter.updateReply(replyPosition, reply);
    }

    @Override
    public void showSignInPrompt() {
        SnackbarHelper.showWithAction(
            mRootLayout,
            R.string.sign_in_to_like,
            R.string.sign_in,
            R.color.accentLineUpOrSub,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sign-in action goes to the presenter, which can respond through
                    // openOnboarding.
                    mPresenter.onSignInClick();
                }
            },
            mBottomTextInputLayout
        );
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }
    //endregion


    //region TEXTINPUT CALLBACKS
    @Override
    public void resetContent() {
        // Any send still in flight is cancelled before the content manager resets, so no stale
        // send lands on the reset state.
        mTextInputView.cancelPendingSend();
        mContentManagerView.reset();
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    @Override
    public void showDeletedMessage() {
        // Shows a long toast and then closes the screen, because the discussion's subject is gone.
        android.widget.Toast.makeText(this, R.string.card_deleted_message, android.widget.Toast.LENGTH_LONG).show();
        finish();
    }
    //endregion


    //region REPLY CALLBACKS
    @Override
    public void likeReply(int replyId, int replyPosition) {
        mPresenter.likeReply(replyId, replyPosition);
    }

    @Override
    public void dislikeReply(int replyId, int replyPosition) {
        mPresenter.dislikeReply(replyId, replyPosition);
    }

    @Override
    public void showDeleteDialog(final int replyId) {
        // replyId is captured as final so the dialog's callback can pass it, together with the
        // chosen option index, to the presenter.
        ReplyOptionsDialog dialog = new ReplyOptionsDialog(this, new ReplyOptionsDialog.Listener() {
            @Override
            public void onOptionClick(int optionIndex) {
                mPresenter.onReplyOptionSelected(optionIndex, replyId);
            }
        });
        dialog.show();
    }
    //endregion


    //region REFUTATION CALLBACKS
    public void showRefuteDialog() {
        // Asks for confirmation. Only the positive button refutes, using the match id; cancel has
        // no listener and just dismisses.
        new AlertDialog.Builder(this)
            .setTitle(R.string.alert_dialogue_substitution_title)
            .setMessage(R.string.alert_dialogue_substitution_refutation_body)
            .setPositiveButton(R.string.refute, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    mPresenter.refuteSubstitution(mSubstitution.getMatchId());
                }
            })
            .setNegativeButton(R.string.cancel, null).show();
    }

    @Override
    public void showRefutedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.substitution_refuted, mBottomTextInputLayout);
    }

    @Override
    public void showRefuteFailed() {
        SnackbarHelper.showWithRetry(
            mRootLayout,
            R.string.failed,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats exactly the refute call the dialog made, with the same match
                    // id.
                    mPresenter.refuteSubstitution(mSubstitution.getMatchId());
                }
            },
            mBottomTextInputLayout
        );
    }

    @Override
    public void showRefuteProgress() {
        // Swaps the refute item for the progress item while the request runs; hideRefuteProgress
        // swaps them back.
        mRefuteMenuItem.setVisible(false);
        mProgressMenuItem.setVisible(true);
    }

    @Override
    public void hideRefuteProgress() {
        mRefuteMenuItem.setVisible(true);
        mProgressMenuItem.setVisible(false);
    }
    //endregion


    //region PLAYER DETAILS CALLBACKS
    @OnClick(R.id.substitution_discussion_player_on)
    public void onHeaderPlayerOnClick() {
        // The header clicks only notify the presenter. The actual navigation happens in
        // openPlayerOnDetails and openPlayerOffDetails.
        mPresenter.onPlayerOnClick();
    }

    @OnClick(R.id.substitution_discussion_player_off)
    public void onHeaderPlayerOffClick() {
        mPresenter.onPlayerOffClick();
    }

    @Override
    public void openPlayerOnDetails() {
        UIPlayer playerOn = mSubstitution.getPlayerOn();
        // A substitution without a player on that side opens nothing.
        if (playerOn != null) {
            PlayerDetailsActivity.start(this, playerOn.getId(), playerOn.getName());
        }
    }

    @Override
    public void openPlayerOffDetails() {
        UIPlayer playerOff = mSubstitution.getPlayerOff();
        if (playerOff != null) {
            PlayerDetailsActivity.start(this, playerOff.getId(), playerOff.getName());
        }
    }
    //endregion


    //region MESSAGING
    @Override
    public void showMessage(int message) {
        mPresenter.showMessage(message);
    }

    @Override
    public void showProfileMessage(int message) {
        // With a null root layout there is no view to anchor a snackbar, so a long Toast with the
        // ErrorMessages text is shown instead.
        if (mRootLayout != null) {
            SnackbarHelper.showWithAction(
                mRootLayout,
                message,
                R.string.view_profile,
                R.color.accentLineUpOrSub,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the account screen and hides the keyboard that the bottom input
                        // may have left open.
                        UserAccountActivity.start(SubstitutionDiscussionActivity.this);
                        RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                    }
                },
                mBottomTextInputLayout
            );
        } else {
            Toast toast = Toast.makeText(this, ErrorMessages.getMessage(message), Toast.LENGTH_LONG);
            toast.show();
        }
    }
    //endregion


    //region MENU
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.substitution_discussion, menu);

        // The items are looked up first, so that the presenter's onOptionsMenuCreated can safely
        // toggle their visibility.
        mRefuteMenuItem = menu.findItem(R.id.menu_substitution_discussion_refute_substitution);
        mProgressMenuItem = menu.findItem(R.id.menu_substitution_discussion_progress_bar);

        mPresenter.onOptionsMenuCreated();

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;

        switch (item.getItemId()) {
            // The toolbar's Up arrow closes this screen rather than navigating to a parent.
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_substitution_discussion_refute_substitution:
                showRefuteDialog();
                break;
            default:
                // Ids not handled here go to the superclass, whose result becomes the return
                // value.
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
    //endregion


    //region TEARDOWN
    @Override
    protected void onStop() {
        // The presenter stops before the platform onStop runs. In onDestroy, the presenter is torn
        // down after super.onDestroy.
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime(SubstitutionDiscussionActivity.class.getName());
        super.onResume();
    }
    //endregion

}
