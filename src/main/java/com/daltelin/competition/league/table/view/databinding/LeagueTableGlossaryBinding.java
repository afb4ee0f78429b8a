/*
 * Exposes the divider view and the included glossary binding of the glossary row layout, and
 * offers inflate helpers that create this binding from that layout. The constructor registers the
 * nested binding as a child so that its rebinds go through this one.
 */
package com.daltelin.competition.league.table.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class LeagueTableGlossaryBinding extends ViewDataBinding {
  public final View divider;

  public final com.daltelin.league.table.binding.LeagueTableGlossaryBinding leagueTableGlossary;

  protected LeagueTableGlossaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, com.daltelin.league.table.binding.LeagueTableGlossaryBinding leagueTableGlossary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leagueTableGlossary = leagueTableGlossary;
    // Once it is registered as contained, a rebind requested by the glossary binding is forwarded
    // to this binding.
    setContainedBinding(this.leagueTableGlossary);
  }

  public static LeagueTableGlossaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, then delegates to the overload
    // below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTableGlossaryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the glossary row layout and casts the resulting binding to this type.
    return (LeagueTableGlossaryBinding)ViewDataBinding.inflateInternal(inflater, com.daltelin.competition.league.table.view.R.layout.competition_league_table_glossary_vh, root, attachToRoot, bindingComponent);
  }
}
