package com.daltelin.daltelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.daltelin.daltelin.ui.matchDetails.info.common.MatchInfoCardHeader;
import com.daltelin.daltelin.ui.matchDetails.info.form.TeamFormView;

/**
 * Exposes the form card views: the header, the divider include and the two teams' form rows in
 * the graphs layout.
 */
public abstract class MatchTeamFormCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final MatchInfoCardHeader cardHeader;

  public final SingleViewBinding2 includedBinding;

  public final LinearLayout graphs;

  public final TeamFormView homeForm;

  public final TeamFormView awayForm;

  protected MatchTeamFormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MatchInfoCardHeader cardHeader, SingleViewBinding2 includedBinding,
      LinearLayout graphs, TeamFormView homeForm, TeamFormView awayForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardHeader = cardHeader;
    this.includedBinding = includedBinding;
    // Makes the divider forward its rebind requests to this binding.
    setContainedBinding(this.includedBinding);
    this.graphs = graphs;
    this.homeForm = homeForm;
    this.awayForm = awayForm;
  }
}
