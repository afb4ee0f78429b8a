/*
 * Connects a ReplyVH to its row layout. The constructor finds each required view, assigns it to
 * the holder's field and attaches click listeners that call the holder's handler methods. unbind
 * nulls those fields and removes the listeners. Views that carry a listener are also kept in this
 * object's own fields, because unbind needs them after the holder's references are cleared. unbind
 * is allowed once per instance.
 */
package com.daltelin.daltelin.ui.matchDetails.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class ReplyVH_ViewBinding implements Unbinder {
  private ReplyVH target;

  /**
   * The profile picture and the username both dispatch to onAvatarClick, so each needs its own
   * slot for removing its listener later.
   */
  private View profilePictureView;
  private View usernameView;

  private View overflowMenuView;

  /**
   * The likes counter layout has no field on the holder. This reference exists only so its
   * listener can be removed.
   */
  private View likesCounterLayout;

  public ReplyVH_ViewBinding(final ReplyVH target, View source) {
    this.target = target;

    target.mDivider = Utils.findRequiredView(source, R.id.reply_vh_divider, "field 'mDivider'");
    View view;
    // Views that get a listener are first found untyped and then cast, so the same view object
    // serves both the field and the listener. The cast throws if the layout gives this id a
    // different view class.
    view = Utils.findRequiredView(source, R.id.reply_vh_profile_picture, "field 'mProfilePicture' and method 'onAvatarClick'");
    target.mProfilePicture = Utils.castView(view, R.id.reply_vh_profile_picture, "field 'mProfilePicture'", ImageView.class);
    profilePictureView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so a quick double tap does not
    // run onAvatarClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_vh_username, "field 'mUsername' and method 'onAvatarClick'");
    target.mUsername = Utils.castView(view, R.id.reply_vh_username, "field 'mUsername'", TextView.class);
    usernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAvatarClick();
      }
    });
    target.mBodyText = Utils.findRequiredViewAsType(source, R.id.reply_vh_text_body, "field 'mBodyText'", TextView.class);
    target.mTimestamp = Utils.findRequiredViewAsType(source, R.id.reply_vh_timestamp, "field 'mTimestamp'", TextView.class);
    target.mBadge = Utils.findRequiredViewAsType(source, R.id.reply_vh_verified_user_badge, "field 'mBadge'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.reply_vh_overflow_menu, "field 'mOverflowMenu' and method 'showOverflowMenu'");
    target.mOverflowMenu = Utils.castView(view, R.id.reply_vh_overflow_menu, "field 'mOverflowMenu'", ImageView.class);
    overflowMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOverflowMenu();
      }
    });
    target.mThumbUp = Utils.findRequiredViewAsType(source, R.id.reply_vh_ic_thumb_up, "field 'mThumbUp'", ImageView.class);
    target.mLikesCounter = Utils.findRequiredViewAsType(source, R.id.reply_vh_likes_counter, "field 'mLikesCounter'", TextView.class);
    // Only a method is bound to this id, so the error description names just onLikeClick.
    view = Utils.findRequiredView(source, R.id.reply_vh_likes_counter_layout, "method 'onLikeClick'");
    likesCounterLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyVH target = this.target;
    // Throwing on a second call keeps the listener removal below from running against fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDivider = null;
    target.mProfilePicture = null;
    target.mUsername = null;
    target.mBodyText = null;
    target.mTimestamp = null;
    target.mBadge = null;
    target.mOverflowMenu = null;
    target.mThumbUp = null;
    target.mLikesCounter = null;

    // Each anonymous listener holds the holder. Removing the listeners stops the views from
    // keeping the holder reachable after unbind.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
    usernameView.setOnClickListener(null);
    usernameView = null;
    overflowMenuView.setOnClickListener(null);
    overflowMenuView = null;
    likesCounterLayout.setOnClickListener(null);
    likesCounterLayout = null;
  }
}
