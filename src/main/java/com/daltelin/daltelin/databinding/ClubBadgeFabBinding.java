/*
 * Holds typed references to an avatar image, a floating action button and a progress bar for one
 * layout, so callers reach them without view lookups. A subclass passes in the three views after
 * the base binding is set up with the root.
 */
package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ClubBadgeFabBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;
  @NonNull
  public final FloatingActionButton sendButton;
  @NonNull
  public final ProgressBar alternateIcon;

  protected ClubBadgeFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView avatar,
      @NonNull FloatingActionButton sendButton,
      @NonNull ProgressBar alternateIcon) {
    // The base constructor runs first, so the fields are set only after the root is known.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.sendButton = sendButton;
    this.alternateIcon = alternateIcon;
  }
}
