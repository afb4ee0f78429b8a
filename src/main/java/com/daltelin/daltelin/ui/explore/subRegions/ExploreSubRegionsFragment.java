/*
 * A fragment that lists the sub-regions for the top-region id passed to newInstance. onCreateView
 * binds the views, builds a component from a SubRegionsModule that receives this fragment, and
 * starts the injected presenter with the id, or -1 if absent. Loading, error and list states are
 * shown through the SubRegionsView methods. A tapped row is passed to the presenter, and
 * openCompetitions then hands the choice to the host's ExploreListener.
 */
package com.daltelin.daltelin.ui.explore.subRegions;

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
import com.daltelin.daltelin.model.ui.explore.subRegions.ExploreSubRegionUIM;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.explore.ExploreListener;

import java.util.ArrayList;

public class ExploreSubRegionsFragment extends Fragment implements SubRegionsContract.SubRegionsView {

	/**
	 * The host context cast in onAttach; openCompetitions calls into it.
	 */
	private ExploreListener listener;
	/**
	 * Built once on the first showSubRegions call and then updated in place.
	 */
	private SubRegionsAdapter adapter;
	private Unbinder unbinder;

	@Inject SubRegionsContract.SubRegionsPresenter presenter;


	@BindView(R.id.explore_sub_regions_fragment_recyclerView) RecyclerView mRecyclerView;
	@BindView(R.id.explore_sub_regions_fragment_content_manager_view) ContentManagerView mContentManagerView;


	public ExploreSubRegionsFragment() {
	}

	/**
	 * Stores the id under "topRegionId", which onCreateView reads back with a default of -1.
	 */
	public static ExploreSubRegionsFragment newInstance(int topRegionId) {
		Bundle args = new Bundle();
		args.putInt("topRegionId", topRegionId);
		ExploreSubRegionsFragment fragment = new ExploreSubRegionsFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		try {
			// Attaching to a host that does not implement ExploreListener throws with the
			// context's description in the message.
			listener = (ExploreListener) context;
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement OnExploreClick");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.explore_sub_regions_fragment, container, false);
		// Views are bound before the presenter starts so that setupViews and the show methods find
		// non-null fields.
		unbinder = ButterKnife.bind(this, v);

		//Load the component
		SubRegionsComponent.builder()
				.subRegionsModule(new SubRegionsModule(this))
				.build()
				.inject(this);

		//Set presenter
		presenter.start(getArguments().getInt("topRegionId", -1));

		return v;
	}

	@Override
	public void setupViews() {
		mRecyclerView.setHasFixedSize(true);
		// Retry from the error state goes to presenter.refresh.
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
	public void showSubRegions(ArrayList<ExploreSubRegionUIM> subRegionsList) {
		mContentManagerView.showContent();
		// An existing adapter means the list was shown before, so only its items change; otherwise
		// an adapter is created with a click listener that routes to the presenter.
		if (mRecyclerView.getAdapter() == null) {
			adapter = new SubRegionsAdapter(subRegionsList, new SubRegionClickListener() {
				@Override
				public void onSubRegionSelected(int subRegionId) {
					presenter.onSubRegionClicked(subRegionId);
				}
			});
			mRecyclerView.setAdapter(adapter);
		} else {
			adapter.updateItems(subRegionsList);
		}
	}

	@Override
	public void openCompetitions(int subRegionId) {
		// Passes the sub-region id to the host together with a false flag.
		listener.openCompetitions(subRegionId, false);
	}

	@Override
	public void onStop() {
		// Stops the presenter before calling super.onStop.
		presenter.stop();
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		// Here the presenter is destroyed while the views are still bound, and only then are the
		// bindings cleared.
		presenter.destroy();
		unbinder.unbind();
		super.onDestroyView();
	}

	/**
	 * Callback the adapter uses to report which sub-region row was tapped.
	 */
	interface SubRegionClickListener {
		void onSubRegionSelected(int subRegionId);
	}
}
