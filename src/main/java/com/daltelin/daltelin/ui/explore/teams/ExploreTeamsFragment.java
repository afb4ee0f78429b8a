/*
 * A fragment that lists the teams of the competition id passed to newInstance. onCreateView binds
 * the views, builds a component from a TeamsModule that receives this fragment, and starts the
 * injected presenter with the id, or -1 if missing. The TeamsView methods switch between loading,
 * error and list states. A tapped team goes to the presenter with its id, tag and colour string,
 * and openTeamDetails then starts TeamDetailsActivity for that id.
 */
package com.daltelin.daltelin.ui.explore.teams;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daltelin.daltelin.R;
import com.daltelin.daltelin.model.ui.explore.teams.ExploreTeamUIM;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.explore.ExploreListener;
import com.daltelin.daltelin.ui.teamDetails.TeamDetailsActivity;

import java.util.ArrayList;

public class ExploreTeamsFragment extends Fragment implements TeamsContract.TeamsView {

	/**
	 * Assigned in onAttach; the host must implement ExploreListener or attaching fails.
	 */
	private ExploreListener listener;
	/**
	 * Created on the first showTeams call and reused for later lists.
	 */
	private TeamsAdapter adapter;
	private Unbinder unbinder;

	@Inject
	TeamsContract.TeamsPresenter presenter;


	@BindView(R.id.explore_teams_fragment_recyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.explore_teams_fragment_content_manager_view) ContentManagerView mContentManagerView;


	public ExploreTeamsFragment() {
	}

	/**
	 * Stores the id under "competitionId", the key onCreateView reads.
	 */
	public static ExploreTeamsFragment newInstance(int competitionId) {
		Bundle args = new Bundle();
		args.putInt("competitionId", competitionId);
		ExploreTeamsFragment fragment = new ExploreTeamsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// Attaching to a host that does not implement ExploreListener throws a
			// ClassCastException naming the context.
			listener = (ExploreListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement OnExploreClick");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.explore_teams_fragment, container, false);
		// Binding precedes presenter.start so the bound fields are set before any view method uses
		// them.
		unbinder = ButterKnife.bind(this, v);

		//Load the component
		TeamsComponent.builder()
				.teamsModule(new TeamsModule(this))
				.build()
				.inject(this);

		//Set presenter
		presenter.start(getArguments().getInt("competitionId", -1));

		return v;
	}

	@Override
	public void setupViews() {
		mRecyclerView.setHasFixedSize(true);
		// The error view's retry action triggers presenter.refresh.
		mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
			@Override
			public void onRetry() {
				presenter.refresh();
			}
		});
	}

	@Override
	public void showLoading() {
		mContentManagerView.showLoading();
	}

	@Override
	public void showError() {
		mContentManagerView.showError();
	}

	@Override
	public void showTeams(ArrayList<ExploreTeamUIM> teamsList) {
		mContentManagerView.showContent();
		// The first call installs a new adapter whose listener forwards clicks to the presenter;
		// later calls hand the new list to that same adapter.
		if (mRecyclerView.getAdapter() == null) {
			adapter = new TeamsAdapter(teamsList, new TeamClickListener() {
				@Override
				public void onTeamSelected(int id, String tag, String teamColorsHex) {
					presenter.onTeamClicked(id, tag, teamColorsHex);
				}
			});
			mRecyclerView.setAdapter(adapter);
		} else {
			adapter.updateItems(teamsList);
		}
	}

	@Override
	public void openTeamDetails(int id, String tag, String teamColorsHex) {
		TeamDetailsActivity.start(getActivity(), id);
	}

	@Override
	public void onStop() {
		// Stops the presenter before super.onStop.
		presenter.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// The presenter is destroyed first, then the bindings are cleared.
		presenter.destroy();
		unbinder.unbind();
		super.onDestroyView();
	}

	/**
	 * Callback the adapter uses to report a tapped team with its id, tag and colour string.
	 */
	interface TeamClickListener {
		void onTeamSelected(int id, String tag, String teamColorsHex);
	}
}
