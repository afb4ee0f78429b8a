/*
 * Drives the match comments screen. It registers with a CommentsRepository for one match's
 * comments and turns each result into a header row plus comment rows for the view. It also handles
 * likes, reports and the header's three list buttons. Only onSuccess and onError check whether the
 * view is still attached. stopObserving also calls the view, so it must run before detachView.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.os.Handler;
import android.widget.ImageView;

import com.daltelin.daltelin.data.matchdetails.EventVoteRepository;
import com.daltelin.daltelin.data.repositories.CommentsRepository;
import com.daltelin.daltelin.data.repositories.MatchDiscussionRepository;
import com.daltelin.daltelin.data.matchdetails.MatchCommentsCallbacks;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.currentuser.di.CurrentUserRepository;

import java.util.ArrayList;

public class CommentsPresenter implements MatchCommentsCallbacks.MatchCommentsCallback {

  private final MatchDiscussionRepository likeRepository;
  private final EventVoteRepository actionRepository;
  private final int matchId;

  private ArrayList<MatchCommentUIM> comments;

  private final CommentsRepository commentsLoader;

  private final CurrentUserRepository currentUser;

  private MatchCommentsContract.CommentsView view;

  /**
   * This is one fixed instance, so removeCallbacks in stopObserving cancels every pending post of
   * it.
   */
  private final Runnable refreshRunnable = this::refreshComments;

  /**
   * Created on the first scheduleRefresh call. The no-argument Handler binds to the calling
   * thread's Looper.
   */
  private Handler refreshHandler;

  CommentsPresenter(
      MatchCommentsContract.CommentsView view, int matchId, CurrentUserRepository currentUser) {

    this.matchId = matchId;
    this.view = view;
    this.currentUser = currentUser;

    likeRepository = new MatchDiscussionRepository();
    commentsLoader = new CommentsRepository();
    actionRepository = new EventVoteRepository();
  }

  void setupView() {
    view.setupViews();
  }

  void start() {
    view.showLoading();
    view.resumeAutoRefresh();
    commentsLoader.addCommentsListener(matchId, this);
  }

  @Override
  public void onSuccess(ArrayList<MatchCommentUIM> comments) {
    // Stored even when the view is gone, because toggleLike reads comments from it by index.
    this.comments = comments;

    if (view != null) {

      if (comments.isEmpty()) {
        view.showEmpty();
      } else {
        view.showContent();

        // One extra slot is for the header, which always goes first; toggleLike depends on that
        // one-row offset.
        final ArrayList<CommentsListItem> items = new ArrayList<>(this.comments.size() + 1);
        items.add(
            CommentsHeader.createHeader(
                commentsLoader.isRefreshing(),
                commentsLoader.hasError(),
                commentsLoader.isEmpty()));
        items.addAll(this.comments);

        view.showComments(items);
      }
    }
  }

  @Override
  public void onError() {
    if (view != null) {
      view.showError();
    }
  }

  void reloadComments() {
    commentsLoader.addCommentsListener(matchId, this);
  }

  void scheduleRefresh() {
    if (refreshHandler == null) {
      refreshHandler = new Handler();
    }
    // Each call posts another run, so several calls within five seconds queue several reloads.
    refreshHandler.postDelayed(refreshRunnable, 5000L);
  }

  private void refreshComments() {
    commentsLoader.addCommentsListener(matchId, this);
  }

  void toggleLike(MatchCommentUIM comment, int position) {
    if (currentUser.isLoggedIn()) {
      if (comment.isLikedByCurrentUser()) {
        likeRepository.downvote(comment.getId());

        // Adapter positions count the header, so row 3 maps to comments.get(2). The object from
        // the stored list is changed in place, not copied. The row updates right after the vote
        // call, without waiting for a result.
        final MatchCommentUIM commentCopy = comments.get(position - 1);
        commentCopy.setLikedByCurrentUser(false);
        updateComment(position, commentCopy);
      } else {

        likeRepository.upvote(comment.getId());
        final MatchCommentUIM commentCopy = comments.get(position - 1);
        commentCopy.setLikedByCurrentUser(true);
        updateComment(position, commentCopy);
      }
    } else {
      // When the user is not logged in, no vote is sent and a sign-in prompt is shown instead.
      view.showSignInToLike();
    }
  }

  public void updateComment(int position, MatchCommentUIM comment) {
    view.updateComment(position, comment);
  }

  void performCommentAction(final int action, final int comment) {

    // The confirmation is shown before the report call, and also for a code that matches no case.
    view.showCommentReported();

    // Codes: 0 is spam, 1 swearing, 2 abuse, 3 discrimination. Any other code reports nothing.
    switch (action) {
      case 1:
        actionRepository.reportSwearing(comment);
        break;
      case 2:
        actionRepository.reportAbuse(comment);
        break;
      case 0:
        actionRepository.reportSpam(comment);
        break;
      case 3:
        actionRepository.reportDiscrimination(comment);
        break;
      default:
        break;
    }
  }

  void loadNewerComments() {
    // While the loader is refreshing, the view only scrolls to the top. Otherwise the loader
    // resets and the list is rebuilt.
    if (commentsLoader.isRefreshing()) {
      view.refresh();
    } else {
      commentsLoader.reset();

      final ArrayList<MatchCommentUIM> commentsCopy = commentsLoader.getSortedComments();
      final ArrayList<CommentsListItem> items =
          new ArrayList<>(commentsCopy.size() + 1);
      // The header is built after reset, so its chips show the loader's state after the change.
      items.add(
          CommentsHeader.createHeader(
              commentsLoader.isRefreshing(),
              commentsLoader.hasError(),
              commentsLoader.isEmpty()));
      items.addAll(commentsCopy);

      view.updateComments(items);
    }
  }

  void loadOlderComments() {
    // An empty loader only scrolls the view to the top. Otherwise loading starts and the display
    // ordering replaces the list.
    if (commentsLoader.isEmpty()) {
      view.refresh();
    } else {
      commentsLoader.startLoading();

      final ArrayList<MatchCommentUIM> displayComments =
          commentsLoader.getSortedCommentsForDisplay();
      final ArrayList<CommentsListItem> items =
          new ArrayList<>(displayComments.size() + 1);
      items.add(
          CommentsHeader.createHeader(
              commentsLoader.isRefreshing(),
              commentsLoader.hasError(),
              commentsLoader.isEmpty()));
      items.addAll(displayComments);

      view.updateComments(items);
    }
  }

  void loadTopComments() {
    // With an error the view only scrolls to the top. Otherwise loading stops and the sharing
    // ordering replaces the list.
    if (commentsLoader.hasError()) {
      view.refresh();
    } else {
      commentsLoader.stopLoading();

      final ArrayList<MatchCommentUIM> sharingComments =
          commentsLoader.getSortedCommentsForSharing();
      final ArrayList<CommentsListItem> items =
          new ArrayList<>(sharingComments.size() + 1);
      items.add(
          CommentsHeader.createHeader(
              commentsLoader.isRefreshing(),
              commentsLoader.hasError(),
              commentsLoader.isEmpty()));
      items.addAll(sharingComments);

      view.updateComments(items);
    }
  }

  void openUserProfile(MatchCommentUser user, ImageView imageView) {
    view.showUserProfile(user, imageView);
  }

  void openDiscussion(MatchCommentUIM comment) {
    view.showDiscussion(comment);
  }

  void openSignIn() {
    view.openOnboarding();
  }

  void stopObserving() {
    view.pauseAutoRefresh();
    if (refreshHandler != null) {
      refreshHandler.removeCallbacks(refreshRunnable);
    }
    // start adds this presenter as a listener again.
    commentsLoader.clearListeners();
  }

  void detachView() {
    view = null;
  }
}
