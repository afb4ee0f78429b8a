/*
 * Shows one side's lineup as a selectable list for a substitution, either the players going off or
 * those coming on, as set by the arguments from newInstance. Row taps come back through the
 * PlayerRowClickListener methods. Each posts a PlayerOnEvent or PlayerOffEvent on the default
 * EventBus for the hosting activity, then has the adapter toggle that row's selection. scrollToTop
 * lets the host scroll the list when its tab is reselected.
 */
package com.daltelin.daltelin.ui.matchDetails.contributing.substitution;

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
import com.daltelin.daltelin.model.other.match.lineUps.MatchLineups;
import com.daltelin.daltelin.model.other.player.PlayerLineUp;
import com.daltelin.daltelin.ui.matchDetails.common.CommentsView;
import com.daltelin.daltelin.ui.matchDetails.contributing.PlayerRowClickListener;
import com.daltelin.daltelin.ui.matchDetails.contributing.common.SelectablePlayerAdapter;

import org.greenrobot.eventbus.EventBus;

public class SelectablePlayerFragment extends Fragment implements CommentsView, PlayerRowClickListener {

    @BindView(R.id.selectable_player_fragment_recyclerView) RecyclerView mRecyclerView;

    private Unbinder unbinder;
    private SelectablePlayerAdapter adapter;

    /**
     * The arguments go into a Bundle so they are restored along with the fragment. The keys must
     * match those read in setupRecyclerView.
     */
    public static SelectablePlayerFragment newInstance(MatchLineups matchLineups, boolean isHomeTeam, boolean isPlayerOn) {
        Bundle args = new Bundle();
        args.putParcelable("matchLineups", matchLineups);
        args.putBoolean("isFragmentForPlayerOn", isPlayerOn);
        args.putBoolean("isHomeTeamSubstitution", isHomeTeam);
        SelectablePlayerFragment fragment = new SelectablePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.selectable_player_fragment, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(final View view) {
        // The unbinder is kept so onDestroyView can release the bound view when the view is torn
        // down while the fragment lives on.
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        Bundle bundle = getArguments();
        // Booleans absent from the bundle read as false, which selects the away side and the "off"
        // direction.
        boolean isPlayerOn = bundle.getBoolean("isFragmentForPlayerOn");
        MatchLineups matchLineups = bundle.getParcelable("matchLineups");
        boolean isHomeTeam = bundle.getBoolean("isHomeTeamSubstitution");

        // With no lineups the adapter stays null, so the list is given no adapter and shows
        // nothing.
        if (matchLineups != null) {
            mRecyclerView.setHasFixedSize(true);
            adapter = new SelectablePlayerAdapter(this,
                    isHomeTeam ? matchLineups.getHomeStarting() : matchLineups.getAwayStarting(),
                    isHomeTeam ? matchLineups.getHomeBench() : matchLineups.getAwayBench(),
                    isHomeTeam ? matchLineups.getHomeSquad() : matchLineups.getAwaySquad(),
                    isPlayerOn);
        }
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPlayerOn(PlayerLineUp player, int position) {
        // The player is posted first so the activity can store it, then the adapter updates the
        // row at position.
        EventBus.getDefault().post(new PlayerOnEvent(player));
        adapter.toggleSelection(position);
    }

    @Override
    public void onPlayerOff(PlayerLineUp player, int position) {
        EventBus.getDefault().post(new PlayerOffEvent(player));
        adapter.toggleSelection(position);
    }

    @Override
    public void scrollToTop() {
        // Scrolls smoothly back to the first row.
        mRecyclerView.smoothScrollToPosition(0);
    }
}
