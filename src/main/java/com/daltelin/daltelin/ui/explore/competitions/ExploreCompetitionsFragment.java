/*
 * A fragment that lists the competitions for the sub-region id passed to newInstance. onCreateView
 * binds the views, builds a component from a CompetitionsModule that receives this fragment, and
 * starts the injected presenter with the id, or -1 if no argument is set. Results and navigation
 * reach the fragment through the CompetitionsView methods below. Row clicks from the adapter go
 * back to the presenter. The host activity must implement ExploreListener, which handles opening a
 * sub-region.
 */
package com.daltelin.daltelin.ui.explore.competitions;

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
import com.daltelin.daltelin.model.ui.explore.competitions.ExploreCompetitionUIM;
import com.daltelin.daltelin.ui.competitonDetails.CompetitionDetailsActivity;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.explore.ExploreListener;

import java.util.ArrayList;

public class ExploreCompetitionsFragment extends Fragment implements CompetitionsContract.CompetitionsView {

	/**
	 * Set in onAttach from the host context; openSubRegion delegates to it.
	 */
	private ExploreListener listener;
	/**
	 * Created on the first showCompetitions call, and later lists are pushed into this same
	 * instance.
	 */
	private CompetitionsAdapter adapter;
	private Unbinder unbinder;

	@Inject
	CompetitionsContract.CompetitionsPresenter presenter;


	@BindView(R.id.explore_competitions_fragment_recyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.explore_competitions_fragment_content_manager) ContentManagerView mContentManagerView;


	public ExploreCompetitionsFragment() {
	}

	/**
	 * Stores the id under "subRegionId", the same key onCreateView reads.
	 */
	public static ExploreCompetitionsFragment newInstance(int subRegionId) {
		Bundle args = new Bundle();
		args.putInt("subRegionId", subRegionId);
		ExploreCompetitionsFragment fragment = new ExploreCompetitionsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		try {
			// A host that does not implement ExploreListener fails at attach time with a
			// ClassCastException that names the context.
			listener = (ExploreListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement OnExploreClick");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.explore_competitions_fragment, container, false);
		// Binding must come before presenter.start, because the view methods below dereference the
		// bound fields.
		unbinder = ButterKnife.bind(this, v);

		//Load the component
		CompetitionsComponent.builder()
				.competitionsModule(new CompetitionsModule(this))
				.build()
				.inject(this);

		//Set presenter
		presenter.start(getArguments().getInt("subRegionId", -1));

		return v;
	}

	@Override
	public void setupViews() {
		mRecyclerView.setHasFixedSize(true);
		// The retry action on the content manager's error state asks the presenter to reload.
		mContentManagerView.setOnRefreshListener(new ErrorRetryListener() {
			@Override
			public void onRetry() {
				presenter.refresh();
			}
		});
	}

	@Override
	public void showCompetitions(ArrayList<ExploreCompetitionUIM> competitionsList) {
		mContentManagerView.showContent();
		// Whether the RecyclerView already has an adapter decides the path: the first call builds
		// one whose click listener forwards to the presenter, and later calls only replace its
		// items.
		if (mRecyclerView.getAdapter() == null) {
			adapter = new CompetitionsAdapter(competitionsList, new CompetitionClickListener() {
				@Override
				public void onSubRegionSelected(int subRegionId) {
					presenter.onSubRegionClicked(subRegionId);
				}

				@Override
				public void onCompetitionSelected(ExploreCompetitionUIM competition) {
					presenter.onCompetitionClicked(competition);
				}
			});
			mRecyclerView.setAdapter(adapter);
		} else {
			adapter.updateItems(competitionsList);
		}
	}

	@Override
	public void showError() {
		mContentManagerView.showError();
	}

	@Override
	public void openSubRegion(int subRegionId) {
		listener.openSubRegion(subRegionId);
	}

	@Override
	public void openCompetitionDetails(ExploreCompetitionUIM competitionUIM) {
		CompetitionDetailsActivity.start(getActivity(), competitionUIM.id());
	}

	@Override
	public void onStop() {
		// The presenter is stopped before the fragment's own onStop runs.
		presenter.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Unbinding nulls mRecyclerView and mContentManagerView; a second unbind on the same
		// binding throws.
		unbinder.unbind();
		presenter.destroy();
		super.onDestroyView();
	}

	/**
	 * Callback the adapter uses to report a tapped sub-region or competition row.
	 */
	interface CompetitionClickListener {
		void onSubRegionSelected(int subRegionId);

		void onCompetitionSelected(ExploreCompetitionUIM competitionUIM);
	}
}
