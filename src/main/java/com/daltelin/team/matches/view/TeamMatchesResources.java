package com.daltelin.team.matches.view;

import com.daltelin.daltelin.R;

/**
 * The layouts of the team matches tab, as its mapper and bindings name them.
 */
public final class TeamMatchesResources {
  public static final class TeamMatchesLayouts {
    public static final int team_matches_fragment = R.layout.team_matches_fragment;
    public static final int team_matches_header_vh = R.layout.team_matches_header_vh;
    public static final int team_matches_match_vh = R.layout.team_matches_match_vh;
  }
}
