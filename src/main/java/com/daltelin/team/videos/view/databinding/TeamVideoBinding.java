/*
 * Base binding for the team_video_vh layout. It exposes the title, thumbnail and date views and
 * the TeamVideoPresentation currently bound, and leaves setPresenter to a subclass. Both inflate
 * helpers inflate the layout through ViewDataBinding.inflateInternal and cast the result, so that
 * layout must resolve to a TeamVideoBinding.
 */
package com.daltelin.team.videos.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.videos.view.R;
import com.daltelin.team.videos.view.model.TeamVideoPresentation;

public abstract class TeamVideoBinding extends ViewDataBinding {

  public final TextView titleView;
  public final ImageView thumbnailView;
  public final TextView dateView;

  /**
   * Written by the subclass's setPresenter. getPresenter returns it, and it is null until the
   * first set.
   */
  protected TeamVideoPresentation mPresenter;

  protected TeamVideoBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleView, ImageView thumbnailView, TextView dateView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.dateView = dateView;
  }

  public abstract void setPresenter(TeamVideoPresentation presenter);

  public TeamVideoPresentation getPresenter() {
    return mPresenter;
  }

  public static TeamVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TeamVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.team_video_vh, root, attachToRoot, component);
  }
}
