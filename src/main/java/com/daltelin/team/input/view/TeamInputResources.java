package com.daltelin.team.input.view;

import com.daltelin.daltelin.R;

/**
 * The layout and view id of the team input field, as its mapper and binding name them.
 */
public final class TeamInputResources {
  public static final class TeamInputLayouts {
    public static final int team_input_fragment = R.layout.team_input_fragment;
  }
  public static final class TeamInputIds {
    public static final int textInputLayout = R.id.textInputLayout;
  }
}
