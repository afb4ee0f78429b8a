/*
 * Hosts a team's info screen. newInstance stores the team id in the arguments, where the
 * presenter's module reads it. The first onCreateView inflates the layout and starts the
 * presenter, which calls showTeam to load the form and stadium views. refresh scrolls the scroll
 * view back to the top.
 */
package com.daltelin.daltelin.ui.teamDetails.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltelin.daltelin.databinding.TeamDetailsInfoFragmentBinding;
import com.daltelin.utils.common.android.Refreshable;

public class TeamDetailsInfoFragment extends dagger.android.support.DaggerFragment implements TeamDetailsInfoContract.View, Refreshable {

    private static final String TEAM_ID_ARGUMENT = "teamId";

    TeamDetailsInfoContract.Presenter presenter;

    private TeamDetailsInfoFragmentBinding binding;

    public static TeamDetailsInfoFragment newInstance(int teamId) {
        Bundle bundle = new Bundle();
        bundle.putInt(TEAM_ID_ARGUMENT, teamId);

        TeamDetailsInfoFragment fragment = new TeamDetailsInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept when the view is recreated, so the layout is inflated and the
        // presenter started only once per fragment instance. Later calls return the same root
        // view.
        if (binding == null) {
            binding = TeamDetailsInfoFragmentBinding.inflate(inflater, container, false);
            presenter.start();
        }

        View view = binding.getRoot();
        return view;
    }

    @Override
    public void clearTeam() {

    }

    @Override
    public void showTeam(int teamId) {
        binding.mFormView.load(this, teamId);
        binding.mStadiumView.setup(this, teamId, binding.mScrollView);
    }

    @Override
    public void refresh() {
        binding.mScrollView.fullScroll(View.FOCUS_UP);
    }
}
