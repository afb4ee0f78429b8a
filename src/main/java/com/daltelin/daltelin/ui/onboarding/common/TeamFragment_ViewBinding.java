/*
 * Binds TeamFragment's team name text, badge image and root constraint layout from the given
 * source view by id. It fails if any of these views is missing or has another type. unbind nulls
 * those three fields and drops its own target reference, so a second call throws.
 */
package com.daltelin.daltelin.ui.onboarding.common;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daltelin.daltelin.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  public TeamFragment_ViewBinding(TeamFragment target, View source) {
    this.target = target;

    // Lookups search only within the source view's hierarchy, so the source must already contain
    // these ids.
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.team_view_team_name, "field 'mTeamName'", TextView.class);
    target.mTeamBadge = Utils.findRequiredViewAsType(source, R.id.team_view_club_badge, "field 'mTeamBadge'", ImageView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.team_view_root_layout, "field 'mRootLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TeamFragment target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTeamName = null;
    target.mTeamBadge = null;
    target.mRootLayout = null;
  }
}
