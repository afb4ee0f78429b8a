/*
 * Base binding for the add-player row layout, which includes the add-player button layout as a
 * child binding. The inflate helpers inflate the team_squad_add_player_vh layout and cast the
 * result. The cast holds because SquadDataBinderMapper returns a TeamSquadAddPlayerVhBindingImpl
 * for that layout.
 */
package com.daltelin.team.squad.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.squad.view.R;

public abstract class TeamSquadAddPlayerVhBinding extends ViewDataBinding {

  public final AddPlayerButtonBinding addPlayerButtonBinding;

  protected TeamSquadAddPlayerVhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddPlayerButtonBinding addPlayerButtonBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlayerButtonBinding = addPlayerButtonBinding;
    // Links the included binding to this one as its container.
    setContainedBinding(this.addPlayerButtonBinding);
  }
  public static TeamSquadAddPlayerVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TeamSquadAddPlayerVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TeamSquadAddPlayerVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_squad_add_player_vh, root, attachToRoot, bindingComponent);
  }
}
