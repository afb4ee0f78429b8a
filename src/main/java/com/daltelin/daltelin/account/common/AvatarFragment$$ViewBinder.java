/*
 * Connects an AvatarFragment to its inflated view. Bind looks up the edit icon, placeholder, root
 * layout and circular image by id, each of them required, and casts them into the fragment's
 * fields. Taps on the root layout call the fragment's no-argument onClick. Unbind clears all four
 * fields.
 */
package com.daltelin.daltelin.account.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltelin.daltelin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarFragment$$ViewBinder<T extends com.daltelin.daltelin.account.common.AvatarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.placeholder, "field 'mPlaceHolder'");
    target.mPlaceHolder = finder.castView(view, R.id.placeholder, "field 'mPlaceHolder'");
    view = finder.findRequiredView(source, R.id.avatar_view_rootLayout, "field 'mRootLayout' and method 'onClick'");
    target.mRootLayout = finder.castView(view, R.id.avatar_view_rootLayout, "field 'mRootLayout'");
    // The clicked view is dropped because the fragment's handler takes no argument and only reacts
    // to the root layout.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.circleImageView, "field 'mCircleImageView'");
    target.mCircleImageView = finder.castView(view, R.id.circleImageView, "field 'mCircleImageView'");
  }

  /**
   * Clearing the fields releases the destroyed view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mIcon = null;
    target.mPlaceHolder = null;
    target.mRootLayout = null;
    target.mCircleImageView = null;
  }
}
