/*
 * Connects an image-picking activity to its layout by finding the dimmed background and the button
 * sheet. Each of three option frames (take photo, pick from gallery, remove photo) is bound to a
 * field and a click handler. A click on the root layout finishes the activity, and the platform's
 * short animation time is read into the activity. Every clicked view is kept here so that unbind
 * can detach its listener. Unbind clears five view fields and four listeners, and it throws if
 * called twice.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class GetImageActivity_ViewBinding implements Unbinder {
  private GetImageActivity target;

  /**
   * Views whose click listeners unbind must remove; the root view is held only here because the
   * activity has no field for it.
   */
  private View takePhotoView;
  private View fromGalleryView;
  private View removePhotoView;
  private View rootLayoutView;

  public GetImageActivity_ViewBinding(final GetImageActivity target, View source) {
    this.target = target;

    target.mBackground = Utils.findRequiredViewAsType(source, R.id.background_dimmed, "field 'mBackground'", FrameLayout.class);
    target.mButtonSheet = Utils.findRequiredViewAsType(source, R.id.get_image_activity_linearLayout_sheet, "field 'mButtonSheet'", LinearLayout.class);
    View view;
    // Binding fails at once if this id is missing, and castView also checks that the view is a
    // FrameLayout.
    view = Utils.findRequiredView(source, R.id.get_image_activity_frameLayout_take_photo, "field 'mFrameLayout_TakePhoto' and method 'takePhotoFromCamera'");
    target.mFrameLayout_TakePhoto = Utils.castView(view, R.id.get_image_activity_frameLayout_take_photo, "field 'mFrameLayout_TakePhoto'", FrameLayout.class);
    takePhotoView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one tap starts one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoFromCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_image_activity_frameLayout_from_gallery, "field 'mFrameLayout_FromGallery' and method 'choosePictureFromGallery'");
    target.mFrameLayout_FromGallery = Utils.castView(view, R.id.get_image_activity_frameLayout_from_gallery, "field 'mFrameLayout_FromGallery'", FrameLayout.class);
    fromGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePictureFromGallery();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_image_activity_frameLayout_remove_photo, "field 'mFrameLayout_RemovePhoto' and method 'removePhoto'");
    target.mFrameLayout_RemovePhoto = Utils.castView(view, R.id.get_image_activity_frameLayout_remove_photo, "field 'mFrameLayout_RemovePhoto'", FrameLayout.class);
    removePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removePhoto();
      }
    });
    // Bound only to a method, so the activity gets no field for the root. Taps that reach the root
    // rather than an option frame finish the activity.
    view = Utils.findRequiredView(source, R.id.get_image_activity_root_layout, "method 'finishActivity'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishActivity();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();

    // The platform's short animation duration in milliseconds; unbind leaves this int in place.
    target.mAnimationDuration = res.getInteger(android.R.integer.config_shortAnimTime);
  }

  @Override
  public void unbind() {
    GetImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
    target.mButtonSheet = null;
    target.mFrameLayout_TakePhoto = null;
    target.mFrameLayout_FromGallery = null;
    target.mFrameLayout_RemovePhoto = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the activity.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    fromGalleryView.setOnClickListener(null);
    fromGalleryView = null;
    removePhotoView.setOnClickListener(null);
    removePhotoView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
