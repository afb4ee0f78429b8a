/*
 * Base binding for the team_video_header_vh layout. It holds the bound
 * TeamVideosHeaderPresentation and leaves setPresenter to a subclass. Both inflate helpers go
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.daltelin.team.videos.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.videos.view.R;
import com.daltelin.team.videos.view.model.TeamVideosHeaderPresentation;

public abstract class TeamVideoHeaderBinding extends ViewDataBinding {

  /**
   * Null until a subclass's setPresenter stores a value.
   */
  protected TeamVideosHeaderPresentation mPresenter;

  protected TeamVideoHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPresenter(TeamVideosHeaderPresentation presenter);

  public TeamVideosHeaderPresentation getPresenter() {
    return mPresenter;
  }

  public static TeamVideoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamVideoHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TeamVideoHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_video_header_vh, root, attachToRoot, component);
  }
}
