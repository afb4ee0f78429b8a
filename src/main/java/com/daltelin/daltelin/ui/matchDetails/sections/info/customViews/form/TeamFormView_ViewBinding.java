/*
 * Binder that ButterKnife.bind(TeamFormView) uses to assign the team name label from source.
 * unbind nulls that field and throws IllegalStateException if it is called a second time.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.info.customViews.form;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class TeamFormView_ViewBinding implements Unbinder {
  private TeamFormView target;

  public TeamFormView_ViewBinding(TeamFormView target, View source) {
    this.target = target;

    // The lookup throws if the layout lacks this id or the view there is not a TextView.
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_form_team_name, "field 'mTeamName'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamFormView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamName = null;
  }
}
