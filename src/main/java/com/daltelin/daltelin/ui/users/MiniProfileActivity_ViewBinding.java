/*
 * Wires MiniProfileActivity to its layout. Fifteen fields (progress bar, avatar, username, card
 * container, team, content area, joined date, the likes, reports and comments labels and counts,
 * and the special-user badge and label) are filled from views found by id. Clicks on the root
 * layout call onRootLayoutClick. The constructor must run after the layout exists, because any
 * missing or mistyped id throws and leaves later fields unset. unbind undoes all of this once: it
 * clears the target reference first so that a second call throws, nulls each field, then detaches
 * the click listener.
 */
package com.daltelin.daltelin.ui.users;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class MiniProfileActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is kept only until unbind, where it is nulled to mark the bindings as
   * cleared.
   */
  private MiniProfileActivity target;

  /**
   * Root layout held only so that unbind can remove the click listener set on it.
   */
  private View rootLayoutView;

  @UiThread
  public MiniProfileActivity_ViewBinding(final MiniProfileActivity target, View source) {
    this.target = target;

    View view;
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mini_profile_avatar, "field 'mAvatar'", ImageView.class);
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.mini_profile_username, "field 'mUsername'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mini_profile_container, "field 'mContainer'", CardView.class);
    target.mTeam = Utils.findRequiredViewAsType(source, R.id.mini_profile_user_team_name, "field 'mTeam'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mini_profile_content, "field 'mContent'", LinearLayout.class);
    target.mLikesLabel = Utils.findRequiredViewAsType(source, R.id.mini_profile_likes_label, "field 'mLikesLabel'", TextView.class);
    target.mJoinedDate = Utils.findRequiredViewAsType(source, R.id.mini_profile_joined_date, "field 'mJoinedDate'", TextView.class);
    target.mLikesNumber = Utils.findRequiredViewAsType(source, R.id.mini_profile_likes_number, "field 'mLikesNumber'", TextView.class);
    target.mReportsLabel = Utils.findRequiredViewAsType(source, R.id.mini_profile_reports_label, "field 'mReportsLabel'", TextView.class);
    target.mCommentsLabel = Utils.findRequiredViewAsType(source, R.id.mini_profile_comments_label, "field 'mCommentsLabel'", TextView.class);
    target.mReportsNumber = Utils.findRequiredViewAsType(source, R.id.mini_profile_reports_number, "field 'mReportsNumber'", TextView.class);
    target.mCommentsNumber = Utils.findRequiredViewAsType(source, R.id.mini_profile_comments_number, "field 'mCommentsNumber'", TextView.class);
    target.mSpecialUserBadge = Utils.findRequiredViewAsType(source, R.id.mini_profile_special_user_badge, "field 'mSpecialUserBadge'", ImageView.class);
    target.mSpecialUserLabel = Utils.findRequiredViewAsType(source, R.id.mini_profile_user_special_user_status, "field 'mSpecialUserLabel'", TextView.class);
    // Uses findRequiredView without a type check, since it needs only setOnClickListener, which
    // every View has.
    view = Utils.findRequiredView(source, R.id.mini_profile_root_layout, "method 'onRootLayoutClick'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, since onRootLayoutClick takes no arguments.
        target.onRootLayoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be nulled before the views are released.
    MiniProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mAvatar = null;
    target.mUsername = null;
    target.mContainer = null;
    target.mTeam = null;
    target.mContent = null;
    target.mLikesLabel = null;
    target.mJoinedDate = null;
    target.mLikesNumber = null;
    target.mReportsLabel = null;
    target.mCommentsLabel = null;
    target.mReportsNumber = null;
    target.mCommentsNumber = null;
    target.mSpecialUserBadge = null;
    target.mSpecialUserLabel = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener, which refers to the activity.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
