/*
 * Base binding for one row of the competition teams list, holding the badge image, the name text
 * and the TeamBadgeModel that feeds them. Rows are created through the static inflate methods,
 * which inflate competition_teams_vh and cast the result. The subclass does the rebinding when
 * setViewModel is called. getViewModel returns the last model set, or null before any call.
 */
package com.daltelin.databinding.competitionteams;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.daltelin.competition.teams.view.list.TeamBadgeModel;
import com.daltelin.competitionteams.R;

public abstract class CompetitionTeamsVhBinding extends ViewDataBinding {
  public final ImageView teamBadge;
  public final TextView teamName;
  /**
   * Written by setViewModel in the subclass and read there when bindings run.
   */
  protected TeamBadgeModel mViewModel;

  protected CompetitionTeamsVhBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView teamBadge, TextView teamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamBadge = teamBadge;
    this.teamName = teamName;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component to the deprecated four-argument overload.
   */
  public static CompetitionTeamsVhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompetitionTeamsVhBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal returns a general ViewDataBinding; the cast holds because the module's
    // mapper builds CompetitionTeamsVhBindingImpl for this layout id.
    return (CompetitionTeamsVhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.competition_teams_vh, root, attachToRoot, component);
  }

  public abstract void setViewModel(TeamBadgeModel viewModel);

  public TeamBadgeModel getViewModel() {
    return mViewModel;
  }
}
