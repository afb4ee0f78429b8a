/*
 * Base binding for a squad player row. It exposes the name, number, avatar, flag and icon views
 * and the inner ConstraintLayout, together with the TeamSquadPlayerViewModel that supplies their
 * content. setViewModel is implemented by the subclass, which marks the model changed and
 * schedules a rebind. getViewModel returns the stored model, or null before one is set. The
 * inflate helpers inflate the team_squad_player_vh layout and cast the binding produced for it.
 */
package com.daltelin.team.squad.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.squad.view.R;
import com.daltelin.team.squad.view.position.TeamSquadPlayerViewModel;

public abstract class TeamSquadPlayerVhBinding extends ViewDataBinding {

  protected TeamSquadPlayerViewModel viewModel;

  public final TextView nameText;

  public final ImageView avatarImage;

  public final ImageView flagImage;

  public final TextView numberText;

  public final ImageView iconImage;

  public final ConstraintLayout rootLayout;

  /**
   * Stores each view as given; the subclass decides which mapped slot feeds which parameter.
   */
  protected TeamSquadPlayerVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, ImageView avatarImage, ImageView flagImage, TextView numberText,
      ImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.flagImage = flagImage;
    this.numberText = numberText;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }
  public abstract void setViewModel(TeamSquadPlayerViewModel viewModel);

  public TeamSquadPlayerViewModel getViewModel() {
    return viewModel;
  }
  public static TeamSquadPlayerVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TeamSquadPlayerVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TeamSquadPlayerVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_squad_player_vh, root, attachToRoot, bindingComponent);
  }
}
