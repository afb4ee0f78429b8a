/*
 * Wires GetImageActivity's views and click handlers. bind stores the dimmed background, the button
 * sheet and the three option frames. It attaches clicks for camera, gallery and remove to their
 * handlers. The root layout gets only a click that closes the activity. It also loads the
 * platform's short animation duration.
 */
package com.daltelin.daltelin.account.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.daltelin.daltelin.R;

public class GetImageActivity$$ViewBinder<T extends GetImageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_dimmed, "field 'mBackground'");
    target.mBackground = finder.castView(view, R.id.background_dimmed, "field 'mBackground'");
    view = finder.findRequiredView(source, R.id.get_image_activity_linearLayout_sheet, "field 'mButtonSheet'");
    target.mButtonSheet = finder.castView(view, R.id.get_image_activity_linearLayout_sheet, "field 'mButtonSheet'");
    view = finder.findRequiredView(source, R.id.get_image_activity_frameLayout_take_photo, "field 'mFrameLayout_TakePhoto' and method 'takePhotoFromCamera'");
    target.mFrameLayout_TakePhoto = finder.castView(view, R.id.get_image_activity_frameLayout_take_photo, "field 'mFrameLayout_TakePhoto'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap starts the camera once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoFromCamera();
      }
    });
    view = finder.findRequiredView(source, R.id.get_image_activity_frameLayout_from_gallery, "field 'mFrameLayout_FromGallery' and method 'choosePictureFromGallery'");
    target.mFrameLayout_FromGallery = finder.castView(view, R.id.get_image_activity_frameLayout_from_gallery, "field 'mFrameLayout_FromGallery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureFromGallery();
      }
    });
    view = finder.findRequiredView(source, R.id.get_image_activity_frameLayout_remove_photo, "field 'mFrameLayout_RemovePhoto' and method 'removePhoto'");
    target.mFrameLayout_RemovePhoto = finder.castView(view, R.id.get_image_activity_frameLayout_remove_photo, "field 'mFrameLayout_RemovePhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removePhoto();
      }
    });
    // The root layout is not kept in a field; tapping anywhere outside the sheet's options just
    // closes the screen.
    view = finder.findRequiredView(source, R.id.get_image_activity_root_layout, "method 'finishActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });
    // Uses the platform's short animation time, in milliseconds, for the fade and slide
    // animations.
    target.mAnimationDuration = finder.getContext(source).getResources().getInteger(android.R.integer.config_shortAnimTime);
  }

  /**
   * Only the stored view fields are cleared. The click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mBackground = null;
    target.mButtonSheet = null;
    target.mFrameLayout_TakePhoto = null;
    target.mFrameLayout_FromGallery = null;
    target.mFrameLayout_RemovePhoto = null;
  }
}
