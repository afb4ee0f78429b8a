/*
 * Abstract binding for the profile_picture_picker_fragment layout: it keeps references to the
 * add-photo icon, the circular image, a plain image view and a touch target view, set once in the
 * constructor. It has no variables to bind. The inflate helpers inflate that layout through
 * ViewDataBinding, using the default component unless one is passed, and return the implementation
 * the mapper builds.
 */
package com.daltelin.profilepicturepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.profilepicturepicker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfilePicturePickerFragmentBinding extends ViewDataBinding {
  public final ImageView addPhotoIcon;

  public final CircleImageView circleImageView;

  public final ImageView imageView;

  /**
   * Typed as a plain View, so any view kind in the layout fits here.
   */
  public final View touchTarget;

  protected ProfilePicturePickerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPhotoIcon, CircleImageView circleImageView,
      ImageView imageView, View touchTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoIcon = addPhotoIcon;
    this.circleImageView = circleImageView;
    this.imageView = imageView;
    this.touchTarget = touchTarget;
  }

  public static ProfilePicturePickerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePicturePickerFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The mapper turns this layout id into ProfilePicturePickerFragmentBindingImpl.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_picture_picker_fragment, root, attachToRoot, component);
  }
}
