/*
 * Shows the comments of one match in a list and passes user actions to a MatchCommentsPresenter,
 * which calls back through the CommentsView methods to switch the loading, empty, offline and
 * content states, bind or replace the list, and tint the sort icons. The match id travels in the
 * fragment arguments from newInstance to onCreateView, where views are bound before the presenter
 * is built and initialised. The presenter and the EventBus subscription follow the onStart/onStop
 * pair, so new-comment events reach the presenter only while the fragment is started. The adapter
 * and scroll listener are created on the first bind and reused afterwards, and the sort icons
 * exist only once the options menu has been built.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.comments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindColor;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.utils.helpers.SnackbarHelper;
import com.daltelin.daltelin.utils.views.RecyclerViewHelper;
import com.daltelin.daltelin.model.other.eventBus.OnNewMatchComment;
import com.daltelin.daltelin.model.ui.MiniProfileUser;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUIM;
import com.daltelin.daltelin.model.ui.matchDetails.comments.MatchCommentUser;
import com.daltelin.daltelin.ui.InfiniteScrollListener;
import com.daltelin.daltelin.ui.LockableLLMWithSmoothScrolling;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.ui.matchDetails.common.ScrollTracker;
import com.daltelin.daltelin.ui.matchDetails.sections.comments.commentDiscussion.CommentDiscussionActivity;
import com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.common.ReplyOptionsDialog;
import com.daltelin.daltelin.ui.onboarding.OnboardingActivity;
import com.daltelin.daltelin.ui.users.MiniProfileActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MatchCommentsFragment extends Fragment implements CommentsView, CommentActions.Listener, CommentsEventListener {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls the bound
     * views, so nothing may touch them after that.
     */
    private Unbinder unbinder;
    @BindView(R.id.matchComments_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.matchComments_contentManager) ContentManagerView mContentManagerView;

    //Colors
    @BindColor(R.color.green_A700) int mIconActive;
    @BindColor(R.color.icon_black_inactive) int mIconInactive;
    //Anim durations
    @BindInt(android.R.integer.config_shortAnimTime) int mDurationShort;

    private Activity activity;
    private MatchCommentsPresenter presenter;
    private LockableLLMWithSmoothScrolling layoutManager;
    private MatchCommentsAdapter adapter;
    private InfiniteScrollListener scrollListener;
    /**
     * Menu icon drawables captured in onCreateOptionsMenu; they stay null until then, so the
     * selectSort methods depend on the menu already existing.
     */
    private Drawable newestIcon;
    private Drawable repliesIcon;
    private Drawable likesIcon;
    /**
     * Comes from the host activity's layout, not the fragment's, and serves as the snackbar parent
     * and the container handed to the infinite-scroll listener.
     */
    private CoordinatorLayout coordinatorLayout;

    /**
     * The "matchId" key written here must match the one read in onCreateView; a fragment created
     * without this factory has no arguments, and getArguments() would return null there.
     */
    public static MatchCommentsFragment newInstance(int matchId) {
        MatchCommentsFragment fragment = new MatchCommentsFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.match_comments_fragment, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, rootView);
        // Binding happens first so mRecyclerView and mContentManagerView are already set if
        // presenter.init calls back into initViews or a show method.
        presenter = new MatchCommentsPresenter(this, getArguments().getInt("matchId"));
        presenter.init();

        // The lookup goes through the activity because the coordinator lives outside this
        // fragment's view; ButterKnife.findById returns null if the activity layout lacks that id.
        coordinatorLayout = ButterKnife.findById(activity, R.id.fabs_view_coordinatorLayout);

        // Without this flag Android never calls onCreateOptionsMenu for the fragment, and the sort
        // icons would never be captured.
        setHasOptionsMenu(true);

        return rootView;
    }

    @Override
    public void initViews() {
        setupContentManager();
        setupRecyclerView();
    }

    private void setupContentManager() {
        // A retry from the content manager's error view goes straight to the presenter, which
        // decides what to reload.
        mContentManagerView.setup(new ErrorRetryListener() {
            @Override
            public void onRetry() {
                presenter.retry();
            }
        }, true, 60);
    }

    private void setupRecyclerView() {
        layoutManager = new LockableLLMWithSmoothScrolling(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // Declares that adapter changes do not resize the RecyclerView itself, so it can skip
        // relaying out its parent on item updates.
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
        // Registered here and unregistered in onStop, keeping the pair balanced; EventBus throws
        // if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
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
        mContentManagerView.showContent();
    }

    @Override
    public void showOffline() {
        mContentManagerView.showOffline();
    }

    @Override
    public void showContent() {
        mContentManagerView.showError();
    }

    @Override
    public void showComments(ArrayList<MatchCommentUIM> comments) {
        // Results can arrive after the fragment is detached, when getActivity() is null; the check
        // then drops them instead of building an adapter against no activity.
        if (isAdded()) {
            bindComments(comments);
        }
    }

    private void bindComments(ArrayList<MatchCommentUIM> comments) {
        // On the first result the adapter, the infinite-scroll listener and the entry animation
        // are set up; every later result only swaps the items in the existing adapter.
        if (adapter == null) {
            adapter = new MatchCommentsAdapter(comments, this);
            mRecyclerView.setAdapter(adapter);

            scrollListener = new InfiniteScrollListener(activity, coordinatorLayout, mRecyclerView, adapter,
                    layoutManager, 1);
            mRecyclerView.addOnScrollListener(scrollListener);
            mRecyclerView.addOnScrollListener(new ScrollTracker());

            RecyclerViewHelper.runLayoutAnimation(mRecyclerView, layoutManager);
        } else {
            adapter.setItems(comments);
            scrollListener.setLoaded();
        }
        scrollListener.setLoaded();
    }

    @Override
    public void onUserAvatarClick(MatchCommentUser user, ImageView avatar) {
        presenter.onUserClick(user, avatar);
    }

    @Override
    public void openUserProfile(MatchCommentUser user, ImageView avatar) {
        MiniProfileActivity.start(activity, new MiniProfileUser(user), avatar);
    }

    @Override
    public void onCommentClick(MatchCommentUIM commentUIM) {
        presenter.onCommentClick(commentUIM);
    }

    @Override
    public void onCommentLong(final int commentId) {
        // commentId is final so the dialog callback can capture it and send it together with the
        // chosen reason id to the presenter.
        new ReplyOptionsDialog(getActivity(), R.style.ReportCommentAlertDialog, new ReplyOptionsDialog.Listener() {
            @Override
            public void onReasonSelected(int reportReasonId) {
                presenter.reportComment(reportReasonId, commentId);
            }
        }).show();
    }

    @Override
    public void openCommentDiscussion(MatchCommentUIM commentUIM) {
        CommentDiscussionActivity.start(activity, commentUIM);
    }

    @Override
    public void onLikeToggle(MatchCommentUIM comment, int position) {
        presenter.onLikeToggle(comment, position);
    }

    @Override
    public void showSignInToLikeSnackbar() {
        // The action button hands off to the presenter, which decides whether to continue into
        // openOnboarding.
        SnackbarHelper.showAction(coordinatorLayout, R.string.sign_in_to_like, R.string.sign_in, R.color.primaryComments, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSignInClick();
            }
        });
    }

    @Override
    public void showCommentReported() {
        SnackbarHelper.show(coordinatorLayout, R.string.comment_reported);
    }

    @Override
    public void openOnboarding() {
        OnboardingActivity.start(getActivity());
    }

    @Override
    public void updateComment(int position, MatchCommentUIM comment) {
        // Requires an adapter, so the presenter must call this only after showComments has bound a
        // list; position indexes the adapter's current items.
        adapter.updateItem(position, comment);
    }

    @Override
    public void replaceComments(final ArrayList<MatchCommentUIM> comments) {
        // Before any list has been bound there is nothing to fade, and the call does nothing.
        if (adapter != null) {
            // Fade the list out, then swap in the new comments from the top
            mRecyclerView.animate().alpha(0f).setDuration(mDurationShort).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // ViewPropertyAnimator keeps its listener for later animate() calls, so it is
                    // cleared here to stop this swap from running again at the end of some other
                    // animation.
                    mRecyclerView.animate().setListener(null);
                    // Stopping any fling first keeps the old scroll momentum from carrying into
                    // the new list, which then starts from position 0.
                    mRecyclerView.stopScroll();
                    adapter.setItems(comments);
                    mRecyclerView.scrollToPosition(0);
                    RecyclerViewHelper.runLayoutAnimation(mRecyclerView, layoutManager);
                }
            }).start();
        }
    }

    @Override
    public void hideFab() {
        // The scroll listener exists only after the first bindComments, so a call before then does
        // nothing.
        if (scrollListener != null) {
            scrollListener.hideFab();
        }
    }

    @Override
    public void selectSortNewest() {
        // SRC_IN keeps the icon's shape and paints it entirely in the given colour, so exactly one
        // of the three icons shows the active colour.
        newestIcon.setColorFilter(mIconActive, PorterDuff.Mode.SRC_IN);
        repliesIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
        likesIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void selectSortReplies() {
        newestIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
        repliesIcon.setColorFilter(mIconActive, PorterDuff.Mode.SRC_IN);
        likesIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void selectSortLikes() {
        newestIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
        repliesIcon.setColorFilter(mIconInactive, PorterDuff.Mode.SRC_IN);
        likesIcon.setColorFilter(mIconActive, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Called by EventBus on the posting thread since no threadMode is given; the event's fields
     * are not read, and only the notice goes to the presenter.
     */
    @Subscribe
    public void onNewComment(OnNewMatchComment newCommentEvent) {
        presenter.onNewComment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.match_comments, menu);

        // The icons must be stored before onMenuCreated, because the presenter may call a
        // selectSort method right away to mark the current order.
        likesIcon = menu.findItem(R.id.sorting_by_likes).getIcon();
        newestIcon = menu.findItem(R.id.sorting_by_newest).getIcon();
        repliesIcon = menu.findItem(R.id.sorting_by_replies).getIcon();

        presenter.onMenuCreated();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true because the three sort items are always handled here; any other item falls
        // through to the superclass result.
        boolean success = true;
        switch (item.getItemId()) {
            case R.id.sorting_by_newest:
                presenter.sortByNewest();
                break;
            case R.id.sorting_by_replies:
                presenter.sortByReplies();
                break;
            case R.id.sorting_by_likes:
                presenter.sortByLikes();
                break;
            default:
                success = super.onOptionsItemSelected(item);
                break;
        }
        return success;
    }

    @Override
    public void onStop() {
        // The presenter stops and the bus is unregistered before super.onStop, so no event or
        // callback reaches the fragment once it has stopped.
        presenter.onStop();
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void showRetry() {
        mContentManagerView.showRetry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first while the bound views still exist; unbind afterwards nulls
        // mRecyclerView and mContentManagerView.
        presenter.onDestroyView();
        unbinder.unbind();
    }
}
