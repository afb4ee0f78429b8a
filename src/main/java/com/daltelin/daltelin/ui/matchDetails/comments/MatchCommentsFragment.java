/*
 * Comments screen that acts as the presenter's view and as the listener for both row types. Row
 * and header taps go to the presenter. The presenter then calls back into view methods here that
 * switch the content manager state, update the adapter or open other screens. onStart starts
 * loading and joins the EventBus, and onStop stops observing and leaves it. onDestroyView detaches
 * the presenter and drops the adapter. A new-comment event only schedules a delayed reload.
 */
package com.daltelin.daltelin.ui.matchDetails.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.databinding.ContentManagerBinding;
import com.daltelin.daltelin.helpers.SnackbarHelper;
import com.daltelin.daltelin.model.other.eventBus.OnNewMatchComment;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.ui.common.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.common.ScrollNavigationListener;
import com.daltelin.daltelin.ui.matchDetails.matchEventDetails.ReportCommentDialog;
import com.daltelin.daltelin.ui.onboarding.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;
import com.daltelin.utils.common.android.Refreshable;
import com.daltelin.utils.common.android.VerticalScrollDetector;
import com.daltelin.utils.common.android.VerticalScrollListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import dagger.android.support.DaggerFragment;

public class MatchCommentsFragment
    extends DaggerFragment
    implements MatchCommentsContract.CommentsView,
        CommentsHeaderViewHolder.CommentsHeaderListener,
        CommentActionListener,
        Refreshable {

  /**
   * Must be assigned before onCreateView, which calls it; CommentsFragmentInjector does this
   * assignment.
   */
  CommentsPresenter presenter;

  private Activity activity;
  private CommentsAdapter adapter;
  private ContentManagerBinding binding;
  private CoordinatorLayout coordinatorLayout;
  private LockableLLMWithSmoothScrolling layoutManager;
  private ScrollNavigationListener scrollHelper;

  private VerticalScrollDetector scrollListener;

  public static MatchCommentsFragment newInstance(int matchId) {

    final Bundle args = new Bundle();
    // CommentsPresenterModule reads this same "matchId" key.
    args.putInt("matchId", matchId);
    MatchCommentsFragment fragment = new MatchCommentsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Scroll reporting to the host exists only when the activity implements
    // VerticalScrollListener. Otherwise the field stays null and no scroll listener is added.
    if (context instanceof VerticalScrollListener) {
      scrollListener = new VerticalScrollDetector((VerticalScrollListener) context);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    final View fragmentView = inflater.inflate(R.layout.match_comments_fragment, container, false);

    binding = DataBindingUtil.bind(fragmentView);

    activity = getActivity();

    // binding and activity must be set before this call, because the presenter calls back into
    // setupViews, which uses both.
    presenter.setupView();

    // Found in the activity, not in this layout, and every snackbar here is shown in it.
    coordinatorLayout = activity.findViewById(R.id.contributions_view_coordinator_layout);

    return fragmentView;
  }

  @Override
  public void setupViews() {
    setupAutoRefresh();
    setupRecyclerView();
  }

  private void setupAutoRefresh() {
    // The retry action reloads through the presenter.
    binding.contentManagerView.setRetryListener(this::reloadComments, true, 60000);
  }

  private void reloadComments() {
    presenter.reloadComments();
  }

  private void setupRecyclerView() {
    layoutManager = new LockableLLMWithSmoothScrolling(activity);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setHasFixedSize(true);

    if (scrollListener != null) {
      binding.recyclerView.addOnScrollListener(scrollListener);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStop undoes both calls, stopping the presenter before leaving the EventBus.
    presenter.start();

    EventBus.getDefault().register(this);
  }

  @Override
  public void showLoading() {
    binding.contentManagerView.showLoading();
  }

  @Override
  public void resumeAutoRefresh() {
    binding.contentManagerView.startAutoRefresh();
  }

  @Override
  public void showContent() {
    binding.contentManagerView.showContent();
  }

  @Override
  public void showError() {
    binding.contentManagerView.showError();
  }

  @Override
  public void showEmpty() {
    binding.contentManagerView.showEmptyState();
  }

  @Override
  public void showComments(ArrayList<CommentsListItem> comments) {
    // Results can arrive after the fragment is detached, and they are dropped then.
    if (isAdded()) {
      setComments(comments);
    }
  }

  private void setComments(ArrayList<CommentsListItem> comments) {

    //noinspection ConstantConditions
    if (adapter == null) {

      // On the first result, the adapter is built with this fragment as both the row and the
      // header listener. The scroll helper that needs the adapter is built next.
      adapter = new CommentsAdapter(comments, this, this);

      binding.recyclerView.setAdapter(adapter);

      scrollHelper =
          new ScrollNavigationListener(
              activity,
              coordinatorLayout,
              binding.recyclerView,
              adapter,
              layoutManager,
              2);

      binding.recyclerView.addOnScrollListener(scrollHelper);
    } else {

      // Later results are diffed into the existing adapter.
      adapter.updateItems(comments);

      scrollHelper.refreshItemCount();
    }

    // Runs on both paths, so the scroll helper sees the new row count.
    scrollHelper.refreshItemCount();
  }

  @Override
  public void openUserProfile(MatchCommentUser user, ImageView imageView) {
    presenter.openUserProfile(user, imageView);
  }

  @Override
  public void showUserProfile(MatchCommentUser user, ImageView imageView) {
    MiniProfileActivity.start(activity, new MiniProfileUser(user), imageView);
  }

  @Override
  public void openDiscussion(MatchCommentUIM comment) {
    presenter.openDiscussion(comment);
  }

  @Override
  public void showReportDialog(final int commentId) {

    // The dialog reports the chosen option's index, which becomes the action code.
    ReportCommentDialog dialog =
        new ReportCommentDialog(
            activity,
            R.style.ReportCommentAlertDialog,
            position -> performCommentAction(commentId, position));

    dialog.show();
  }

  private void performCommentAction(final int commentId, int option) {
    // The presenter takes the action first and the comment id second, the reverse of this method's
    // order.
    presenter.performCommentAction(option, commentId);
  }

  @Override
  public void showDiscussion(MatchCommentUIM comment) {
    CommentDiscussionActivity.start(activity, comment);
  }

  @Override
  public void toggleLike(MatchCommentUIM comment, int position) {
    presenter.toggleLike(comment, position);
  }

  @Override
  public void showSignInToLike() {
    SnackbarHelper.showSnackbarWithActionColor(
        coordinatorLayout,
        R.string.sign_in_to_like,
        R.string.sign_in,
        R.color.primaryComments,
        this::onSignInClicked);
  }

  private void onSignInClicked(View view) {
    presenter.openSignIn();
  }

  @Override
  public void showCommentReported() {
    SnackbarHelper.showSnackbar(coordinatorLayout, R.string.comment_reported);
  }

  @Override
  public void openOnboarding() {
    OnboardingActivity.start(activity);
  }

  @Override
  public void updateComment(int position, MatchCommentUIM comment) {
    // position is the adapter position, header included. The adapter must already exist.
    adapter.updateComment(position, comment);
  }

  /**
   * Skips the update while no adapter exists, which is before the first result or after
   * onDestroyView.
   */
  @Override
  public void updateComments(ArrayList<CommentsListItem> items) {
    //noinspection ConstantConditions
    if (adapter != null) {
      adapter.updateItems(items);
    }
  }

  @Override
  public void refresh() {
    // Null until the first non-empty result arrives.
    if (scrollHelper != null) {
      scrollHelper.scrollToTop();
    }
  }

  @Subscribe
  public void onNewComment(OnNewMatchComment message) {
    // Reloads after a delay instead of at once.
    presenter.scheduleRefresh();
  }

  @Override
  public void onNewerClick() {
    presenter.loadNewerComments();
  }

  @Override
  public void onTopClick() {
    presenter.loadTopComments();
  }

  @Override
  public void onOlderClick() {
    presenter.loadOlderComments();
  }

  @Override
  public void onStop() {
    // Stops the presenter while the view is still attached; detachView follows later, in
    // onDestroyView.
    presenter.stopObserving();

    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  public void pauseAutoRefresh() {
    binding.contentManagerView.stopAutoRefresh();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
    // With the adapter dropped, the next result builds a new one for the new RecyclerView.
    adapter = null;
  }
}
