/*
 * Shows one team's line-up as a player list on a page of the goal-scorer picker. newInstance packs
 * the goal side, the page flag, the line-up and the update flag into the arguments bundle.
 * onCreateView inflates the layout, binds the views and hands those arguments to a
 * SelectPlayerAdapter. The binding made in onCreateView is released in onDestroyView, so each view
 * creation gets its own unbinder.
 */
package com.daltelin.daltelin.ui.matchDetails.sections.timeline.discussions.goal.pickUpGoalScorer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineUpsTeam;

public class PlayerListFragment extends Fragment {
  private Unbinder unbinder;

  @BindView(R.id.card_discussion_recyclerView)
  RecyclerView mRecyclerView;

  /**
   * position is true for the home page and false for the away page, as SelectPlayer's pager passes
   * it.
   */
  public static PlayerListFragment newInstance(boolean isHomeGoal, boolean position, MatchLineUpsTeam teamLineUp, boolean isUpdatingScorer) {
    PlayerListFragment fragment = new PlayerListFragment();

    Bundle args = new Bundle();
    args.putBoolean("position", position);
    args.putParcelable("teamLineUp", teamLineUp);
    args.putBoolean("isHomeGoal", isHomeGoal);
    args.putBoolean("isUpdatingScorer", isUpdatingScorer);

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View rootView = inflater.inflate(R.layout.select_player_fragment, container, false);
    bindViews(rootView);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  private void bindViews(View view) {
    unbinder = ButterKnife.bind(this, view);
    setUpRecyclerView();
  }

  private void setUpRecyclerView() {
    Bundle args = getArguments();
    boolean position = args.getBoolean("position");
    MatchLineUpsTeam team = args.getParcelable("teamLineUp");
    boolean isUpdatingScorer = args.getBoolean("isUpdatingScorer");

    // A missing line-up leaves the list without an adapter, so the page stays empty.
    if (team != null) {
      mRecyclerView.setHasFixedSize(true);
      mRecyclerView.setAdapter(new SelectPlayerAdapter(args.getBoolean("isHomeGoal"), team, position, isUpdatingScorer));
    }
  }

}
