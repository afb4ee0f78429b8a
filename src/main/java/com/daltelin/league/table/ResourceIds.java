package com.daltelin.league.table;

import com.daltelin.daltelin.R;

/**
 * The layouts and view ids of the league table rows, header and glossary, as the mapper and the
 * bindings name them.
 */
public final class ResourceIds {
  public static final class LayoutIds {
    public static final int league_table_glossary = R.layout.league_table_glossary;
    public static final int league_table_header = R.layout.league_table_header;
    public static final int league_table_row_vh = R.layout.league_table_row_vh;
  }

  public static final class ViewIds {
    public static final int games_played_header = R.id.games_played_header;
    public static final int glossary_header = R.id.glossary_header;
    public static final int goal_difference_header = R.id.goal_difference_header;
    public static final int losses_header = R.id.losses_header;
    public static final int points_header = R.id.points_header;
    public static final int position_header = R.id.position_header;
    public static final int team_name_header = R.id.team_name_header;
    public static final int wins_header = R.id.wins_header;
  }
}
