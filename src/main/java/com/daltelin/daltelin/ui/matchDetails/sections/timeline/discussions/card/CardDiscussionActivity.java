/*
 * Shows one card event from a match (the carded player, the match state, an animated card image)
 * together with its discussion replies and a text input for new ones. CardDiscussionPresenter
 * drives the screen: onCreate reads the card from the launch intent, builds the presenter from the
 * card id and initializes it, and the presenter's results come back through the DiscussionView
 * methods implemented here. Lifecycle callbacks and user actions such as likes, votes, reply
 * options, sign-in, refuting the card and tapping the player name are forwarded to the presenter.
 * The refute and progress menu items exist only after onCreateOptionsMenu, and the reply adapter
 * is created on the first batch of replies and reused after that.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card;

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
import com.daltelin.daltelin.utils.ui.MatchStateLabels;
import com.daltelin.daltelin.utils.ui.SnackbarHelper;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.UIMatchTime;
import com.daltelin.daltelin.model.ui.UIPlayer;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.events.TimelineEventCard;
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

public class CardDiscussionActivity extends BaseActivity implements DiscussionView, ReplyActions.Listener, OnboardingActivity.OnOnboardingCallback {

    /**
     * Launches this screen for the given card, which travels in the intent as a parcelable under
     * EXTRA_CARD_EVENT.
     */
    public static void start(Context caller, TimelineEventCard cardEvent) {
        Intent intent = createIntent(caller, cardEvent);
        caller.startActivity(intent);
    }

    private static Intent createIntent(Context caller, TimelineEventCard cardEvent) {
        Intent intent = new Intent(caller, CardDiscussionActivity.class);
        intent.putExtra(EXTRA_CARD_EVENT, cardEvent);
        return intent;
    }

    /**
     * Intent key shared by createIntent and readIntentExtras, so the two must keep using the same
     * constant.
     */
    private static final String EXTRA_CARD_EVENT = "cardEvent";

    @BindView(R.id.card_discussion_activity_root_layout)
    LinearLayout mRootLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.card_discussion_contentManager)
    ContentManagerView mContentManagerView;
    @BindView(R.id.card_discussion_subtitle)
    TextView mMatchStatus;
    @BindView(R.id.card_discussion_carded_player)
    TextView mPlayer;
    @BindView(R.id.card_discussion_image)
    CardImageView mCardImageView;
    @BindView(R.id.card_discussion_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.card_discussion_textInputView)
    TextInputView mTextInputView;
    @BindView(R.id.bottom_text_input_layout)
    LinearLayout mBottomTextInputLayout;

    private CardDiscussionPresenter presenter;
    private LockableLLMWithSmoothScrolling layoutManager;
    private DiscussionRepliesAdapter adapter;
    private InfiniteScrollListener scrollListener;

    private TimelineEventCard cardEvent;

    private MenuItem refuteMenuItem;
    private MenuItem progressMenuItem;

    @Override
    protected String getScreenName() {
        return "Card Event Details";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Reports this activity's onCreate time to Firebase Performance's app-start trace, as
        // onStart and onResume do for their own stages.
        AppStartTrace.setLauncherActivityOnCreateTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card.CardDiscussionActivity");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.card_discussion_activity);
        // Binding has to follow setContentView because CardDiscussionActivity_ViewBinding looks
        // each @BindView field up by id in the inflated layout.
        ButterKnife.bind(this);

        // Runs before the presenter is built, because the presenter needs the card id taken from
        // cardEvent.
        readIntentExtras();

        presenter = new CardDiscussionPresenter(this, cardEvent.getId());
        presenter.initialize();
    }

    /**
     * Closes the screen when the intent has no extras or no card parcelable under
     * EXTRA_CARD_EVENT.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            cardEvent = extras.getParcelable(EXTRA_CARD_EVENT);
            if (cardEvent == null) {
                finish();
            }
        }
    }

    /**
     * Builds the toolbar, the header from cardEvent, the retry hook, the list and the input in
     * that order, so it relies on readIntentExtras having set cardEvent.
     */
    @Override
    public void setupViews() {
        setupToolbar();
        showCardDetails(cardEvent.getPlayer(), cardEvent.getMatchTime(), cardEvent.isYellow(), cardEvent.isSecondYellow());
        setupEmptyView();
        setupRecyclerView();
        setupTextInput();
    }

    private void setupToolbar() {
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Fills the header: the formatted player name with its style, the state label built from the
     * match state code and displayed minute, the empty-view subtitle, and the card image, which
     * takes its match id from the cardEvent field rather than from a parameter.
     */
    @Override
    public void showCardDetails(UIPlayer cardedPlayer, UIMatchTime matchTime, boolean isYellow, boolean isSecondYellow) {
        String playerName = PlayerNameFormatter.formatName(this, cardedPlayer);
        mPlayer.setText(playerName);
        PlayerNameFormatter.applyNameStyle(mPlayer, playerName);

        mMatchStatus.setText(MatchStateLabels.getLabel(matchTime.getStateCode(), matchTime.getDisplayMinute()));
        mContentManagerView.setEmptyViewSubtitle(getEmptySubtitle(isYellow, isSecondYellow));
        mCardImageView.setCard(cardEvent.getMatchId(), isYellow, isSecondYellow);
    }

    /**
     * isYellow is tested first, so (true, any) gives the yellow subtitle, (false, true) gives the
     * second-yellow one and (false, false) gives the red one.
     */
    private String getEmptySubtitle(boolean isYellow, boolean isSecondYellow) {
        return isYellow ? getString(R.string.empty_view_subtitle_card_yellow)
                : isSecondYellow ? getString(R.string.empty_view_subtitle_card_second_yellow)
                : getString(R.string.empty_view_subtitle_card_red);
    }

    private void setupEmptyView() {
        // Retrying from the error view hands control back to the presenter, which decides what to
        // reload.
        mContentManagerView.setErrorRetryListener(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.retry();
            }
        }, true);
    }

    /**
     * Keeps the custom layout manager in a field because setupAdapter later passes it to
     * InfiniteScrollListener and to the scroll-to-bottom helper.
     */
    public void setupRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
    }

    private void setupTextInput() {
        // Points the input at this card's id and type so sent messages are attached to this event,
        // and then tells the presenter after each send.
        mTextInputView.setTarget(cardEvent.getId(), cardEvent.getType());
        mTextInputView.setOnMessageSentListener(new MessageSentListener() {
            @Override
            public void onMessageSent() {
                presenter.onMessageSent();
            }
        });
    }

    @Override
    protected void onStart() {
        AppStartTrace.setLauncherActivityOnStartTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card.CardDiscussionActivity");
        super.onStart();
        // The presenter is started after the framework's onStart has run.
        presenter.onStart();
    }

    /**
     * Resets the text input and the content manager state, for example before the presenter
     * reloads.
     */
    @Override
    public void refreshViews() {
        mTextInputView.refresh();
        mContentManagerView.reset();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.onRestart();
    }

    /**
     * refuteMenuItem is null until onCreateOptionsMenu runs, so a call that arrives before the
     * menu exists is ignored; onMenuCreated lets the presenter set visibility once it does.
     */
    @Override
    public void showRefuteButton() {
        if (refuteMenuItem != null) {
            refuteMenuItem.setVisible(true);
        }
    }

    @Override
    public void hideRefuteButton() {
        if (refuteMenuItem != null) {
            refuteMenuItem.setVisible(false);
        }
    }

    @Override
    public void showLoading() {
        mContentManagerView.showLoading();
    }

    @Override
    public void showEmptyView() {
        mContentManagerView.showEmptyView();
    }

    @Override
    public void showError() {
        mContentManagerView.showError();
    }

    @Override
    public void hideLoading() {
        mContentManagerView.hideLoading();
    }

    /**
     * An empty list still goes on to setupAdapter, so an adapter and scroll listener exist when
     * later replies arrive.
     */
    @Override
    public void onRepliesLoaded(ArrayList<DiscussionReply> replies) {
        if (replies.isEmpty()) {
            mContentManagerView.showEmptyView();
        }
        setupAdapter(replies);
    }

    /**
     * mRecyclerView having no adapter marks the first load: the adapter and infinite-scroll
     * listener are created once, and the list jumps to the newest (bottom) reply only if there is
     * one. Later loads swap the replies into the existing adapter and reset the scroll listener's
     * paging state.
     */
    private void setupAdapter(ArrayList<DiscussionReply> replies) {
        if (mRecyclerView.getAdapter() == null) {
            adapter = new DiscussionRepliesAdapter(replies, this);
            mRecyclerView.setAdapter(adapter);
            scrollListener = new InfiniteScrollListener(this, mContentManagerView.getRootView(), mRecyclerView, adapter, layoutManager, 1);
            mRecyclerView.addOnScrollListener(scrollListener);

            if (!replies.isEmpty()) {
                RecyclerViewHelper.scrollToBottom(mRecyclerView, layoutManager);
            }

        } else {
            adapter.updateReplies(replies);
            scrollListener.reset();
        }
    }

    @Override
    public void onReplyLikeClick(UserReply reply, ImageView likeImageView) {
        presenter.onReplyLikeClick(reply, likeImageView);
    }

    @Override
    public void onReplyProfileClick(UserReply reply, ImageView profileImageView) {
        MiniProfileActivity.start(this, new MiniProfileUser(reply), profileImageView);
    }

    /**
     * position is the reply's index in the adapter, and only that row is replaced.
     */
    @Override
    public void onReplyUpdated(int position, DiscussionReply updatedReply) {
        adapter.updateReply(position, updatedReply);
    }

    @Override
    public void showSignInPrompt() {
        // The snackbar's action goes back to the presenter, which can answer with openOnboarding.
        SnackbarHelper.showWithAction(mRootLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.accentCard,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onSignInClick();
                    }
                },
                mBottomTextInputLayout);
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(this);
    }

    @Override
    public void onVoteAdded(int replyId, int voteType) {
        presenter.addVote(replyId, voteType);
    }

    @Override
    public void onVoteRemoved(int replyId, int voteType) {
        presenter.removeVote(replyId, voteType);
    }

    /**
     * replyId is captured by the dialog listener, so the option the user picks is applied to the
     * reply the dialog was opened for.
     */
    @Override
    public void showReplyOptions(final int replyId) {
        ReplyOptionsDialog optionsDialog = new ReplyOptionsDialog(this, new ReplyOptionsDialog.Listener() {
            @Override
            public void onOptionSelected(int item) {
                presenter.onReplyOptionSelected(item, replyId);
            }
        });
        optionsDialog.show();
    }

    @Override
    public void showReportedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.comment_reported, mBottomTextInputLayout);
    }

    /**
     * The card no longer exists, so the user sees a long toast and the screen closes.
     */
    @Override
    public void onCardDeleted() {
        Toast.makeText(this, R.string.card_deleted_message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * Asks for confirmation before refuting. Only the positive button calls the presenter, with
     * the card's match id, and the negative button has no listener, so it only closes the dialog.
     */
    public void showRefuteDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.alert_dialogue_card_title)
                .setMessage(R.string.alert_dialogue_card_refutation_body)
                .setPositiveButton(R.string.refute, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.refuteCard(cardEvent.getMatchId());
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showRefutedMessage() {
        SnackbarHelper.show(mRootLayout, R.string.card_refuted, mBottomTextInputLayout);
    }

    @Override
    public void showRefuteError() {
        // Retry repeats the same refute request with the same match id.
        SnackbarHelper.showWithRetry(mRootLayout, R.string.failed, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.refuteCard(cardEvent.getMatchId());
            }
        }, mBottomTextInputLayout);
    }

    /**
     * Swaps the refute action for the progress indicator while a refute request runs;
     * hideRefuteProgress swaps them back.
     */
    @Override
    public void showRefuteProgress() {
        refuteMenuItem.setVisible(false);
        progressMenuItem.setVisible(true);
    }

    @Override
    public void hideRefuteProgress() {
        refuteMenuItem.setVisible(true);
        progressMenuItem.setVisible(false);
    }

    /**
     * Bound to taps on the player name in the header by CardDiscussionActivity_ViewBinding; the
     * presenter decides whether to call openPlayerDetails.
     */
    @OnClick(R.id.card_discussion_carded_player)
    public void onHeaderScorerNameClick() {
        presenter.onPlayerNameClick();
    }

    /**
     * Opens the carded player's details with the player's id and name, and does nothing when the
     * card has no player.
     */
    @Override
    public void openPlayerDetails() {
        UIPlayer player = cardEvent.getPlayer();
        if (player != null) {
            PlayerDetailsActivity.start(this, player.getId(), player.getName());
        }
    }

    /**
     * Messages are not shown directly; the presenter chooses how each message id is handled.
     */
    @Override
    public void showMessage(int messageId) {
        presenter.handleMessage(messageId);
    }

    @Override
    public void showProfileError(int messageId) {
        // mRootLayout is set to null when the bindings are cleared (see
        // CardDiscussionActivity_ViewBinding.unbind), so a toast with the text for the same
        // message id is used as a fallback.
        if (mRootLayout != null) {
            SnackbarHelper.showWithAction(mRootLayout, messageId, R.string.view_profile, R.color.accentCard,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the user's account screen and hides the keyboard that the
                            // bottom input may have raised.
                            UserAccountActivity.start(CardDiscussionActivity.this);
                            RecyclerViewHelper.hideKeyboard(mBottomTextInputLayout);
                        }
                    },
                    mBottomTextInputLayout);
        } else {
            Toast.makeText(this, ErrorMessages.getMessage(messageId), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Inflates the menu, keeps both items for the show/hide methods, and only then tells the
     * presenter, so that the visibility it sets lands on real items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.card_discussion, menu);
        refuteMenuItem = menu.findItem(R.id.menu_card_discussion_refute_card);
        progressMenuItem = menu.findItem(R.id.menu_card_discussion_progress_bar);

        presenter.onMenuCreated();

        return true;
    }

    /**
     * Up navigation finishes this screen, the refute item opens the confirmation dialog, and
     * anything else goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            case R.id.menu_card_discussion_refute_card:
                showRefuteDialog();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before the framework's onStop runs.
        presenter.onStop();
        super.onStop();
    }

    /**
     * Cancels a send still pending in the input and clears the content manager view.
     */
    @Override
    public void clearInput() {
        mTextInputView.cancelPendingSend();
        mContentManagerView.clear();
    }

    @Override
    protected void onDestroy() {
        // Here the framework teardown runs first and the presenter is destroyed after it.
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onResume() {
        AppStartTrace.setLauncherActivityOnResumeTime("com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.card.CardDiscussionActivity");
        super.onResume();
    }

}
