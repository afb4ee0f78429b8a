/*
 * Shows the explore screen's list of top regions, using a presenter for loading, error and retry
 * states and a parent listener for opening a region. onAttach stores the hosting context as an
 * ExploreListener. onCreateView binds the views, injects the presenter and starts it. The
 * presenter then drives the contract methods below. A region tap goes from the adapter's position
 * to the presenter, which answers with openRegion and a region id for the host.
 */
package com.daltelin.daltelin.ui.explore.topRegions;

import android.content.Context;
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
import com.daltelin.daltelin.model.ui.explore.topRegions.ExploreTopRegionUIM;
import com.daltelin.daltelin.ui.customViews.errorView.ErrorRetryListener;
import com.daltelin.daltelin.ui.customViews.contentManagerView.ContentManagerView;
import com.daltelin.daltelin.ui.explore.ExploreListener;

import java.util.ArrayList;

public class ExploreTopRegionsFragment extends Fragment implements ExploreTopRegionsContract.View2 {
    /**
     * Nothing in this class assigns this field, so the component's inject call in onCreateView
     * must set it before presenter.start() runs.
     */
    ExploreTopRegionsContract.Presenter presenter;
    @BindView(R.id.explore_top_regions_fragment_recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.explore_regions_fragment_content_manager) ContentManagerView mContentManagerView;
    private ExploreListener listener;
    private Unbinder unbinder;
    private RegionsAdapter adapter;

    public static ExploreTopRegionsFragment newInstance() {
        return new ExploreTopRegionsFragment();
    }

    /**
     * The host activity must implement ExploreListener because openRegion forwards to it. Any
     * other host makes attaching fail with a ClassCastException.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (ExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnExploreClick");
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.explore_top_regions_fragment, container, false);
        // Binding comes before injection and start, so the view fields are set before any contract
        // method can touch them. The unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        
        ExploreTopRegionsComponent.builder().module(new ExploreTopRegionsModule(this)).build().inject(this);
        presenter.start();
        return view;
    }

    /**
     * The retry action on the content manager only asks the presenter to refresh. Loading, error
     * and content states come back through the show methods.
     */
    @Override public void setupViews() {
        mRecyclerView.setHasFixedSize(true);

        mContentManagerView.setOnRefreshListener(new ErrorRetryListener(){
            @Override
            public void onRetry() {
                presenter.refresh();
            }
        });
    }

    @Override public void showLoading() {
        mContentManagerView.showLoading();
    }

    @Override public void showError() { mContentManagerView.showError(); }

    /**
     * The first call after a view is created makes the adapter. Later calls reuse it with
     * setRegions. After onDestroyView and a new onCreateView the new RecyclerView has no adapter,
     * so a fresh RegionsAdapter is built for it.
     */
    @Override public void showRegions(ArrayList<ExploreTopRegionUIM> regions) {
        mContentManagerView.showContent();

        if (mRecyclerView.getAdapter() == null) {
            adapter = new RegionsAdapter(regions, new RegionClickListener() {
                @Override
                public void onRegionClick(int position) {
                    // The adapter reports a list position, not a region id. The presenter maps
                    // that position to an id and then calls openRegion.
                    presenter.onRegionSelected(position);
                }
            });
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setRegions(regions);
        }
    }

    @Override public void openRegion(int regionId) { listener.onTopRegionClick(regionId); }

    @Override public void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override public void onDestroyView() {
        // The presenter is destroyed while the bound views still exist. unbind then sets them to
        // null, so nothing may touch mRecyclerView or mContentManagerView after this.
        presenter.destroy();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Callback the adapter uses to report which row position was tapped.
     */
    interface RegionClickListener {
        public void onRegionClick(int position);
    }

}
