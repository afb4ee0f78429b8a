/*
 * Base binding for the squad list header row, holding a TeamSquadHeaderTextHolder view model whose
 * header text the implementation shows. setViewModel is left to the implementation, which also
 * schedules the rebind. getViewModel returns the stored value, or null before one is set. The
 * inflate helpers inflate the team_squad_header_vh layout and cast the binding returned for it.
 */
package com.daltelin.team.squad.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltelin.team.squad.view.R;
import com.daltelin.team.squad.view.position.TeamSquadHeaderTextHolder;

public abstract class TeamSquadHeaderVhBinding extends ViewDataBinding {

  protected TeamSquadHeaderTextHolder viewModel;

  protected TeamSquadHeaderVhBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setViewModel(TeamSquadHeaderTextHolder viewModel);

  public TeamSquadHeaderTextHolder getViewModel() {
    return viewModel;
  }
  public static TeamSquadHeaderVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TeamSquadHeaderVhBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TeamSquadHeaderVhBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_squad_header_vh, root, attachToRoot, bindingComponent);
  }
}
