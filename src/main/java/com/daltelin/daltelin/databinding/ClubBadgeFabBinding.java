package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ClubBadgeFabBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView badgeImage;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final ProgressBar progressBar;

  protected ClubBadgeFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView badgeImage,
      @NonNull FloatingActionButton fab,
      @NonNull ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.fab = fab;
    this.progressBar = progressBar;
  }
}
