/*
 * Declares the league table row binding: an included header binding, a title text view, a nested
 * recycler view and a view model of type CompetitionLeagueTableHeaderUIM. Subclasses implement
 * setViewModel to store the model and schedule a rebind. getViewModel returns the last model set,
 * or null before any call. The static inflate helpers create the binding from the league table row
 * layout.
 */
package com.daltelin.competition.league.table.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltelin.competition.league.table.view.adapter.CompetitionLeagueTableHeaderUIM;

public abstract class LeagueTableViewHolderBinding extends ViewDataBinding {
  public final com.daltelin.league.table.binding.LeagueTableHeaderBinding leagueTableHeader;

  public final TextView title;

  public final RecyclerView recyclerView;

  protected CompetitionLeagueTableHeaderUIM viewModel;

  protected LeagueTableViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.daltelin.league.table.binding.LeagueTableHeaderBinding leagueTableHeader, TextView title,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leagueTableHeader = leagueTableHeader;
    // Registered right after assignment, so rebind requests from the header binding reach this
    // binding.
    setContainedBinding(this.leagueTableHeader);
    this.title = title;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model in the viewModel field, because getViewModel reads that
   * field.
   */
  public abstract void setViewModel(CompetitionLeagueTableHeaderUIM viewModel);

  public CompetitionLeagueTableHeaderUIM getViewModel() {
    return viewModel;
  }

  public static LeagueTableViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTableViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (LeagueTableViewHolderBinding)ViewDataBinding.inflateInternal(inflater, com.daltelin.competition.league.table.view.R.layout.competition_league_table_vh, root, attachToRoot, bindingComponent);
  }
}
