/*
 * Loads one card event's discussion through an interactor and turns each result and user action
 * into calls on the view. If the view is a LifecycleOwner, the presenter registers as its
 * lifecycle observer. ON_CREATE asks the view to set itself up, ON_START loads the card, ON_STOP
 * calls interactor.refresh and ON_DESTROY drops the view. The last loaded card and its reply list
 * are kept so that likes can update a row and refutes can be submitted. Load and submit callbacks
 * check for a null view, so answers arriving after destroy are ignored.
 */
package com.daltelin.daltelin.ui.matchDetails.matchEventDetails;

import android.os.Handler;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.daltelin.daltelin.model.ui.matchDetails.timeline.UserReply;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.CardDiscussion;
import com.daltelin.daltelin.model.ui.matchDetails.timeline.discussions.DiscussionReply;

import java.util.ArrayList;

class CardDiscussionPresenter implements LifecycleObserver,
        CardDiscussionContract.CardInteractor.CardReplyCallback,
        CardDiscussionContract.CardInteractor.CardDiscussionCallback,
        CardDiscussionContract.CardPresenter {

    //------------------------------------------------------------------------------------------
    // Dependencies
    //------------------------------------------------------------------------------------------

    private final CardDiscussionContract.CardInteractor interactor;
    /**
     * Fixed at construction; every load and reload asks the interactor for this id.
     */
    private final int cardEventId;

    //------------------------------------------------------------------------------------------
    // Variables
    //------------------------------------------------------------------------------------------

    private CardDiscussionContract.CardDiscussionView view;
    /**
     * Null until the first successful load; onReplyClicked returns early while it is null, which
     * keeps onError from reading a null card.
     */
    private CardDiscussion card;
    /**
     * Assigned only when a loaded card has replies, and indexed by the row positions the view
     * reports.
     */
    private ArrayList<DiscussionReply> replies;

    //------------------------------------------------------------------------------------------
    // Lifecycle
    //------------------------------------------------------------------------------------------

    CardDiscussionPresenter(int cardEventId, CardDiscussionContract.CardDiscussionView view,
            CardDiscussionContract.CardInteractor interactor) {
        this.view = view;
        this.cardEventId = cardEventId;
        this.interactor = interactor;

        // Lets the presenter receive the view's lifecycle events without the view forwarding them.
        if (view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        view.showLikeCount(cardEventId);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        loadCard();
    }

    private void loadCard() {
        interactor.loadDiscussion(cardEventId, this);
    }

    @Override
    public void onLoaded(CardDiscussion card) {
        if (view != null) {
            this.card = card;
            // The match id is pushed before the replies or the empty state on every load, so the
            // refute action uses the newest value.
            view.showReplyCount(card.getMatchId());
            if (card.hasReplies()) {
                replies = card.getReplies();
                view.showReplies(card.getReplies());
            } else {
                view.setButtonsEnabled(card.isYellow(), card.isSecondYellow());
            }
        }
    }

    @Override
    public void onFailure() {
        if (view != null) {
            view.showEmptyState();
        }
    }

    @Override
    public void onNotFound() {
        if (view != null) {
            view.showRetry();
        }
    }

    @Override
    public void onViewCreated() {
        loadCard();
    }

    @Override
    public void onViewStarted() {
        loadCard();
    }

    @Override
    public void onViewResumed() {
        // Handler() binds to the calling thread's looper; the reload runs after 5000 ms, and its
        // result still passes through the null-view check in onLoaded.
        new Handler().postDelayed(() -> reloadCard(), 5000);
    }

    private void reloadCard() {
        interactor.loadDiscussion(cardEventId, this);
    }

    @Override
    public void onUserClicked(int replyId, int position) {
        // When signed in, the like is sent and the local reply is marked at once, without a
        // reload. When signed out, the view shows its sign-in prompt. position must index replies,
        // or get throws IndexOutOfBoundsException.
        if (interactor.isUserLoggedIn()) {
            interactor.likeReply(replyId);
            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(true);
                updateReply(position, reply);
            }
        } else {
            view.hideEmptyState();
        }
    }

    @Override
    public void onReplyLiked(int replyId, int position) {
        // Same as onUserClicked, except that it unlikes the reply and clears the liked flag.
        if (interactor.isUserLoggedIn()) {
            interactor.unlikeReply(replyId);

            if (replies != null) {
                DiscussionReply reply = replies.get(position);
                reply.setLikedByCurrentUser(false);
                updateReply(position, reply);
            }
        } else {
            view.hideEmptyState();
        }
    }

    @Override
    public void onReplyFlagged(int option, int replyId) {
        // The confirmation runs before the switch, so any option value produces it, including one
        // outside 0 to 3.
        view.hideContent();
        switch (option) {
            case 0:
                interactor.hideReply(replyId);
                break;
            case 1:
                interactor.showReply(replyId);
                break;
            case 2:
                interactor.flagReply(replyId);
                break;
            case 3:
                interactor.unflagReply(replyId);
                break;
        }
    }

    @Override
    public void onReplyClicked(int matchId) {
        if (card == null) {
            return;
        }
        view.showSnackbar();
        // The player id falls back to -1 when the card has no player; the type and side flags come
        // from the stored card.
        interactor.submitReply(matchId,
                card.getPlayer() != null ? card.getPlayer().getId() : -1,
                card.isYellow(),
                card.isSecondYellow(),
                card.isHomeEvent(),
                this);
    }

    @Override
    public void onSuccess() {
        if (view != null) {
            view.closeScreen();
            view.hideRetry();
        }
    }

    @Override
    public void onError() {
        if (view != null) {
            view.closeScreen();
            // card is non-null here, because submitReply is reached only after the null check in
            // onReplyClicked.
            view.showFlagCount(card.getMatchId());
        }
    }

    public void updateReply(int position, DiscussionReply reply) {
        if (view != null) {
            view.addReply(position, reply);
        }
    }

    @Override
    public void loadUserAvatar(UserReply reply, ImageView profileImage) {
        view.showUserAvatar(reply, profileImage);
    }

    @Override
    public void onViewStopped() {
        view.showContent();
    }

    @Override
    public void onViewDestroyed() {
        updateRefuteOption();
    }

    @Override
    public void onViewPaused() {
        updateRefuteOption();
    }

    /**
     * Shared by onViewDestroyed and onViewPaused; the view's showLoading and hideLoading toggle
     * the refute item.
     */
    private void updateRefuteOption() {
        if (interactor.isUserLoggedIn()) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void onRetryClicked(int messageId) {
        if (view != null) {
            view.showErrorMessage(messageId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        interactor.refresh();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The null-view checks in the callbacks rely on this being cleared.
        view = null;
    }
}
