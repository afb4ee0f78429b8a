/*
 * Connects a profile picture fragment to its views by finding the icon, the root frame and the
 * circle image by id. Clicks on the root frame go to the fragment's onClick through a debouncing
 * listener. The root view is kept here so that unbind can detach that listener as well as clear
 * the three fields. A second unbind throws.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CurrentUserProfilePictureFragment_ViewBinding implements Unbinder {
  private CurrentUserProfilePictureFragment target;

  private View rootLayoutView;

  public CurrentUserProfilePictureFragment_ViewBinding(final CurrentUserProfilePictureFragment target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.team_view_glass, "field 'mIcon'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.avatar_view_rootLayout, "field 'mRootLayout' and method 'onClick'");
    target.mRootLayout = Utils.castView(view, R.id.avatar_view_rootLayout, "field 'mRootLayout'", FrameLayout.class);
    // Kept so that unbind can remove the click listener from this view.
    rootLayoutView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CurrentUserProfilePictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mRootLayout = null;
    target.mCircleImageView = null;

    // Removing the listener drops the anonymous class's reference to the fragment from the view.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
