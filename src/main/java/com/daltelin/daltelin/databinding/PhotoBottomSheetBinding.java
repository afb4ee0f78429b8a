package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The picture sheet of get_image_activity: a dimmed background over the screen and, at the bottom,
 * the take photo, choose from gallery and remove photo rows.
 */
public abstract class PhotoBottomSheetBinding extends ViewDataBinding {
    public final View backgroundDimmed;
    public final FrameLayout fromGallery;
    public final FrameLayout removePhoto;
    public final FrameLayout root;
    public final LinearLayout sheet;
    public final FrameLayout takePhoto;

    protected PhotoBottomSheetBinding(Object bindingComponent, View rootView, int localFieldCount,
                                      View backgroundDimmed, FrameLayout fromGallery, FrameLayout removePhoto,
                                      FrameLayout root, LinearLayout sheet, FrameLayout takePhoto) {
        super(bindingComponent, rootView, localFieldCount);
        this.backgroundDimmed = backgroundDimmed;
        this.fromGallery = fromGallery;
        this.removePhoto = removePhoto;
        this.root = root;
        this.sheet = sheet;
        this.takePhoto = takePhoto;
    }
}
